/*
 * Sync state of a locally edited record; value is the persisted form, so each string must stay
 * stable.
 */
package io.re21.common.domain.entities

/** What a locally changed record still has to send to the server; [value] is its stored form. */
enum class PendingAction(val value: String) {
    CREATE("create"),
    UPDATE("update"),
    DELETE("delete"),
    NOTHING("nothing");

    /** Anything but NOTHING still has to reach the server. */
    val isPending: Boolean
        get() = this != NOTHING
}

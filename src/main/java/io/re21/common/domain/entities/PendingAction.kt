package io.re21.common.domain.entities

/**
 * The change a cached row still has to send to the server; value is the form stored in the cache.
 */
enum class PendingAction(val value: String) {
    CREATE("create"),
    UPDATE("update"),
    DELETE("delete"),
    NOTHING("nothing")
}

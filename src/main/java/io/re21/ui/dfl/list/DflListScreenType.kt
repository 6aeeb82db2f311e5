/*
 * Selects DflListFragment's adapter; tapping a Group row opens an Item list.
 */
package io.re21.ui.dfl.list

/** What the literacy list shows: the groups of a card, or a list of items. */
enum class DflListScreenType {
    Group,
    Item
}

/*
 * Declares one suspending call that returns the action items for a given township.
 */
package app.township

import actions.ActionItem
import io.re21.vo.Township

/**
 * Returns a suspend-style result; the continuation receives the township's action items.
 */
interface TownshipItemLoader {
    suspend fun loadItems(township: Township): List<ActionItem>
}

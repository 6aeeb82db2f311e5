package app.ui.dfl

import io.re21.vo.dfl.DflItem

/** One item row of the literacy list; a locked item can't be opened yet. */
data class DflItemListItemUiState(
    @JvmField val item: DflItem,
    @JvmField val isUnlocked: Boolean
)

package app.ui.dfl

import io.re21.vo.dfl.DflItemGroup

/** One group row of the literacy list; a locked group can't be opened yet. */
data class DflItemGroupListItemUiState(
    @JvmField val group: DflItemGroup,
    @JvmField val isUnlocked: Boolean
)

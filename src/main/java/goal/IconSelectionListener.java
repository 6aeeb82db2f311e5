/*
 * Bridges icon grid selection events to the fragment's view model. Selecting writes the chosen
 * icon into the icon input, and deselecting restores the view model's default icon.
 */
package goal;

import app.icongrid.IconGridAdapter;

import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.entry.GoalEntryFragment;
import io.re21.ui.goal.entry.GoalEntryViewModel;

/**
 * Forwards selection changes of the icon grid to the {@link GoalEntryViewModel}.
 */
public final class IconSelectionListener implements IconGridAdapter.SelectionListener {

    public IconSelectionListener(GoalEntryFragment fragment) {
        this.fragment = fragment;
    }

    public final GoalEntryFragment fragment;

    /**
     * An empty selection is ignored; the icon input keeps its value.
     */
    @Override
    public void onSelectionEmpty() {
    }

    @Override
    public void onIconSelected(boolean isSelected, Re21Icon icon) {
        if (isSelected) {
            GoalEntryViewModel viewModel = fragment.getViewModel();
            // Skips the write when the displayed value is already this same icon instance, so an
            // unchanged selection does not trigger a redundant setValue.
            if (viewModel.getIconInputView().getValue() == null || viewModel.getIconInputView().getValue() != icon) {
                viewModel.getIconInput().setValue(icon);
            }
        } else {
            GoalEntryViewModel viewModel = fragment.getViewModel();
            viewModel.getIconInput().setValue(GoalEntryViewModel.DEFAULT_ICON);
        }
    }
}

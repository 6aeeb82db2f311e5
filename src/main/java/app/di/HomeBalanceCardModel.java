/*
 * Epoxy list model for the home balance card. It carries a click listener and a balance summary
 * state, inflates the balance card layout and writes both values into the layout's binding
 * variables. Diffing compares the summary state by value and the listener by null-ness only, so a
 * new listener instance alone never marks the row as changed. Bind hooks throw if either field is
 * mutated after the model is added or while it is bound.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.tracker.filter.TrackerSummaryUiState;
import io.re21.R;

public final class HomeBalanceCardModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public View.OnClickListener onClickListener_OnClickListener;
    public TrackerSummaryUiState.BalanceSummaryUiState balanceSummaryUiState;

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo(controller); in debug validation it captures the hash that the
        // bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "HomeBalanceCardBindingModel_{"
                + "onClickListener=" + onClickListener_OnClickListener
                + ", balanceSummaryUiState=" + balanceSummaryUiState
                + "}"
                + super.toString();
    }

    @Override public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i2) {
        DataBindingEpoxyModel.DataBindingHolder object = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Compares against the hash captured at add time and throws if either field was reassigned
        // before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i2) {
        DataBindingEpoxyModel.DataBindingHolder object = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Same check after binding, catching writes made by the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind((DataBindingEpoxyModel.DataBindingHolder) object);
    }


    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeBalanceCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeBalanceCardModel that = (HomeBalanceCardModel) o;
        // Different non-null listeners still count as equal; only a null on exactly one side fails
        // this comparison.
        if ((onClickListener_OnClickListener == null) !=
                (that.onClickListener_OnClickListener == null)) {
            return false;
        }
        // Null on both sides is equal; otherwise the summary state's own equals decides.
        return balanceSummaryUiState != null ? balanceSummaryUiState.equals(that.balanceSummaryUiState) : that.balanceSummaryUiState == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // four empty slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
        // Example with super.hashCode() of 1, a set listener and a null summary: the zero steps
        // give 923521, the listener step gives 28629152 and the summary step gives 887503712.
        result = 31 * result + (balanceSummaryUiState != null ? balanceSummaryUiState.hashCode() : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_layout_home_balance_card;
    }

    @Override
    public final HomeBalanceCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // Both variables must exist in the layout; the first missing one throws before the second
        // is tried.
        if (!binding.setVariable(36, onClickListener_OnClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(2, balanceSummaryUiState)) {
            throw new IllegalStateException("The attribute balanceSummaryUiState was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding,
                  EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff, so both variables are
        // written.
        if (!(previousModel instanceof HomeBalanceCardModel)) {
            setDataBindingVariables(binding);
            return;
        }
        HomeBalanceCardModel that = (HomeBalanceCardModel) previousModel;
        // The listener is rebound only on a null change, so a replaced non-null listener leaves
        // the one already bound in place.
        if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
            binding.setVariable(36, onClickListener_OnClickListener);
        }
        if (balanceSummaryUiState != null ? !balanceSummaryUiState.equals(that.balanceSummaryUiState) : that.balanceSummaryUiState != null) {
            binding.setVariable(2, balanceSummaryUiState);
        }
    }
}

/*
 * Epoxy list model for the empty balance card, whose only data is a home click listener passed
 * into its layout binding. The listener is compared and hashed by null-ness alone, so two
 * instances that both have a listener are equal, and the row is rebound only when the listener
 * appears or disappears. Bind hooks guard against mutation after adding or during binding.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import io.re21.R;
import io.re21.ui.home.HomeEpoxyController;

public final class HomeBalanceEmptyCardModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public HomeEpoxyController.HomeClickListener onClickListener_OnClickListener;

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo(controller); in debug validation it captures the hash the bind
        // hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "HomeBalanceEmptyCardBindingModel_{"
                + "onClickListener=" + onClickListener_OnClickListener
                + "}"
                + super.toString();
    }

    @Override public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i2) {
        DataBindingEpoxyModel.DataBindingHolder object = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Throws if the listener was assigned or cleared after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i2) {
        DataBindingEpoxyModel.DataBindingHolder object = (DataBindingEpoxyModel.DataBindingHolder) obj;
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
        if (!(o instanceof app.di.HomeBalanceEmptyCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        app.di.HomeBalanceEmptyCardModel that = (app.di.HomeBalanceEmptyCardModel) o;
        // Example: a model with a listener and one without are unequal, while two with different
        // listeners are equal.
        return (onClickListener_OnClickListener == null) ==
                (that.onClickListener_OnClickListener == null);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // four empty slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // With super.hashCode() of 1, the zero steps give 923521, then this step gives 28629152
        // with a listener or 28629151 without.
        result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for this model when no other layout is set on it.
        return R.layout.epoxy_layout_home_balance_empty_card;
    }

    @Override
    public final HomeBalanceEmptyCardModel id(long id) {
        // Returns this typed as the subclass, so calls can keep chaining without a cast.
        super.id(id);
        return this;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // Throws when the layout has no variable under this id, instead of leaving clicks unbound.
        if (!binding.setVariable(36, onClickListener_OnClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding,
                  EpoxyModel previousModel) {
        if (!(previousModel instanceof app.di.HomeBalanceEmptyCardModel)) {
            setDataBindingVariables(binding);
            return;
        }
        app.di.HomeBalanceEmptyCardModel that = (app.di.HomeBalanceEmptyCardModel) previousModel;
        // A listener change that keeps the same null-ness leaves the old listener bound in the
        // view.
        if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
            binding.setVariable(36, onClickListener_OnClickListener);
        }
    }
}

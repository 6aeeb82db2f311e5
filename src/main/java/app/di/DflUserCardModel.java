/*
 * Epoxy list model for a user card. It holds one MiddlewareUser, inflates its card layout and
 * writes the user into the layout's data binding. Equality and hash follow the user's own equals
 * and hashCode, so Epoxy treats the row as changed whenever the user value differs. Bind hooks
 * throw if the model was mutated after being added or while binding.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import io.re21.R;
import io.re21.vo.MiddlewareUser;

public final class DflUserCardModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public MiddlewareUser user;

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must come after super.addTo(controller); in debug validation it captures the hash that
        // the bind hooks compare against later.
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "DflUserCardBindingModel_{"
                + "user=" + user
                + "}"
                + super.toString();
    }

    @Override public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i2) {
        DataBindingEpoxyModel.DataBindingHolder object = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Throws when user was reassigned after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i2) {
        DataBindingEpoxyModel.DataBindingHolder object = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Catches a change to user made from inside the bind itself.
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
        if (!(o instanceof app.di.DflUserCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        app.di.DflUserCardModel that = (app.di.DflUserCardModel) o;
        // Two models with null users are equal; a null on one side only makes them unequal.
        return user != null ? user.equals(that.user) : that.user == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // four empty slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Example with super.hashCode() of 1 and a null user: the four zero steps give 923521, and
        // the user step gives 28629151.
        result = 31 * result + (user != null ? user.hashCode() : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_layout_dfl_user_card;
    }

    @Override
    public final DflUserCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // Fails fast when the layout has no variable under this id, rather than leaving the card
        // empty.
        if (!binding.setVariable(65, user)) {
            throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding,
                  EpoxyModel previousModel) {
        if (!(previousModel instanceof app.di.DflUserCardModel)) {
            setDataBindingVariables(binding);
            return;
        }
        app.di.DflUserCardModel that = (app.di.DflUserCardModel) previousModel;
        // Skips the rebind when the new user equals the previous one, so an unchanged card is not
        // redrawn.
        if (user != null ? !user.equals(that.user) : that.user != null) {
            binding.setVariable(65, user);
        }
    }
}

package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import io.re21.R;
import io.re21.vo.MiddlewareUser;

/**
 * Epoxy model for the user card; redraws are driven by changes to user alone.
 */
public final class DflUserCardModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public MiddlewareUser user;

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final String toString() {
        return "DflUserCardBindingModel_{"
                + "user=" + user
                + "}"
                + super.toString();
    }

    @Override public final void a(Object obj, int i2) {
        DataBindingEpoxyModel.DataBindingHolder object = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Catches mutation of the model after it was added to the controller.
        s(i2, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i2, Object obj) {
        DataBindingEpoxyModel.DataBindingHolder object = (DataBindingEpoxyModel.DataBindingHolder) obj;
        s(i2, "The model was changed during the bind call.");
    }

    @Override
    public final void r(Object object) {
        super.A((DataBindingEpoxyModel.DataBindingHolder) object);
    }

    @Override
    public final void r(EpoxyHolder holder) {
        super.A((DataBindingEpoxyModel.DataBindingHolder) holder);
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
        // Two null users compare equal; otherwise the user's own equals decides.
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
        result = 31 * result + (user != null ? user.hashCode() : 0);
        return result;
    }

    @Override
    public final int i() {
        return R.layout.epoxy_layout_dfl_user_card;
    }

    @Override
    public final void l(long id) {
        super.l(id);
    }

    @Override
    public final void y(ViewDataBinding binding) {
        // Throws at bind time if the layout has no variable with this id.
        if (!binding.setVariable(65, user)) {
            throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void z(ViewDataBinding binding,
                  EpoxyModel previousModel) {
        // Unrelated previous model means a full bind instead of a diff.
        if (!(previousModel instanceof app.di.DflUserCardModel)) {
            y(binding);
            return;
        }
        app.di.DflUserCardModel that = (app.di.DflUserCardModel) previousModel;
        // Only a changed user is pushed to the binding, so unchanged cards skip work.
        if (user != null ? !user.equals(that.user) : that.user != null) {
            binding.setVariable(65, user);
        }
    }
}

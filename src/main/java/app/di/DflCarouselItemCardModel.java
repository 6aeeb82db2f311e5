/*
 * Epoxy list model for a carousel card. It carries a Dfl item and a click listener, inflates its
 * card layout and pushes both into the layout's data binding variables. Equality and hash cover
 * the item by value but the listener only by whether it is null, and Epoxy's diffing uses them to
 * decide whether a row changed. The pre- and post-bind hooks check that the model was not mutated
 * after being added to a controller or while binding.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import io.re21.R;
import io.re21.ui.dfl.DflEpoxyController;
import io.re21.vo.dfl.Dfl;

public final class DflCarouselItemCardModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public Dfl item;
    public DflEpoxyController.DflItemClickListener onItemClickListener;

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Called after super.addTo(controller). In debug validation, the model's hash at this
        // point is what the later validateStateHasNotChangedSinceAdded calls compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return "DflCarouselItemCardBindingModel_{"
                + "item=" + item
                + ", onItemClickListener=" + onItemClickListener
                + "}"
                + super.toString();
    }

    @Override public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i2) {
        DataBindingEpoxyModel.DataBindingHolder object = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Throws if a field changed between adding and binding, because the hash no longer matches
        // the one captured when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i2) {
        DataBindingEpoxyModel.DataBindingHolder object = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Same check after binding, catching writes made during the bind itself.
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
        if (!(o instanceof app.di.DflCarouselItemCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        app.di.DflCarouselItemCardModel that = (app.di.DflCarouselItemCardModel) o;
        // Items compare with equals(), and two null items count as equal.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        // Listeners are compared by null-ness alone, so two models with different non-null
        // listeners are equal.
        return (onItemClickListener == null) == (that.onItemClickListener == null);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // four empty slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Example with super.hashCode() of 1, a null item and a set listener: the four zero steps
        // give 923521, the item step gives 28629151 and the listener step gives 887503682. Larger
        // values wrap in int arithmetic.
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_layout_dfl_carousel_item_card;
    }

    @Override
    public final DflCarouselItemCardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable under this id, and that
        // turns into an exception instead of a silently unbound view.
        if (!binding.setVariable(27, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(37, onItemClickListener)) {
            throw new IllegalStateException("The attribute onItemClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding,
                  EpoxyModel previousModel) {
        // A previous model of another class has no fields to diff against, so every variable is
        // set.
        if (!(previousModel instanceof app.di.DflCarouselItemCardModel)) {
            setDataBindingVariables(binding);
            return;
        }
        app.di.DflCarouselItemCardModel that = (app.di.DflCarouselItemCardModel) previousModel;
        // Only changed values are rebound. The listener is rebound only when it goes from null to
        // non-null or back.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            binding.setVariable(27, item);
        }
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            binding.setVariable(37, onItemClickListener);
        }
    }
}

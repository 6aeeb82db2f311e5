package selection;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps which rows of a list are selected, by row id, and shows it on each bound row.
 */
public interface ItemSelector {

    interface Listener {
        void onSelectionChanged(long[] ids);
    }

    void clear();

    void setSelected(boolean selected, long id);

    void bind(ViewDataBinding binding, long id);
}

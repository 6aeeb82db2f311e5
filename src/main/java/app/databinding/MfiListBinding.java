/*
 * Abstract binding for a list screen with a recycler view, a loading-state view and a selection
 * input field, all stored at construction. Subclasses implement the setters for a bindable
 * resource and a bindable list view model, whose fields are declared at the end of the class. The
 * zero passed to the base means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.features.mfi.presentation.MfiListViewModel;
import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.ui.widgets.edittexts.Re21SelectionInputEditText;
import io.re21.vo.Resource;

public abstract class MfiListBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Re21LoadingStateView re21LoadingStateView;
    @NonNull
    public final Re21SelectionInputEditText selectionInput;

    static {
        NONE = 0;
    }

    public MfiListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, Re21LoadingStateView re21LoadingStateView, Re21SelectionInputEditText selectionInput) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.re21LoadingStateView = re21LoadingStateView;
        this.selectionInput = selectionInput;
    }

    public abstract void setResource(@Nullable Resource resource);

    public abstract void setMfiListViewModel(@Nullable MfiListViewModel mfiListViewModel);

    @Bindable
    public Resource resource;
    @Bindable
    public MfiListViewModel mfiListViewModel;
}

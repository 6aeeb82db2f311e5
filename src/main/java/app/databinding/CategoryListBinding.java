/*
 * Declares the binding class for the category-list layout, exposing its button and RecyclerView
 * and holding a view model and a Resource for concrete subclasses to bind; the static inflate
 * method is the entry point that builds an instance from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.ui.expensetrackerplanner.common.categorylist.CategoryListViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.vo.Resource;

public abstract class CategoryListBinding extends ViewDataBinding {
    public static final int NONE;

    public final Re21Button button;

    public final RecyclerView categoryList;

    public CategoryListViewModel viewModel;

    public Resource resource;

    static {
        NONE = 0;
    }

    public CategoryListBinding(Object _bindingComponent, View _root
        , Re21Button button
        , RecyclerView categoryList
    ) {
        // The third argument is the count of observed local fields, here one, so a subclass can
        // register one observable for change tracking.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.categoryList = categoryList;
    }

    public abstract void setResource(Resource data);

    public abstract void setViewModel(CategoryListViewModel viewModel);

    public static CategoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete binding class registered for the
        // category_list_fragment layout and returns it typed as this base class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.category_list_fragment, root, attachToRoot);
    }
}

/*
 * Declares the views a filterable list layout exposes to its binding: a chip group, a list, a
 * progress indicator, an empty-list text and a retry button. Each is a final field set once in the
 * constructor, and subclasses supply the binding logic through bindContent().
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Re21Button retryButton;
    @NonNull
    public final ChipGroup filterChipGroup;
    @NonNull
    public final CircularProgressIndicator progressBar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Re21TextView emptyList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are assigned by role, not by name: titleText becomes emptyList and actionButton
     * becomes retryButton.
     */
    public ContentBaseBinding(Object _bindingComponent, View _root, Re21TextView titleText, ChipGroup chipGroup, RecyclerView recyclerView, CircularProgressIndicator progressIndicator, Re21Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.emptyList = titleText;
        this.filterChipGroup = chipGroup;
        this.list = recyclerView;
        this.progressBar = progressIndicator;
        this.retryButton = actionButton;
    }

    public abstract void bindContent();
}

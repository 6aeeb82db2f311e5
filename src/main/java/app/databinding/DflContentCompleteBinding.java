/*
 * Abstract binding base for a completion screen. The subclass constructor supplies a primary
 * button, title, subtitle and body texts, and two link buttons, all kept in final fields. The
 * score, item, resource and view model variables are nullable and are set through the abstract
 * setters the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.dfl.content.complete.DflContentCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.dfl.DflItem;

public abstract class DflContentCompleteBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION_DFL_COMPLETE = 0;

    public DflContentCompleteBinding(Object _bindingComponent, View _root, Re21Button primaryButton, Re21TextView titleView, Re21TextView subtitleView, Re21TextView bodyView, Re21LinkButton firstLinkButton, Re21LinkButton secondLinkButton) {
        // Zero observable slots are reserved, so no LiveData can be registered against this
        // binding's field slots.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.firstLinkButton = firstLinkButton;
        this.secondLinkButton = secondLinkButton;
    }
    /**
     * These four setters are the only abstract members, and each stands for one layout variable.
     */
    public abstract void setScore(@Nullable Double score);
    public abstract void setItem(@Nullable DflItem item);
    public abstract void setResource(@Nullable Resource resource);
    public abstract void setViewModel(@Nullable DflContentCompleteViewModel viewModel);
    @NonNull
    public final Re21Button primaryButton;
    @NonNull
    public final Re21TextView titleView;
    @NonNull
    public final Re21TextView subtitleView;
    @NonNull
    public final Re21TextView bodyView;
    @NonNull
    public final Re21LinkButton firstLinkButton;
    @NonNull
    public final Re21LinkButton secondLinkButton;
    @Nullable
    public Resource resource;
    @Nullable
    public Double score;
    @Nullable
    public DflItem item;
    @Nullable
    public DflContentCompleteViewModel viewModel;
}

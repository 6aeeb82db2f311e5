/*
 * Binds the post-test completion layout: each setter stores its value, ORs its own bit into
 * dirtyFlags and requests a rebind, and executeBindings later snapshots those bits so it updates
 * only the affected views. A successful resource reveals the result views, and the included
 * loading-state binding receives the resource and is rebound in the same pass. The action button
 * routes through an IndexClickListener back to onIndexClick, which posts a Done event on the view
 * model. Bits: score 2, percentage 4, subtitle 8, title 16, view model 32, resource 64, full
 * invalidate 128.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindings;

import app.ui.callbacks.IndexClickListener;

import app.ui.dflresult.MineDexAction;

import app.net.Event;

import formatting.PointsFormatter;

import io.re21.R;
import io.re21.ui.dfl.test.posttest.complete.DflPostTestCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.dfl.DflItem;

import androidx.databinding.adapters.TextViewBindingAdapter;


public final class DflPostTestBinding extends DflPostTestCompleteBinding implements  IndexClickListener.IndexCallback {
    /**
     * Eight binding slots; slot 0, the root, carries one included layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with bit 128.
     */
    public long dirtyFlags = -1L;
    public final ResourceTitleBindingBase loadingState;
    public final IndexClickListener clickListener;

    static {
        // The loading-state layout is included at slot 7 and bound as its own binding.
        String[] layouts = {"single_line_loading_state"};
        int[] indexes = {7};
        int[] layoutIds = {R.layout.single_line_loading_state};
        DflPostTestBinding.INCLUDES.setIncludes( 0, layouts, indexes, layoutIds);
    }

    public DflPostTestBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, DflPostTestBinding.INCLUDES, null ));
    }

    // Binds the views once from the mapped array, including the loading state layout
    private DflPostTestBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent,
              view, (Re21Button)
                      bindings[4],
                      (Re21ImageView)
                              bindings[1],
                      (Re21TextView)
                              bindings[5],
                      (Re21TextView)
                              bindings[6],
                      (Re21TextView)
                              bindings[3],
                      (Re21TextView)
                              bindings[2]);

        // Throws if no binding component was supplied, since executeBindings reads getViewBindings
        // from it.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);

        DflPostTestBinding.this.actionButton.setTag(null);

        DflPostTestBinding.this.imageView.setTag(null);

        ((ConstraintLayout)bindings[0]).setTag(null);

        this.loadingState = (ResourceTitleBindingBase)bindings[7];

        // The included binding is registered as contained, and this class also invalidates it,
        // rebinds it and forwards the lifecycle owner to it explicitly.
        this.setContainedBinding(this.loadingState);

        DflPostTestBinding.this.titleView.setTag(null);

        DflPostTestBinding.this.subtitleView.setTag(null);

        DflPostTestBinding.this.scoreView.setTag(null);

        DflPostTestBinding.this.percentageView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Index 1 comes back as the id in onIndexClick; the listener holds this binding, so it
        // uses whatever view model is set at click time.
        this.clickListener = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void  executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        final int score = this.score;
        final Double percentage = this.percentage;
        final String subtitle = this.subtitle;
        final String title = this.title;
        String pointsText = null;

        Resource resource  = this.resource;
        boolean percentageVisible = true;
        boolean resultVisible = false;

        // 0x84 is percentage (4) or full invalidate (128); only then is the points text rebuilt
        // from the percentage.
        if (((dirtyFlags & 0x84L) != 0L)) {
            String formattedPoints = PointsFormatter.format(percentage);
            pointsText = this.subtitleView.getResources().
                    getString( R.string.point, formattedPoints);
        }

        // TextUtils.isEmpty treats null and empty alike, so either hides the view; when the bits
        // are clear the value stays false but is also not applied.
        final boolean subtitleVisible = (dirtyFlags & 0x88L) != 0L ? !TextUtils.isEmpty(subtitle) : false;
        final boolean titleVisible = (dirtyFlags & 0x90L) != 0L ? !TextUtils.isEmpty(title) : false;

        final long resourceDirty = dirtyFlags & 0xC4L;
        boolean success;

        if ((resourceDirty != 0L)) {
            if (resource != null) {
                success = resource.isSuccess();
            }

            else {
                success = false;
            }

            // 0xC4 covers resource, percentage and full invalidate; the outcome is recorded as bit
            // 0x200 for success or 0x100 otherwise, so the percentage check below can read it from
            // the local flags.
            if ( resourceDirty != 0L ) {
                if (success)
                    dirtyFlags |= 0x200L;
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        else {
            success = false;
        }

        // Worked case: setResource with a successful resource and percentage 80.0 sets 0x200 and
        // keeps this true; a null percentage or an unsuccessful resource makes it false.
        if ((dirtyFlags & 0x200L) == 0L || percentage == null) {
            percentageVisible = false;
        }

        final long resultDirty = dirtyFlags & 0xC4L;

        if ( resultDirty != 0L && success ) {
            resultVisible = percentageVisible;
        }

        // Bit 128 is set only by invalidateAll, so the click listener and the loading subtitle are
        // applied once per full invalidate.
        if (( dirtyFlags & 0x80L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
            this.loadingState.setSubtitle(this.getRoot().getResources().
                                                           getString(R.string.label_loading_message_calulating_points));
        }

        // The score is used directly as a drawable resource id.
        if (( dirtyFlags & 0x82L) != 0L) {
            this.imageView.setImageResource(score);
        }

        if (( dirtyFlags & 0xC0L) != 0L) {
            this.loadingState.setResource(resource);
        }

        // titleView and subtitleView share one visibility, which needs a successful resource and a
        // non-null percentage.
        if ( resultDirty != 0L) {
            this.mBindingComponent.getViewBindings().setVisible(this.titleView, resultVisible);

            this.mBindingComponent.getViewBindings().setVisible(this.subtitleView, resultVisible);
        }

        // subtitleView shows the points text; the title string goes to scoreView and the subtitle
        // string to percentageView below.
        if (( dirtyFlags & 0x84L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, pointsText);
        }

        if (( dirtyFlags & 0x90L) != 0L) {
            TextViewBindingAdapter.setText(this.scoreView, title);

            this.mBindingComponent.getViewBindings().setVisible(this.scoreView, titleVisible);
        }

        if (( dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setText(this.percentageView, subtitle);

            this.mBindingComponent.getViewBindings().setVisible(this.percentageView, subtitleVisible);
        }

        // Runs any pending work in the included loading-state binding after this one's views are
        // updated.
        executeBindingsOn(this.loadingState);
    }

    @Override
    public final void onIndexClick(final int id) {
        final DflPostTestCompleteViewModel viewModel = this.viewModel;
        final boolean hasViewModel = viewModel != null;

        if (hasViewModel) {
            // Posts a Done action wrapped in an Event; nothing happens when no view model is set.
            viewModel.mutableResult.setValue(new Event<>(MineDexAction.Done.INSTANCE));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( this.dirtyFlags != 0L ) {
                return true;
            }
        }

        if (this.loadingState.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized ( this ) {
            this.dirtyFlags = 128L;

        }

        // The included binding is invalidated too, so both rebind fully on the next pass.
        this.loadingState.invalidateAll();
        this.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(final int id, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;

        // Id 27 is cast and accepted but not stored; ids 21, 39, 47, 48, 68 and 38 go to their
        // setters, and any other id returns false.
        if (27 == variableId) {
            final DflItem dflItem = (DflItem)variable;
        }

        else if (21 == variableId) {
            this.setScore((Integer)variable);
        }

        else if (39 == variableId) {
            this.setPercentage((Double)variable);
        }

        else if (47 == variableId) {
            this.setTitle( (String) variable );
        }

        else if (48 == variableId) {
            this.setSubtitle((String)variable);
        }

        else if (68 == variableId) {
            this.setViewModel((DflPostTestCompleteViewModel)variable);
        }

        else if (38 == variableId) {
            this.setResource((Resource)variable);
        }

        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setScore(final int score) {
        DflPostTestBinding.this.score = score;

        synchronized ( this ) {
            // Each setter ORs its own bit under the lock, notifies its property id and requests a
            // rebind; score is bit 2.
            DflPostTestBinding.this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public final void setResource(final Resource resource) {
        this.resource= resource;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final void setPercentage(final Double percentage) {
        DflPostTestBinding.this.percentage = percentage;

        synchronized ( this ) {
            DflPostTestBinding.this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(39);
        this.requestRebind();
    }

    @Override
    public final void setTitle(final String title) {
        DflPostTestBinding.this.title = title;

        synchronized ( this ) {
            DflPostTestBinding.this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        DflPostTestBinding.this.subtitle = subtitle;

        synchronized ( this ) {
            DflPostTestBinding.this.dirtyFlags |= 8L;

        }

        this.notifyPropertyChanged(48);

        this.requestRebind();
    }

    @Override
    public final void setViewModel( final DflPostTestCompleteViewModel viewModel ) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 32 is tested by no mask in executeBindings; the view model is read only when the
            // button is clicked.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

}

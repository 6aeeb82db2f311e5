/*
 * Binds a quiz-completion screen: a day-numbered message, a points total, a loading state from an
 * included layout, and up to two link buttons. Button taps become navigation events on the view
 * model. Each setter stores its value, sets one bit in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 16 marks a full refresh, and bits 32 to 1024 are set inside
 * executeBindings to record true/false results for later steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import app.minedex.DflContentCompleteAction;
import app.net.Event;
import formatting.PointsFormatter;
import io.re21.R;
import io.re21.ui.dfl.content.complete.DflContentCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;

public final class DflContentCompleteBinding2 extends DflContentCompleteBinding implements IndexClickListener.IndexCallback {

    /**
     * Declares one included single_line_loading_state layout inside the root (slot 0), stored in
     * slot 7 of the 10 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Ids with no binding expressions are mapped to slots 8 and 9 so mapBindings finds them; no
     * field keeps them.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Receives the resource and a fixed subtitle; it is invalidated, checked for pending work and
     * rebound together with this binding.
     */
    public final ResourceTitleBindingBase loadingStateBinding;
    /**
     * Each listener carries a fixed index that onIndexClick turns into an action: 1 for the
     * primary button, 2 for the second link, 3 for the first link.
     */
    public final IndexClickListener secondLinkClickListener;
    public final IndexClickListener firstLinkClickListener;
    public final IndexClickListener primaryClickListener;
    /**
     * Bits: 1 item, 2 score, 4 viewModel, 8 resource, 16 full refresh; 32/64 not-completed
     * false/true, 128/256 resource success false/true, 512/1024 completed false/true.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"single_line_loading_state"}, new int[]{7}, new int[]{R.layout.single_line_loading_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.image, 8);
        sparseIntArray.put(R.id.quiz_buttons_barrier, 9);
    }

    public DflContentCompleteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Slots 1 to 6 hold the six views passed to the superclass, and slot 7 holds the included
        // binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, INCLUDES, viewIdMap));
    }

    // Views are mapped once and then handed to the superclass.
    private DflContentCompleteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Re21Button) bindings[4], (Re21TextView) bindings[1], (Re21TextView) bindings[2], (Re21TextView) bindings[3], (Re21LinkButton) bindings[6], (Re21LinkButton) bindings[5]);
        // Starts with every bit set; the invalidateAll call at the end narrows this to bit 16 and
        // schedules the first bind.
        this.dirtyFlags = -1;
        // Fails early when no binding component was supplied, because executeBindings calls its
        // getViewBindings() for every visibility change.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Tags that the layout used only to locate views are cleared once the views are found.
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ResourceTitleBindingBase resourceTitleBindingBase = (ResourceTitleBindingBase) bindings[7];
        this.loadingStateBinding = resourceTitleBindingBase;
        // The include is registered as a child binding only if it was found in the inflated view.
        if (resourceTitleBindingBase != null) {
            setContainedBinding(resourceTitleBindingBase);
        }
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.bodyView.setTag(null);
        this.firstLinkButton.setTag(null);
        this.secondLinkButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // The second link gets index 2 and the first link gets index 3; onIndexClick depends on
        // these numbers.
        this.secondLinkClickListener = new IndexClickListener(this, 2);
        this.firstLinkClickListener = new IndexClickListener(this, 3);
        this.primaryClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // values.
        DflItem dflItem = this.item;
        Double score = this.score;
        Resource resource = this.resource;
        boolean hasScore = true;
        boolean showPoints = false;
        // Mask 17 is the item bit 1 plus refresh bit 16: the message and link visibility are
        // recomputed only when the item changed or on a full refresh.
        long itemFlags = flags & 17;
        boolean completed;
        boolean notCompleted;
        String message;
        if (itemFlags != 0) {
            DflItemStatus quizStatus;
            Integer day;
            // A null item gives a null status and day, so completed is false and notCompleted is
            // true.
            if (dflItem != null) {
                quizStatus = dflItem.getQuizStatus();
                day = dflItem.getDay();
            } else {
                quizStatus = null;
                day = null;
            }
            completed = quizStatus == DflItemStatus.Completed;
            notCompleted = quizStatus != DflItemStatus.Completed;
            message = this.titleView.getResources().getString(R.string.label_content_complete_message, day);
            if (itemFlags != 0) {
                // Mask 1088 is 1024 (completed) or 64 (not completed). One of the two is always
                // set after this block, so hasQuiz is read exactly when the item changed or on
                // refresh.
                flags |= completed ? 1024 : 512;
            }
            if ((flags & 17) != 0) {
                flags |= notCompleted ? 64 : 32;
            }
        } else {
            message = null;
            notCompleted = false;
            completed = false;
        }
        String points;
        // Mask 18 is score bit 2 plus refresh. For example, a score of 12.5 goes through
        // PointsFormatter.format, and the result fills R.string.point.
        if ((flags & 18) != 0) {
            String formattedScore = PointsFormatter.format(score);
            points = this.bodyView.getResources().getString(R.string.point, formattedScore);
        } else {
            points = null;
        }
        // Mask 26 is score 2, resource 8 and refresh 16, since whether points are shown depends on
        // both the score and the resource.
        long resourceFlags = flags & 26;
        boolean success;
        if (resourceFlags != 0) {
            // A null resource counts as not successful.
            if (resource != null) {
                success = resource.isSuccess();
            } else {
                success = false;
            }
            if (resourceFlags != 0) {
                flags |= success ? 256 : 128;
            }
        } else {
            success = false;
        }
        // hasScore is true only when this pass found the resource successful (bit 256) and a score
        // is present.
        if ((flags & 256) == 0 || score == null) {
            hasScore = false;
        }
        boolean showFirstLink;
        if ((flags & 1088) != 0) {
            showFirstLink = ViewDataBinding.safeUnbox(dflItem != null ? dflItem.getHasQuiz() : null);
        } else {
            showFirstLink = false;
        }
        long linkFlags = flags & 17;
        boolean showSecondLink;
        if (linkFlags != 0) {
            // The second link shows when the quiz is not completed and the item has a quiz; the
            // first link shows when it is completed and has a quiz. For example, status Completed
            // with hasQuiz true shows the first link and hides the second.
            showSecondLink = notCompleted ? showFirstLink : false;
            if (!completed) {
                showFirstLink = false;
            }
        } else {
            // These false values are never applied, because the visibility calls below also check
            // linkFlags.
            showFirstLink = false;
            showSecondLink = false;
        }
        long pointsFlags = flags & 26;
        // showPoints needs a successful resource and a non-null score; a successful resource with
        // a null score hides both the subtitle and the body.
        if (pointsFlags != 0 && success) {
            showPoints = hasScore;
        }
        // Listeners and the loading subtitle depend on no variable, so they are set only on a full
        // refresh.
        if ((flags & 16) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.loadingStateBinding.setSubtitle(getRoot().getResources().getString(R.string.label_loading_message_calulating_points));
            this.firstLinkButton.setOnClickListener(this.firstLinkClickListener);
            this.secondLinkButton.setOnClickListener(this.secondLinkClickListener);
        }
        // Mask 24 is resource bit 8 plus refresh.
        if ((flags & 24) != 0) {
            this.loadingStateBinding.setResource(resource);
        }
        if (linkFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, message);
            mBindingComponent.getViewBindings().setVisible(this.firstLinkButton, Boolean.valueOf(showFirstLink));
            mBindingComponent.getViewBindings().setVisible(this.secondLinkButton, Boolean.valueOf(showSecondLink));
        }
        if (pointsFlags != 0) {
            mBindingComponent.getViewBindings().setVisible(this.subtitleView, showPoints);
            mBindingComponent.getViewBindings().setVisible(this.bodyView, showPoints);
        }
        if ((flags & 18) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, points);
        }
        // Lets the included binding apply its own pending changes in the same pass.
        executeBindingsOn(this.loadingStateBinding);
    }

    @Override // app.ui.callbacks.IndexClickListener.IndexCallback
    public final void onIndexClick(int i) {
        DflContentCompleteViewModel dflContentCompleteViewModel;
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (dflContentCompleteViewModel = this.viewModel) != null) {
                    dflContentCompleteViewModel.getMutableItems().setValue(new Event<>(DflContentCompleteAction.NavigateToQuizComplete.INSTANCE));
                    return;
                }
                return;
            }
            DflContentCompleteViewModel dflContentCompleteViewModel2 = this.viewModel;
            if (dflContentCompleteViewModel2 != null) {
                dflContentCompleteViewModel2.getMutableItems().setValue(new Event<>(DflContentCompleteAction.NavigateToQuiz.INSTANCE));
                return;
            }
            return;
        }
        DflContentCompleteViewModel dflContentCompleteViewModel3 = this.viewModel;
        if (dflContentCompleteViewModel3 != null) {
            dflContentCompleteViewModel3.getMutableItems().setValue(new Event<>(DflContentCompleteAction.PopBack.INSTANCE));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding's bits or the included binding's bits are non-zero.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // app.databinding.DflContentCompleteBinding, androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 16 alone; every mask in executeBindings includes
            // 16, so all views are recomputed.
            this.dirtyFlags = 16;
        }
        this.loadingStateBinding.invalidateAll();
        requestRebind();
    }

    @Override // app.databinding.DflContentCompleteBinding, androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.DflContentCompleteBinding, androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its observation follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.DflContentCompleteBinding, androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 27, 39, 68 and 38 go to their setters; any other id returns false, telling the
        // caller it was not handled.
        if (27 == variableId) {
            setItem((DflItem) variable);
        } else if (39 == variableId) {
            setScore((Double) variable);
        } else if (68 == variableId) {
            setViewModel((DflContentCompleteViewModel) variable);
        } else if (38 != variableId) {
            return false;
        } else {
            setResource((Resource) variable);
        }
        return true;
    }

    @Override // app.databinding.DflContentCompleteBinding
    public final void setItem(DflItem dflItem) {
        this.item = dflItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // app.databinding.DflContentCompleteBinding
    public final void setResource(Resource resource) {
        this.resource = resource;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override // app.databinding.DflContentCompleteBinding
    public final void setScore(Double score) {
        this.score = score;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override // app.databinding.DflContentCompleteBinding
    public final void setViewModel(DflContentCompleteViewModel dflContentCompleteViewModel) {
        this.viewModel = dflContentCompleteViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}

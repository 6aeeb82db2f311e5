/*
 * Binds the quiz-completion screen: a done button and title, score, message and subtitle text
 * views driven by a score, a label, a request Resource and a view model. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings then derives text and
 * visibility from those bits, and the score and message views can show only when the Resource
 * reports success. A click on done reaches onIndexClick through one IndexClickListener, which
 * posts a completion event on the view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import app.obbelia.ObbeLiaCompleteAction;
import app.net.Event;
import formatting.PointsFormatter;
import io.re21.ui.dfl.quiz.complete.ObbeLiaCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.dfl.DflItem;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class ObbeLiaCompleteBindingImpl extends AbstractObbeLiaCompleteBinding implements IndexClickListener.IndexCallback {

    /**
     * Views with ids but no bound expressions, the image and the message text, placed at slots 6
     * and 7 of the eight-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x2 score, 0x4 label, 0x8 view model, 0x10 resource, 0x20 full refresh; 0x40 through
     * 0x200 are set only inside executeBindings to record which way a success test went.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final IndexClickListener mCallback1;

    static {
        sViewsWithIds.put(io.re21.R.id.image, 6);
        sViewsWithIds.put(io.re21.R.id.message_text_view, 7);
    }

    public ObbeLiaCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ObbeLiaCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Re21Button) bindings[1]
            , (Re21TextView) bindings[2]
            , (Re21TextView) bindings[3]
            , (Re21TextView) bindings[4]
            , (Re21TextView) bindings[5]
            );
        // Checked up front because every visibility change in executeBindings goes through the
        // component's ViewBindings.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.doneButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.scoreView.setTag(null);
        this.messageView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        // Index 1 identifies the done button in onIndexClick; the listener must exist before
        // invalidateAll, since the first pass attaches it.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();// invalidate all, to trigger re-binding.
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known id maps to one setter; an unknown id returns false.
        boolean variableSet = true;
        if (27 == variableId) {
            DflItem item = (DflItem) variable;
        } else if (39 == variableId) {
            this.setScore((java.lang.Double) variable);
        } else if (50 == variableId) {
            this.setLabel((java.lang.String) variable);
        } else if (68 == variableId) {
            this.setViewModel((ObbeLiaCompleteViewModel) variable);
        } else if (38 == variableId) {
            this.setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setScore(java.lang.Double score) {
        this.mScore = score;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public final void setLabel(java.lang.String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(ObbeLiaCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so a new view model alone
            // changes no view; onIndexClick reads the field when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public final void setResource(Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Double score = mScore;
        java.lang.String label = mLabel;
        Resource resource = mResource;
        boolean scoreVisible = false;
        java.lang.String pointText;
        // Mask 0x22 is score or full refresh; the formatted score fills the point string resource.
        if ((dirtyFlags & 0x22L) != 0L) {
            java.lang.String formattedScore = PointsFormatter.format(score);
            pointText = scoreView.getResources().getString(io.re21.R.string.point, formattedScore);
        } else {
            pointText = null;
        }
        // Mask 0x24 is label or full refresh; the label fills the earned-value string.
        java.lang.String obbeLiaScoreEarnedValue = (dirtyFlags & 0x24L) != 0L
                ? subtitleView.getResources().getString(io.re21.R.string.label_dfl_quiz_score_earned_value, label) : null;
        boolean resourceIsSuccess;
        // Mask 0x36 covers score, label, resource and refresh, because both visibility branches
        // below depend on resource success; a null Resource counts as not successful.
        if ((dirtyFlags & 0x36L) != 0L) {
            if (resource != null) {
                // read resource.isSuccess()
                resourceIsSuccess = resource.isSuccess();
            } else {
                resourceIsSuccess = false;
            }
            // Message branch (label, resource, refresh): records 0x80 on success, 0x40 otherwise.
            if ((dirtyFlags & 0x34L) != 0L) {
                if (resourceIsSuccess) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Score branch (score, resource, refresh): records 0x200 on success, 0x100 otherwise.
            if ((dirtyFlags & 0x32L) != 0L) {
                if (resourceIsSuccess) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            resourceIsSuccess = false;
        }
        // True only when the score branch recorded success and a score is present.
        boolean scoreNotNull = (dirtyFlags & 0x200L) != 0L && score != null;
        boolean messageVisible;
        if ((dirtyFlags & 0x80L) != 0L) {
            messageVisible = !TextUtils.isEmpty(label);
        } else {
            messageVisible = false;
        }
        // Example: after a full refresh (0x20) with a successful Resource and a non-empty label,
        // 0x80 is set, messageFlags is 0x20, and the message shows; if only the score changed
        // (0x2), messageFlags is 0 and message visibility is left alone.
        long messageFlags = dirtyFlags & 0x34L;
        if (messageFlags == 0L || !resourceIsSuccess) {
            messageVisible = false;
        }
        long scoreFlags = dirtyFlags & 0x32L;
        // Score views show only with a successful Resource and a non-null score; otherwise
        // scoreVisible keeps its false default.
        if (scoreFlags != 0L && resourceIsSuccess) {
            scoreVisible = scoreNotNull;
        }

        // Attached only on a full refresh, because the listener object is created once and never
        // replaced.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.doneButton.setOnClickListener(mCallback1);
        }
        if (scoreFlags != 0L) {
            // Title and score share one visibility value.
            mBindingComponent.getViewBindings().setVisible(this.titleView, scoreVisible);
            mBindingComponent.getViewBindings().setVisible(this.scoreView, scoreVisible);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.scoreView, pointText);
        }
        if (messageFlags != 0L) {
            // Message and subtitle likewise share one visibility value.
            mBindingComponent.getViewBindings().setVisible(this.messageView, messageVisible);
            mBindingComponent.getViewBindings().setVisible(this.subtitleView, messageVisible);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, obbeLiaScoreEarnedValue);
        }
    }
    // callback impls

    @Override
    public final void onIndexClick(int index) {
        // The view model is read at click time; if none has been set the click does nothing.
        ObbeLiaCompleteViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Each click posts a new Event wrapping the single CompleteAction instance.
            viewModel.getCompleteEvents().setValue(new Event<>(ObbeLiaCompleteAction.CompleteAction.instance));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Leaves only 0x20, which every mask in executeBindings includes, so every view is
            // rewritten on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

}

/*
 * Builds a page view's children from two LiveData values of a page view model: a page number and a
 * test with a question and a list of options. Setting the view model, or either LiveData changing,
 * sets a bit in dirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits and re-registers both LiveData in observer slots 0 and 1. When both values are non-null, it
 * clears the page view and adds a question label, a spacer and a group of option views wired to a
 * check listener. onFieldChange maps LiveData callbacks back to bits 1 and 2, and invalidateAll
 * forces bit 8.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.LoadingBindings;
import util.Checks;
import androidx.core.content.ContextCompat;
import app.dfl.test.BradaNiaOptionCheckListener;
import app.datepicker.DflOptionGroupLayout;
import app.datepicker.DflOptionView;
import androidx.core.widget.TextViewCompat;

import io.re21.R;
import io.re21.ui.dfl.test.page.BradaNiaPageViewModel;
import io.re21.ui.dfl.test.page.BradaNiaView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.dfl.BradaNia;
import io.re21.vo.dfl.BradaNiaOption;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BradaNiaPageBinding2 extends BradaNiaPageBinding {
    /**
     * Bits: 1 is the page-number LiveData, 2 the test LiveData, 4 the view model and 8 a full
     * invalidation. The initial -1 sets every bit until the constructor's invalidateAll assigns 8.
     */
    public long dirtyFlags = -1L;

    public BradaNiaPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of view slots mapped from the layout: slot 0 is the root scroll view
        // and slot 1 is the page view passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BradaNiaPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BradaNiaView) bindings[1]);
        // Throws when the binding component is null; the error names LoadingBindings as the class
        // that needs it.
        ensureBindingComponentIsNotNull(LoadingBindings.class);
        ((ScrollView) bindings[0]).setTag(null);
        testView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        BradaNiaPageViewModel viewModel = this.viewModel;
        Integer pageNumber = null;
        // 0xf covers all four bits, so any change rebuilds the whole page, including a new view
        // model or a full invalidation.
        long bindFlags = dirtyFlags & 0xfL;
        BradaNia test;
        if (bindFlags != 0L) {
            androidx.lifecycle.LiveData pageNumberData;
            androidx.lifecycle.LiveData testData;
            if (viewModel != null) {
                pageNumberData = viewModel.getPageNumber();
                testData = viewModel.getTest();
            } else {
                pageNumberData = null;
                testData = null;
            }
            // Registering again on each pass moves observation from an old view model's LiveData
            // to the new one; a null value unregisters the slot.
            updateLiveDataRegistration(0, pageNumberData);
            updateLiveDataRegistration(1, testData);
            pageNumber = pageNumberData != null ? (Integer) pageNumberData.getValue() : null;
            test = testData != null ? (BradaNia) testData.getValue() : null;
        } else {
            test = null;
        }
        if (bindFlags != 0L) {
            BradaNiaView testView = this.testView;
            // Nothing is touched until both values are present, so a page that has only a page
            // number keeps its previous children.
            if (pageNumber != null && test != null) {
                testView.setPageNumber(pageNumber);
                testView.setTest(test);
                // Children are rebuilt from scratch on every pass; without this clear, each rebind
                // would append another copy of the question, spacer and options.
                testView.removeAllViews();
                String question = test.getQuestion();
                // A null question becomes an empty string before Checks.hasText decides whether a
                // label is added.
                if (question == null) {
                    question = "";
                }
                if (Checks.hasText(question)) {
                    Context context = testView.getContext();
                    TextView questionView = new Re21TextView(context);
                    TextViewCompat.setTextAppearance(questionView, R.style.TextAppearance_Re21_Subtitle2);
                    questionView.setTextColor(ContextCompat.getColor(testView.getContext(), R.color.color_on_surface));
                    // The label takes two format arguments: the view's page number, read after
                    // setPageNumber above, and the question text.
                    questionView.setText(testView.getResources().getString(R.string.label_dfl_quiz_question,
                            testView.getPageNumber(), question));
                    testView.addView(questionView);
                }
                Context context = testView.getContext();
                View spacer = new Space(context);
                int dimensionPixelSize = testView.getResources().getDimensionPixelSize(R.dimen.spacing_normal);
                // -1 is MATCH_PARENT, so the spacer spans the width and is spacing_normal pixels
                // tall.
                spacer.setLayoutParams(new LinearLayout.LayoutParams(-1, dimensionPixelSize));
                testView.addView(spacer);
                List options = test.getOptions();
                if (options == null) {
                    // A null options list is treated as empty, so Checks.hasItems alone decides
                    // whether the option group is added.
                    options = EmptyList.INSTANCE;
                }
                if (Checks.hasItems(options)) {
                    Context groupContext = testView.getContext();
                    DflOptionGroupLayout optionGroup = new DflOptionGroupLayout(groupContext);
                    optionGroup.setOrientation(1);
                    for (BradaNiaOption option : (List<BradaNiaOption>) options) {
                        // Each option gets fresh params with MATCH_PARENT width, WRAP_CONTENT
                        // height and a margin_small top margin.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                        params.topMargin = testView.getResources().getDimensionPixelSize(R.dimen.margin_small);
                        Context optionContext = testView.getContext();
                        DflOptionView optionView = new DflOptionView(optionContext);
                        optionView.getLayoutParams();
                        // Each option view carries its option's id through setCustomId and shows
                        // the option's text.
                        optionView.setCustomId(option.getId());
                        TextViewCompat.setTextAppearance(optionView, R.style.TextAppearance_Re21_Body2);
                        optionView.setText(option.getOption());
                        optionView.setLayoutParams(params);
                        optionGroup.addView(optionView);
                    }
                    // The listener is attached only after all option views are in the group, and
                    // it receives both the page view and the group.
                    optionGroup.setOnCheckedChangeListener(new BradaNiaOptionCheckListener(testView, optionGroup));
                    testView.addView(optionGroup);
                }
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the page-number LiveData (bit 1) and slot 1 is the test LiveData (bit 2); any
        // other slot returns false. Only fieldId 0, a whole-value change, marks a bit. For
        // example, a new test value arrives as onFieldChange(1, data, 0), which sets bit 2 and
        // returns true so a rebind follows.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData data = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; bit 8 alone is enough because the 0xf mask in
            // executeBindings includes it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 68 is the variable id of the view model; any other id returns false, so the caller knows
        // the variable was not taken.
        if (68 == variableId) {
            setViewModel((BradaNiaPageViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(BradaNiaPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies inside the 0xf mask, so the next pass registers the LiveData of the new
            // model.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}

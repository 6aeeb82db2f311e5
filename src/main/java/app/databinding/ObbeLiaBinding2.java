/*
 * Binds a paged quiz screen to its view model: a view pager with previous and next buttons, a page
 * counter, a progress bar, an included loading layout and an upload state view. The view model's
 * page count, answers, previous/next availability and page index are LiveData observed in local
 * slots 0 to 4, and each raises its own dirty bit through onFieldChange. Setters raise bits for
 * the view model, score resource and resource, and invalidateAll raises 0x200. executeBindings
 * reads only the values whose masks are dirty and then writes the views, while onIndexClick moves
 * the page index or completes the quiz.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.dfl.quiz.QuizAction;
import app.net.Event;
import app.ui.callbacks.IndexClickListener;
import io.re21.R;
import io.re21.ui.dfl.quiz.ObbeLiaViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.Re21UploadingStateView;
import io.re21.vo.Resource;
import io.re21.vo.dfl.ObbeLia;

import java.util.List;
import java.util.Map;

public final class ObbeLiaBinding2 extends ObbeLiaBinding implements IndexClickListener.IndexCallback {

    /**
     * Slot 3, the frame layout, hosts the included loading_state layout, whose binding lands in
     * slot 7. The other ids map to slots 8 to 13, out of 14 slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, new String[]{"loading_state"}, new int[]{7}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.page_number_text_view, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.button_bar, 12);
        sViewsWithIds.put(R.id.loading_state_loading_view, 13);
    }

    /**
     * Source index 1, routed to the previous-page branch of onIndexClick.
     */
    public final IndexClickListener backClickCallback;
    public final Re21TextView pageNumberText;
    public final Re21UploadingStateView uploadingStateView;
    /**
     * Source index 2, routed to the next-page or complete branch of onIndexClick.
     */
    public final IndexClickListener nextClickCallback;
    /**
     * Bits: 0x1 pageCount, 0x2 answers, 0x4 hasPrevious, 0x8 hasNext, 0x10 pageIndex, 0x40 score
     * resource, 0x80 view model, 0x100 resource, 0x200 full rebind.
     */
    public long dirtyFlags = -1L;
    public final ProgressButtonBinding loadingState;

    public ObbeLiaBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ObbeLiaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 1 and 11 become the base class's previous button, next button, progress
        // indicator and view pager.
        super(bindingComponent, root,
                (Re21Button) bindings[4], (Re21Button) bindings[5],
                (LinearProgressIndicator) bindings[1], (ViewPager2) bindings[11]);
        // executeBindings fetches ViewBindings from the binding component, so a component must be
        // supplied when this binding is built.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        this.previousButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.pageNumberText = (Re21TextView) bindings[2];
        this.pageNumberText.setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        this.loadingState = (ProgressButtonBinding) bindings[7];
        // The included binding is registered as a child so that its own bindings run through this
        // one.
        if (loadingState != null) {
            setContainedBinding(this.loadingState);
        }
        this.uploadingStateView = (Re21UploadingStateView) bindings[6];
        this.uploadingStateView.setTag(null);
        this.nextButton.setTag(null);
        this.progressIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.backClickCallback = new IndexClickListener(this, 0x1);
        this.nextClickCallback = new IndexClickListener(this, 0x2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != (long) 0) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts, since executeBindings flushes
        // it at the end.
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches an updateLiveDataRegistration index in executeBindings. fieldId 0
        // means the LiveData value itself changed, and returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                // viewModel.pageCount
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // viewModel.answers
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // viewModel.hasPrevious
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;

            case 3:
                // viewModel.hasNext
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;

            case 4:
                // viewModel.pageIndex
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 64, 68 and 46 go to their setters, and 41 is reported as handled without storing
        // anything; unknown ids return false.
        if (41 == variableId) {
            // the item variable is accepted but not bound by this layout
        } else if (64 == variableId) {
            this.setScoreResource((io.re21.vo.Resource) variable);
        } else if (68 == variableId) {
            this.setViewModel((io.re21.ui.dfl.quiz.ObbeLiaViewModel) variable);
        } else if (46 == variableId) {
            this.setResource((io.re21.vo.Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(@Nullable io.re21.vo.Resource resource) {
        // Like the other two setters, this stores the value, raises its bit, notifies the property
        // under the same id used by setVariable, then schedules a rebind.
        this.resource = resource;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public void setScoreResource(@Nullable io.re21.vo.Resource scoreResource) {
        this.scoreResource = scoreResource;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(64);
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ObbeLiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // inputs.
        io.re21.vo.Resource scoreResource = this.scoreResource;
        ObbeLiaViewModel viewModel = this.viewModel;
        java.lang.String viewModelPageIndexToStringString2 = null;
        boolean viewModelAnswersGetValueBoolean1 = false;
        boolean viewModelPageCountGetValueNotNull = false;
        io.re21.vo.Resource resource = this.resource;
        boolean viewModelHasNextGetValue = false;
        java.lang.String viewModelHasNextText = null;
        java.lang.Integer viewModelPageIndexGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVariablePageIndex1 = 0;
        java.util.Map viewModelAnswersGetValue = null;
        java.lang.Boolean viewModelHasPreviousGetValue = null;
        androidx.lifecycle.LiveData viewModelHasPrevious = null;
        androidx.lifecycle.LiveData viewModelPageCount = null;
        int viewModelPageCountUnboxInt = 0;
        androidx.lifecycle.LiveData viewModelPageIndex = null;
        androidx.lifecycle.LiveData viewModelAnswers = null;
        java.lang.Integer viewModelPageCountGetValue = null;
        androidx.lifecycle.LiveData viewModelHasNext = null;
        java.lang.Boolean viewModelHasNextGetValue2 = null;

        // Mask 0x291 covers pageCount, pageIndex, the view model and a full rebind, because the
        // page text depends on both count and index.
        if ((dirtyFlags & 0x291L) != 0) {

            if (viewModel != null) {
                // read viewModel.pageCount
                viewModelPageCount = viewModel.pageCount;
            }
            // This runs even when the view model is null, so the old LiveData is dropped from slot
            // 0 and stops raising 0x1.
            this.updateLiveDataRegistration(0, viewModelPageCount);


            if (viewModelPageCount != null) {
                // read viewModel.pageCount.getValue()
                viewModelPageCountGetValue = (java.lang.Integer) viewModelPageCount.getValue();
            }


            // The progress maximum and counter visibility depend on the count alone, not the
            // index. safeUnbox turns a null count into 0.
            if ((dirtyFlags & 0x281L) != 0) {

                viewModelPageCountUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageCountGetValue);
                // read viewModel.pageCount.getValue() != null
                viewModelPageCountGetValueNotNull = (viewModelPageCountGetValue) != (null);
            }
        }
        if ((dirtyFlags & 0x292L) != 0) {

            if (viewModel != null) {
                // read viewModel.answers
                viewModelAnswers = viewModel.getAnswers();
            }
            // Slot 1 must stay registered because the next button's enabled state depends on the
            // answers map.
            this.updateLiveDataRegistration(1, viewModelAnswers);


            if (viewModelAnswers != null) {
                // read viewModel.answers.getValue()
                viewModelAnswersGetValue = (java.util.Map) viewModelAnswers.getValue();
            }
        }
        // Slot 2 feeds only the previous button's visibility, which receives the raw Boolean
        // below.
        if ((dirtyFlags & 0x284L) != 0) {

            if (viewModel != null) {
                // read viewModel.hasPrevious
                viewModelHasPrevious = viewModel.getHasPrevious();
            }
            this.updateLiveDataRegistration(2, viewModelHasPrevious);


            if (viewModelHasPrevious != null) {
                // read viewModel.hasPrevious.getValue()
                viewModelHasPreviousGetValue = (java.lang.Boolean) viewModelHasPrevious.getValue();
            }
        }
        if ((dirtyFlags & 0x288L) != 0) {

            if (viewModel != null) {
                // read viewModel.hasNext
                viewModelHasNext = viewModel.getHasNext();
            }
            this.updateLiveDataRegistration(3, viewModelHasNext);


            if (viewModelHasNext != null) {
                // read viewModel.hasNext.getValue()
                viewModelHasNextGetValue2 = (java.lang.Boolean) viewModelHasNext.getValue();
            }


            // safeUnbox treats a missing hasNext as false, so the button then shows the complete
            // text.
            viewModelHasNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNextGetValue2);
            if ((dirtyFlags & 0x288L) != 0) {
                if (viewModelHasNextGetValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // the last page completes the quiz instead of moving on
            viewModelHasNextText = viewModelHasNextGetValue ? ((nextButton).getResources().getString(R.string.button_text_next)) : ((nextButton).getResources().getString(R.string.button_text_complete));
        }
        // Mask 0x293 adds pageCount and answers because both the page text and the answered check
        // use this index.
        if ((dirtyFlags & 0x293L) != 0) {

            if (viewModel != null) {
                // read viewModel.pageIndex
                viewModelPageIndex = viewModel.getPageIndex();
            }
            this.updateLiveDataRegistration(4, viewModelPageIndex);


            if (viewModelPageIndex != null) {
                // read viewModel.pageIndex.getValue()
                viewModelPageIndexGetValue = (java.lang.Integer) viewModelPageIndex.getValue();
            }


            // With pageIndex 0 and pageCount 5, the label is formatted with 1 and 5 and the
            // progress below is set to 1 of a maximum of 5. A null index becomes 0 and shows page
            // 1.
            if ((dirtyFlags & 0x291L) != 0) {

                // page numbers shown to the user start at one
                int viewModelPageNumber = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageIndexGetValue) + 1;

                viewModelPageIndexToStringString2 = java.lang.String.format(((pageNumberText).getResources().getString(R.string.label_dfl_content_page_number)), viewModelPageNumber, viewModelPageCountGetValue);

                // Progress is recomputed only when the index, the view model or a full rebind is
                // dirty, not for a count change alone.
                if ((dirtyFlags & 0x290L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxVariablePageIndex1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageNumber);
                }
            }
            // The quiz LiveData is read directly without a registration, so this check reruns only
            // when answers, page index or view model change. getOrNull returns null for an index
            // outside the list, for example index 2 in a list of two quizzes, which leaves the
            // button disabled.
            if ((dirtyFlags & 0x292L) != 0 && viewModel != null) {

                // the next button is enabled once the current quiz has an answer
                if (viewModelAnswersGetValue != null && viewModelPageIndexGetValue != null) {
                    Resource quizzesResource = (Resource) viewModel.getQuiz().getValue();
                    if (quizzesResource != null) {
                        List quizList = (List) quizzesResource.getData();
                        if (quizList != null) {
                            ObbeLia quiz = (ObbeLia) kotlin.collections.CollectionsKt.getOrNull(quizList, viewModelPageIndexGetValue);
                            // A quiz counts as answered when the answers map holds a non-null
                            // value under its id.
                            if (quiz != null && viewModelAnswersGetValue.get(quiz.getId()) != null) {
                                viewModelAnswersGetValueBoolean1 = true;
                            }
                        }
                    }
                }
            }
        }
        // Listeners are attached only on a full rebind. They read the view model when clicked, so
        // replacing it needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.previousButton.setOnClickListener(backClickCallback);
            this.nextButton.setOnClickListener(nextClickCallback);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            ViewBindings bindingAdapter = mBindingComponent.getViewBindings();
            Re21Button bindingAdapterButtonReference = previousButton;
            // The raw Boolean, possibly null, is passed unchanged to setVisible.
            Boolean bindingAdapterVisible = viewModelHasPreviousGetValue;

            bindingAdapter.getClass();
            ViewBindings.setVisible(bindingAdapterButtonReference, bindingAdapterVisible);
        }
        if ((dirtyFlags & 0x291L) != 0) {

            android.widget.TextView textViewAndroidTextAttrChanged = pageNumberText;
            java.lang.String textViewPageIndexToStringString2 = viewModelPageIndexToStringString2;

            TextViewBindingAdapter.setText(textViewAndroidTextAttrChanged, textViewPageIndexToStringString2);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // The page counter is visible only once pageCount has a value.
            mBindingComponent.getViewBindings().setVisible(pageNumberText, viewModelPageCountGetValueNotNull);

            this.progressIndicator.setMax(viewModelPageCountUnboxInt);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The resource is forwarded to the included loading layout and is bound when
            // executeBindingsOn runs at the end.
            loadingState.setResource(resource);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.uploadingStateView.setResource(scoreResource);
        }
        if ((dirtyFlags & 0x292L) != 0) {

            // This is false unless the answered check above succeeded, including when answers,
            // page index or the view model is null.
            this.nextButton.setEnabled(viewModelAnswersGetValueBoolean1);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The text switches between the next and complete labels chosen from hasNext.
            TextViewBindingAdapter.setText(this.nextButton, viewModelHasNextText);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.progressIndicator.setProgress(androidxDatabindingViewDataBindingSafeUnboxVariablePageIndex1);
        }
        // Flushes the included binding after this pass has pushed the resource into it.
        executeBindingsOn(loadingState);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x200;
        }
        // A full rebind also invalidates the included layout, so both rebind together.
        loadingState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onIndexClick(int sourceIndex) {
        ObbeLiaViewModel viewModel = this.viewModel;
        // Source index 2 is the next button and 1 the previous button, matching the callbacks
        // built in the constructor.
        switch (sourceIndex) {
            case 2: {

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    boolean viewModelHasNextPageResult = false;

                    // When hasNextPage() is false, the click completes instead of advancing,
                    // sending the answers map wrapped in an Event on pagesData. With no answers
                    // map the click does nothing.
                    viewModelHasNextPageResult = viewModel.hasNextPage();
                    if (viewModelHasNextPageResult) {
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageIndexData = viewModel.getPageIndexData();
                        java.lang.Integer viewModelPageIndexDataGetValue = viewModelPageIndexData.getValue();

                        // A null index stays null; otherwise it goes up by one, for example 2
                        // becomes 3. updateNavigationState is called after the value is written.
                        java.lang.Integer viewModelPageIndexDataSetValue = viewModelPageIndexDataGetValue != null ? java.lang.Integer.valueOf(viewModelPageIndexDataGetValue.intValue() + 1) : null;



                        viewModelPageIndexData.setValue(viewModelPageIndexDataSetValue);


                        viewModel.updateNavigationState();
                    } else {
                        java.util.Map viewModelAnswersGetValue = (java.util.Map) viewModel.getAnswers().getValue();
                        if (viewModelAnswersGetValue != null) {
                            viewModel.pagesData.setValue(new Event<>(new QuizAction.OnCompleteAction(viewModelAnswersGetValue)));
                        }
                    }
                }
                break;
            }
            case 1: {

                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    java.lang.Integer viewModelPageIndexGetValue = (java.lang.Integer) viewModel.getPageIndex().getValue();
                    // A null index is treated as 0, so on the first page the click does nothing;
                    // from index 3 it moves to 2.
                    java.lang.Integer viewModelPageIndexGetValueJavaLangObjectNull1 = (viewModelPageIndexGetValue) != (null) ? viewModelPageIndexGetValue : java.lang.Integer.valueOf(0);

                    boolean viewModelPageIndexGetValueJavaLangObjectNull1IntValueIntValue = false;

                    viewModelPageIndexGetValueJavaLangObjectNull1IntValueIntValue = viewModelPageIndexGetValueJavaLangObjectNull1.intValue() > 0;
                    if (viewModelPageIndexGetValueJavaLangObjectNull1IntValueIntValue) {
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageIndexData = viewModel.getPageIndexData();
                        java.lang.Integer viewModelPageIndexDataGetValue = viewModelPageIndexData.getValue();

                        java.lang.Integer viewModelPageIndexDataSetValue = viewModelPageIndexDataGetValue != null ? java.lang.Integer.valueOf(viewModelPageIndexDataGetValue.intValue() - 1) : null;



                        viewModelPageIndexData.setValue(viewModelPageIndexDataSetValue);


                        viewModel.updateNavigationState();
                    }
                }
                break;
            }
        }
    }

}

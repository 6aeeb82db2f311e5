/*
 * Binds a paged test screen to its view model: the page counter, a progress bar, a start button
 * that steps back and a next/complete button follow five LiveData values, while two Resource
 * variables drive the loading and uploading-state views. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose masks match. Clicks return through
 * onIndexClick, which moves the view model's page index or, on the last page, posts a completion
 * event carrying the answers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.net.Event;
import app.ui.callbacks.IndexClickListener;
import bradania.BradaNiaAction;
import io.re21.ui.dfl.test.BradaNiaViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.Re21UploadingStateView;
import io.re21.vo.Resource;
import io.re21.vo.Status;
import io.re21.vo.dfl.BradaNia;


import java.util.List;
import java.util.Map;

public final class BradaNiaBinding2 extends BradaNiaBinding implements IndexClickListener.IndexCallback {

    /**
     * INCLUDES places the included loading_state layout, as binding slot 7, inside the view at
     * slot 3. viewIds gives slots 8 to 13 to views found by id rather than by tag. Both feed
     * mapBindings in the public constructor, which fills a 14-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIds;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        String[] ss = {"loading_state"};
        INCLUDES.setIncludes(3, ss, new int[]{7}, new int[]{io.re21.R.layout.loading_state});
        viewIds = new SparseIntArray();
        viewIds.put(io.re21.R.id.app_bar, 8);
        viewIds.put(io.re21.R.id.toolbar, 9);
        viewIds.put(io.re21.R.id.page_number_text_view, 10);
        viewIds.put(io.re21.R.id.view_pager, 11);
        viewIds.put(io.re21.R.id.button_bar, 12);
        viewIds.put(io.re21.R.id.loading_state_loading_view, 13);
    }

    /**
     * Pending-change bits are 0x1 answers, 0x2 hasPrevious, 0x4 pageIndex, 0x8 pageCount, 0x10
     * hasNext, 0x20 refreshResource, 0x40 resource, 0x100 view model and 0x200 full invalidate.
     * All bits start set until the constructor's invalidateAll replaces them with 0x200.
     */
    public long mDirtyFlags = -1L;

    /**
     * Change callbacks for the LiveData registered in executeBindings. fieldId 0 means the value
     * itself changed; any other id is ignored and reported as not handled.
     */
    private boolean onChangeViewModelAnswers(LiveData answers, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelHasNext(LiveData hasNext, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelHasPrevious(LiveData hasPrevious, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelPageCount(LiveData pageCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelPageIndex(LiveData pageIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }


    public final Re21TextView pageNumberTextView;
    public final Re21UploadingStateView mboundView1;
    public final ProgressButtonBinding loadingStateBinding;
    /**
     * mCallback1 is built with source id 2 and goes to the next button; mCallback2 is built with
     * id 1 and goes to the start button. onIndexClick switches on these ids.
     */
    public final IndexClickListener mCallback1;
    public final IndexClickListener mCallback2;


    public BradaNiaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once, filling a 14-slot array from view tags, the
        // viewIds table and the included layout. The private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, viewIds));
    }

    // Maps the layout's views once and hands the shared ones to the base binding.
    private BradaNiaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Re21Button) bindings[4]
            , (Re21Button) bindings[5]
            , (LinearProgressIndicator) bindings[1]
            , (ViewPager2) bindings[11]
            );
        // Requires a ViewBindings adapter from the binding component; U calls it through mBindingComponent.getViewBindings()
        // and fails without one.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);

        // Clears the tags that mapBindings used to locate these views.
        this.startButton.setTag(null);

        final CoordinatorLayout viewBindings = (CoordinatorLayout) bindings[0];
        viewBindings.setTag(null);

        this.pageNumberTextView = (Re21TextView) bindings[2];
        this.pageNumberTextView.setTag(null);

        final FrameLayout viewBinding1 = (FrameLayout) bindings[3];
        viewBinding1.setTag(null);

        // This is the included loading_state layout's own binding. Registering it as contained
        // ties it to this binding, and executeBindings runs it at the end of each pass.
        this.loadingStateBinding = (ProgressButtonBinding) bindings[7];
        if(this.loadingStateBinding != null)
            setContainedBinding(this.loadingStateBinding);

        this.mboundView1 = (Re21UploadingStateView) bindings[6];
        this.mboundView1.setTag(null);

        this.nextButton.setTag(null);

        this.progressIndicator.setTag(null);

        // Stores this binding on the root so that DataBindingUtil lookups on the root view return
        // it.
        root.setTag(io.re21.R.id.dataBinding, this);
        this.mCallback1 = new IndexClickListener(this, 2);
        this.mCallback2 = new IndexClickListener(this, 1);
        // Marks everything dirty with 0x200, so the first executeBindings attaches the click
        // listeners and fills every view.
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Copies and clears the bits under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Resource refreshResource = this.refreshResource;
        final Resource resource = this.resource;
        final BradaNiaViewModel viewModel = this.viewModel;

        final boolean enabled;
        // Sets next button visibility: the button shows unless refreshResource is loading. A null
        // resource gives a null status and so counts as not loading.
        if(((dirtyFlags & 0x220L) != 0)) {
            final Status refreshStatus = (refreshResource != null) ? refreshResource.getStatus() : null;
            enabled =  (refreshStatus != Status.LOADING);
        } else {
            enabled =  false;
        }

        final boolean visible;
        final int pageNumber;
        final int pageCount;
        final int pageProgress;
        final boolean hasPageCount;
        final boolean buttonEnabled;
        final String text;
        final String text1;

        // 0x33f is the union of all LiveData, view model, refreshResource and invalidate bits.
        // When none is set, only resource (0x40) changed and this whole block is skipped.
        if(((dirtyFlags & 0x33fL) != 0)) {

            final Map viewModelGetAnswers;

            if(((dirtyFlags & 0x305L) != 0)) {
                final androidx.lifecycle.LiveData answers = (viewModel != null) ? viewModel.getAnswers() : null;
                // Re-registering on every pass moves the observer when the view model or its
                // LiveData instance changes. A null LiveData only drops the old registration.
                this.updateLiveDataRegistration(0, answers);
                viewModelGetAnswers = (answers != null) ? (Map) answers.getValue() : null;
            } else {
                viewModelGetAnswers = null;
            }
            if(((dirtyFlags & 0x322L) != 0)) {
                final androidx.lifecycle.LiveData hasPrevious = (viewModel != null) ? viewModel.getHasPrevious() : null;
                this.updateLiveDataRegistration(1, hasPrevious);
                final Boolean hasPreviousValue = (hasPrevious != null) ? (Boolean) hasPrevious.getValue() : null;
                visible = ViewDataBinding.safeUnbox(hasPreviousValue);
                // The local bits 0x2000 and 0x1000 record whether a previous page exists. 0x2000
                // later gates the refresh-status check for the start button.
                if((dirtyFlags & 0x322L) != 0) {
                    if(visible) {
                                dirtyFlags |= 0x2000L;
                    }
                    else {
                                dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                visible = false;
            }
            if(((dirtyFlags & 0x30dL) != 0)) {
                final androidx.lifecycle.LiveData pageIndex = (viewModel != null) ? viewModel.getPageIndex() : null;
                this.updateLiveDataRegistration(2, pageIndex);
                final Integer pageIndexValue = (pageIndex != null) ? (Integer) pageIndex.getValue() : null;
                // The next button is enabled once the current page has an answer.
                if(((dirtyFlags & 0x305L) != 0) && viewModel != null && viewModelGetAnswers != null && pageIndexValue != null) {
                    // The test list is read directly and is not registered, so this check reruns
                    // only when answers, page index, the view model or a full invalidate mark it
                    // dirty. getOrNull yields null for an index past the end of the list, which
                    // disables the button; the answer map is keyed by the test's id.
                    final Resource testResource = (Resource) viewModel.getTestLive().getValue();
                    final List tests = (testResource != null) ? (List) testResource.getData() : null;
                    final BradaNia test = (tests != null) ? (BradaNia) kotlin.collections.CollectionsKt.getOrNull(tests, pageIndexValue) : null;
                    buttonEnabled = (test != null && viewModelGetAnswers.get(test.getId()) != null);
                }
                else {
                    buttonEnabled =  false;
                }
                if(((dirtyFlags & 0x30cL) != 0)) {
                    // The page index is zero-based, while the label and the progress count from
                    // one. For example, index 2 of 5 pages gives pageNumber 3, a label formatted
                    // with 3 and 5, and progress 3 against a max of 5. A null index unboxes to 0,
                    // giving page 1.
                    pageNumber = ViewDataBinding.safeUnbox(pageIndexValue) + 1;
                    if(((dirtyFlags & 0x304L) != 0)) {
                        pageProgress = ViewDataBinding.safeUnbox(Integer.valueOf(pageNumber));
                    }
                    else {
                        pageProgress = 0;
                    }
                }
                else {
                    pageNumber = 0;
                    pageProgress = 0;
                }
            }
            else {
                buttonEnabled = false;
                pageNumber = 0;
                pageProgress = 0;
            }
            if(((dirtyFlags & 0x30cL) != 0)) {
                final androidx.lifecycle.LiveData pageCount1 = (viewModel != null) ? viewModel.getPageCount() : null;
                this.updateLiveDataRegistration(3, pageCount1);
                final Integer pageCountValue = (pageCount1 != null) ? (Integer) pageCount1.getValue() : null;
                if(((dirtyFlags & 0x308L) != 0)) {
                    // A null page count unboxes to 0 for the progress max, and it also hides the
                    // page label through hasPageCount.
                    pageCount = ViewDataBinding.safeUnbox(pageCountValue);
                    hasPageCount = (pageCountValue != null);
                }
                else {
                    pageCount = 0;
                    hasPageCount = false;
                }
                final String format = pageNumberTextView.getResources().getString(io.re21.R.string.label_dfl_content_page_number);
                final Object[] bindings = new Object[2];
                bindings[0] = pageNumber;
                bindings[1] = pageCountValue;
                text1 = String.format(format, bindings);
            }
            else {
                pageCount = 0;
                hasPageCount = false;
                text1 = null;
            }
            if(((dirtyFlags & 0x310L) != 0)) {
                final androidx.lifecycle.LiveData hasNext = (viewModel != null) ? viewModel.getHasNext() : null;
                this.updateLiveDataRegistration(4, hasNext);
                final Boolean hasNextValue = (hasNext != null) ? (Boolean) hasNext.getValue() : null;
                final boolean visible1 = ViewDataBinding.safeUnbox(hasNextValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(visible1) {
                                dirtyFlags |= 0x800L;
                    }
                    else {
                                dirtyFlags |= 0x400L;
                    }
                }
                // The next button shows the next text while a following page exists and the
                // complete text on the last page. This matches the completion branch in
                // onIndexClick.
                text = nextButton.getResources().getString(visible1 ? io.re21.R.string.button_text_next : io.re21.R.string.button_text_complete);
            }
            else {
                text = null;
            }
        } else {
            visible = false;
            pageNumber = 0;
            pageCount = 0;
            pageProgress = 0;
            hasPageCount = false;
            buttonEnabled = false;
            text = null;
            text1 = null;
        }
                // The start button shows only when a previous page exists and refreshResource is
                // not loading. With no previous page, the refresh status is never read.
                final boolean visible2;
                    if(((dirtyFlags & 0x2000L) != 0)) {
                        {
                    final Status refreshStatus = (refreshResource != null) ? refreshResource.getStatus() : null;
                    visible2 =  (refreshStatus != Status.LOADING);
                        }
                    }
                    else {
                        visible2 =  false;
                    }
                final boolean visible3;
                    if(((dirtyFlags & 0x322L) != 0)) {
                        {
                    visible3 =  (visible) ? visible2 : false;
                        }
                    }
                    else {
                        visible3 =  false;
                    }

        // Listeners are attached only on a full invalidate, since the callback objects never
        // change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.startButton.setOnClickListener(this.mCallback2);
            this.nextButton.setOnClickListener(this.mCallback1);
        }
        if (((dirtyFlags & 0x322L) != 0)) {
            mBindingComponent.getViewBindings().setVisible(this.startButton, visible3);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            TextViewBindingAdapter.setText(this.pageNumberTextView, text1);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            mBindingComponent.getViewBindings().setVisible(this.pageNumberTextView, hasPageCount);
            this.progressIndicator.setMax(pageCount);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // resource is only forwarded to the included loading layout, which applies it when
            // executeBindingsOn runs that layout at the end of this pass.
            this.loadingStateBinding.setResource(resource);
        }
        if (((dirtyFlags & 0x220L) != 0)) {
            this.mboundView1.setResource(refreshResource);
            mBindingComponent.getViewBindings().setVisible(this.nextButton, enabled);
        }
        if ((dirtyFlags & 0x305L) != 0) {
            this.nextButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, text);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.progressIndicator.setProgress(pageProgress);
        }

        executeBindingsOn(this.loadingStateBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts, so callers waiting for a
        // settled view also wait for it.
        if(this.loadingStateBinding.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Replaces the bits rather than ORing them in. 0x200 alone is part of every mask, so a full
     * pass follows, and the included binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        this.loadingStateBinding.invalidateAll();
        this.requestRebind();
    }



    /**
     * Passes the owner on so the included layout's LiveData observers follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Maps each localFieldId used with updateLiveDataRegistration to its change handler: 0
     * answers, 1 hasPrevious, 2 pageIndex, 3 pageCount, 4 hasNext.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswers((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHasPrevious((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPageIndex((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPageCount((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelHasNext((LiveData) object, fieldId);
        }
        return false;
    }


    /**
     * Variable ids 64, 46, 56 and 68 are refreshResource, resource, page and viewModel. Any other
     * id returns false, telling the caller the variable was not taken.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            setRefreshResource((Resource) variable);
        }
        else if (46 == variableId) {
            setResource((Resource) variable);
        }
        else if (56 == variableId) {
            // The page variable is accepted but not bound in this layout.
            final BradaNia page = (BradaNia) variable;
        }
        else if (68 == variableId) {
            setViewModel((BradaNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its dirty bit, notifies property listeners and schedules
     * a rebind. The views change only on the next executeBindings, not here.
     */
    @Override
    public final void setResource(Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void setRefreshResource(Resource RefreshResource) {
        this.refreshResource = RefreshResource;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(BradaNiaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }



    /**
     * Source id 1 comes from the start button and steps back one page. Id 2 comes from the next
     * button and steps forward or completes. Both do nothing when no view model is bound.
     */
    @Override
    public final void onIndexClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                final BradaNiaViewModel boundViewModel = (this.viewModel != null) ? this.viewModel : null;
                if(((boundViewModel) != null) ? true : false) {
                    final Integer currentPage = (Integer) boundViewModel.getPageIndex().getValue();
                    // Only step back when not already on the first page.
                    if((currentPage == null ? Integer.valueOf(0) : currentPage).intValue() > 0) {
                        final androidx.lifecycle.MutableLiveData<Integer> pageIndex = boundViewModel.mutablePageIndex;
                        final Integer current = pageIndex.getValue();
                        // For example, index 3 becomes 2; a null index stays null.
                        final Integer previous = (current != null) ? Integer.valueOf(current - 1) : null;
                        pageIndex.setValue(previous);
                        boundViewModel.refreshNavigation();
                    }
                }
            }
            break;
            case 2: {
                final BradaNiaViewModel boundViewModel = (this.viewModel != null) ? this.viewModel : null;
                if(((boundViewModel) != null) ? true : false) {
                    // When a page follows the current one, the index advances, for example from 1
                    // to 2. On the last page, the answers are wrapped in OnCompleteAction and
                    // posted once through an Event on mutableResult. If answers is null, nothing
                    // is posted.
                    if(boundViewModel.hasNextPage()) {
                        final androidx.lifecycle.MutableLiveData<Integer> pageIndex = boundViewModel.mutablePageIndex;
                        final Integer current = pageIndex.getValue();
                        final Integer next = (current != null) ? Integer.valueOf(current + 1) : null;
                        pageIndex.setValue(next);
                        boundViewModel.refreshNavigation();
                    }
                    else {
                        final Map answers = (Map) boundViewModel.getAnswers().getValue();
                        if(((answers) != null)) {
                            boundViewModel.mutableResult.setValue(new Event<>(new BradaNiaAction.OnCompleteAction(answers)));
                        }
                    }
                }
            }
            break;
        }

    }


}

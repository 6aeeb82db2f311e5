/*
 * Keeps a name input, its layout's start icon and a submit button in step with a
 * GoalEntryViewModel. setViewModel and the LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected LiveData, moves its observer registrations and writes the values into the views. Text
 * typed into the name field flows back through GoalEntryNameListener into nameInput. A click on
 * the submit button reaches onIndexClick, which posts a NavigateToForm event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.net.Event;
import app.ui.callbacks.IndexClickListener;
import goal.GoalEntryAction;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.entry.GoalEntryViewModel;
import io.re21.ui.widgets.AutoFitRecyclerView;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21Toolbar;

@SuppressWarnings("unchecked")
public final class GoalEntryBinding extends GoalEntryBinding2 implements IndexClickListener.IndexCallback {

    /**
     * Gives the array slots for views found by id rather than by binding tag. Slots 4 to 6 follow
     * the tagged root at 0 and the tagged views at 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(io.re21.R.id.app_bar, 4);
        sViewsWithIds.put(io.re21.R.id.toolbar, 5);
        sViewsWithIds.put(io.re21.R.id.icon_list, 6);
    }

    public final Re21Button mboundView3;
    public final Re21TextInputEditText nameInputEditText;
    public final Re21TextInputLayout nameInputLayout;

    public GoalEntryNameListener nameListener = new GoalEntryNameListener();
    public final IndexClickListener submitClickListener;

    /**
     * Bits: 0x1 nameInput changed, 0x2 canSaveView changed, 0x4 iconInputView changed, 0x8 view
     * model replaced, 0x10 full rebind. The -1 start value is replaced by invalidateAll at the end
     * of the constructor.
     */
    public long mDirtyFlags = -1L;

    public GoalEntryBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size for slots 0 to 6. mapBindings fills the array from the views' tags
        // and sViewsWithIds before the private constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GoalEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AutoFitRecyclerView) bindings[6]);
        AppBarLayout 
        
         mboundView4 = (AppBarLayout) bindings[4];
        Re21Toolbar 
        
         mboundView5 = (Re21Toolbar) bindings[5];
        CoordinatorLayout 
        
         mboundView0 = (CoordinatorLayout) bindings[0];
        // Once the references are stored, the tags that mapBindings used are cleared. The root is
        // then tagged with this binding under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks.
        mboundView0.setTag(null);
        this.nameInputLayout = (Re21TextInputLayout) bindings[1];
        this.nameInputLayout.setTag(null);
        this.nameInputEditText = (Re21TextInputEditText) bindings[2];
        this.nameInputEditText.setTag(null);
        this.mboundView3 = (Re21Button) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        // listeners
        this.submitClickListener = new IndexClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so every
                // branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 68 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller this binding has no such variable.
        if (68 == variableId) {
            setViewModel((GoalEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GoalEntryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three LiveData masks. A new view model therefore makes each branch
            // re-read its LiveData and move the observer off the old view model's instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // nameInput, 1 for canSaveView, 2 for iconInputView.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameInput(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelCanSaveView(((LiveData<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeViewModelIconInputView(((LiveData<Re21Icon>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameInput, int fieldId) {
        // LiveData observers report a value change as fieldId 0. Returning true makes
        // ViewDataBinding request a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSaveView(LiveData<java.lang.Boolean> ViewModelCanSaveView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconInputView(LiveData<Re21Icon> ViewModelIconInputView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives while the views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalEntryViewModel viewModel = this.viewModel;
        java.lang.String goalEntryViewModelNameInputGet = null;
        Re21Icon ViewModelIconInputViewD = null;
        boolean viewModelCanSaveViewD = false;
        int ViewModelIconInputViewDGetResourceId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameInput = null;
        java.lang.Boolean viewModelCanSaveView = null;
        LiveData ViewModelCanSaveView = null;
        LiveData ViewModelIconInputView = null;

        // 0x1f covers all bits. Each nested mask joins one LiveData bit with 0x8 and 0x10; for
        // example, 0x19 is 0x10, 0x8 and 0x1 for nameInput.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.nameInput
                    ViewModelNameInput = (viewModel != null) ? viewModel.getNameInput() : null;
                    // Runs even when the LiveData is null, so the observer on a previous view
                    // model's nameInput is removed.
                    updateLiveDataRegistration(0, ViewModelNameInput);


                    if (ViewModelNameInput != null) {
                        // read the current value of viewModel.nameInput
                        goalEntryViewModelNameInputGet = ViewModelNameInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.canSaveView
                    ViewModelCanSaveView = (viewModel != null) ? viewModel.getCanSaveView() : null;
                    updateLiveDataRegistration(1, ViewModelCanSaveView);


                    if (ViewModelCanSaveView != null) {
                        // read the current value of viewModel.canSaveView
                        viewModelCanSaveView = (java.lang.Boolean) ViewModelCanSaveView.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so the submit button stays
                    // disabled until canSaveView holds true.
                    viewModelCanSaveViewD = ViewDataBinding.safeUnbox(viewModelCanSaveView);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.iconInputView
                    ViewModelIconInputView = (viewModel != null) ? viewModel.getIconInputView() : null;
                    updateLiveDataRegistration(2, ViewModelIconInputView);


                    if (ViewModelIconInputView != null) {
                        // read the current value of viewModel.iconInputView
                        ViewModelIconInputViewD = (Re21Icon) ViewModelIconInputView.getValue();
                    }


                    // With no icon value the resource id stays 0.
                    if (ViewModelIconInputViewD != null) {
                        // read ViewModelIconInputViewD.getResourceId()
                        ViewModelIconInputViewDGetResourceId = ViewModelIconInputViewD.getResourceId();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // For TextInputLayout.setStartIconDrawable(int), id 0 removes the start icon.
            this.nameInputLayout.setStartIconDrawable(ViewModelIconInputViewDGetResourceId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown. This stops the
            // loop of watcher, nameInput write-back and rebind after one round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInputEditText, goalEntryViewModelNameInputGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind. The watcher and the click listener never change, so
            // later passes leave them in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInputEditText, null, null, null, nameListener);
            this.mboundView3.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setEnabled(viewModelCanSaveViewD);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int index) {
        // localize variables for thread safety
        // viewModel
        GoalEntryViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The index is not checked, because this binding creates only one IndexClickListener,
            // the one with index 1.
            viewModel.nameEvents.setValue(new Event<>(GoalEntryAction.NavigateToForm.INSTANCE));
        }
    }
    /**
     * Installed as the name field's text watcher by executeBindings. After each edit it reads the
     * text and stores it in nameInput, which sets bit 0x1 and runs the setText branch again.
     */
    public class GoalEntryNameListener implements InverseBindingListener {

        @Override
        public void onChange() {
            // writes the edited text back into viewModel.nameInput
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInputEditText);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameInput = null;
            // viewModel
            GoalEntryViewModel viewModel = GoalEntryBinding.this.viewModel;
            // viewModel.nameInput != null
            boolean viewModelNameInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or its nameInput is null, the edit is dropped with no error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                ViewModelNameInput = viewModel.getNameInput();
                viewModelNameInputJavaLangObjectNull = (ViewModelNameInput) != (null);
                if (viewModelNameInputJavaLangObjectNull) {




                    ViewModelNameInput.setValue((callbackArg0));
                }
            }
        }
    }
}

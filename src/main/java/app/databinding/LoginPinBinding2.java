/*
 * Binds the PIN login screen: a two-way PIN field, a submit button, a link button and an included
 * loading layout that shows a title and the login resource. Setters and the title and pinText
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits and updates only the matching views. Submitting works from both the button and the
 * keyboard's editor action, each calling the view model's submit, and the link button posts a
 * forgot-password event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextInputBindings;
import app.loginpin.LoginPinAction;
import app.net.Event;
import app.net.SingleEventLiveData;
import app.ui.callbacks.ActionSource;
import app.ui.callbacks.IndexClickListener;
import io.re21.ui.authentication.login.pin.LoginPinViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;
import io.re21.vo.Status;

public final class LoginPinBinding2 extends LoginPinBinding implements IndexClickListener.IndexCallback, ActionSource.Action {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIds;

    static {
        // The included single_line_loading_state layout becomes slot 5 inside the LinearLayout at
        // slot 1. viewIds maps the app bar, toolbar and PIN input layout to slots 6 to 8 of the
        // nine-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        String[] ss = {"single_line_loading_state"};
        INCLUDES.setIncludes(1, ss, new int[]{5}, new int[]{io.re21.R.layout.single_line_loading_state});
        viewIds = new SparseIntArray();
        viewIds.put(io.re21.R.id.app_bar, 6);
        viewIds.put(io.re21.R.id.toolbar, 7);
        viewIds.put(io.re21.R.id.login_pin_text_input_layout, 8);
    }

    /**
     * Pending-change bits are 0x1 title, 0x2 pinText, 0x4 view model, 0x8 resource and 0x10 full
     * invalidate. All bits start set until invalidateAll in the constructor replaces them with
     * 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * fieldId 0 means the observed LiveData's value changed; any other id is ignored and reported
     * as not handled.
     */
    private boolean onChangeViewModelPinText(androidx.lifecycle.MutableLiveData pinText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(SingleEventLiveData title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }


    public final ResourceTitleBindingBase loadingStateBinding;
    public final IndexClickListener mCallback2;
    /**
     * Given to setTextWatcher on a full rebind; it is called back on each edit of the PIN field.
     */
    public androidx.databinding.InverseBindingListener pinTextWatcher;
    public final Re21LinkButton mboundView1;
    public final IndexClickListener mCallback3;
    /**
     * mCallback2 (id 2) serves the submit button, mCallback3 (id 3) serves the link button, and
     * mCallback1 serves the editor action. onIndexClick and run handle them.
     */
    public final ActionSource mCallback1;


    public LoginPinBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, viewIds));
    }

    // Maps the layout's views once and hands the shared ones to the base binding.
    private LoginPinBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Re21Button) bindings[3]
            , (Re21TextInputLayout) bindings[8]
            , (Re21TextInputEditText) bindings[2]
            );
        this.pinTextWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the edited PIN back into viewModel.pinText
                final String inverse = TextViewBindingAdapter.getTextString(pinEditText);

                // Edits are dropped while no view model is bound or while its pinText is null.
                final LoginPinViewModel boundViewModel = (viewModel != null) ? viewModel : null;
                if((((boundViewModel) != null) ? true : false)) {
                    if((((boundViewModel.pinText) != null) ? true : false)) {
                        boundViewModel.pinText.setValue(inverse);
                    }
                }
            }
        };
        // Requires a TextInputBindings adapter; U uses it through mBindingComponent.getTextInputBindings() for the editor action.
        this.ensureBindingComponentIsNotNull(TextInputBindings.class);

        // Clears the tags that mapBindings used to locate these views.
        this.submitButton.setTag(null);

        this.pinEditText.setTag(null);

        final CoordinatorLayout viewBindings = (CoordinatorLayout) bindings[0];
        viewBindings.setTag(null);

        final LinearLayout viewBinding1 = (LinearLayout) bindings[1];
        viewBinding1.setTag(null);

        // Registered as contained so that the included layout is tied to this binding and executed
        // at the end of each pass.
        this.loadingStateBinding = (ResourceTitleBindingBase) bindings[5];
        if(this.loadingStateBinding != null)
            setContainedBinding(this.loadingStateBinding);

        this.mboundView1 = (Re21LinkButton) bindings[4];
        this.mboundView1.setTag(null);

        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(io.re21.R.id.dataBinding, this);
        this.mCallback2 = new IndexClickListener(this, 2);
        this.mCallback3 = new IndexClickListener(this, 3);
                this.mCallback1 = new ActionSource(this);
        this.invalidateAll();
    }



        @Override
    public final void executeBindings() {
        // Copies and clears the bits under the lock, so changes that arrive mid-pass set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LoginPinViewModel viewModel = this.viewModel;
        final Resource resource = this.resource;
        final String title;
        final String viewModelPinTextGetValue;


        // 0x17 covers title, pinText, view model and invalidate. A change to resource alone (0x8)
        // skips both LiveData lookups.
        if(((dirtyFlags & 0x17L) != 0)) {

                if(((dirtyFlags & 0x15L) != 0)) {
            final SingleEventLiveData<String> viewModelTitle = (viewModel != null) ? viewModel.title : null;
            // Registering slot 0 with the current title LiveData moves the observer when the view
            // model changes. A null view model passes null, which drops the old observer.
            this.updateLiveDataRegistration(0, viewModelTitle);
            title = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
        }
        else {
            title = null;
        }
                if(((dirtyFlags & 0x16L) != 0)) {
            final androidx.lifecycle.MutableLiveData<String> viewModelPinText = (viewModel != null) ? viewModel.pinText : null;
            this.updateLiveDataRegistration(1, viewModelPinText);
            viewModelPinTextGetValue = (viewModelPinText != null) ? viewModelPinText.getValue() : null;
        }
        else {
            viewModelPinTextGetValue = null;
        }
    } else {
        title = null;
        viewModelPinTextGetValue = null;
    }
    boolean visible = false;
        // While the resource is loading, both buttons hide. A null resource has a null status and
        // counts as not loading, so the buttons show.
        if(((dirtyFlags & 0x18L) != 0)) {
            final Status status = (resource != null) ? resource.getStatus() : null;
            visible = (status != Status.LOADING);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            mBindingComponent.getViewBindings().setVisible(this.submitButton, visible);
            this.loadingStateBinding.setResource(resource);
            mBindingComponent.getViewBindings().setVisible(this.mboundView1, visible);
        }
        // One-time wiring on a full invalidate attaches the click listeners, the editor action,
        // the two-way text watcher and a default logging-in title for the loading layout.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(this.mCallback2);
            mBindingComponent.getTextInputBindings().setEditorActionListener(this.pinEditText, this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.pinEditText, null, null, null, this.pinTextWatcher);
            this.loadingStateBinding.setTitle(getRoot().getResources().getString(io.re21.R.string.label_logging_in));
            this.mboundView1.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. Writing
            // back the value that pinTextWatcher just stored therefore does not start another
            // round of updates.
            TextViewBindingAdapter.setText(this.pinEditText, viewModelPinTextGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.loadingStateBinding.setTitle(title);
        }

        // Runs the included layout's bindings after its resource and title were set above.
        executeBindingsOn(this.loadingStateBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts.
        if(this.loadingStateBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the bits with 0x10, which every mask includes, so the next pass rebuilds
        // everything. The included layout is invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        this.loadingStateBinding.invalidateAll();
        this.requestRebind();
    }



    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout needs the same owner to observe its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData and slot 1 is pinText, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((SingleEventLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPinText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 68 is the view model and 46 is the resource; any other id returns false.
        boolean variableSet = true;
        if (68 == variableId) {
            setViewModel((LoginPinViewModel) variable);
        }
        else if (46 == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks 0x4 and schedules a rebind. The views change only when
     * executeBindings runs.
     */
    @Override
    public final void setViewModel(LoginPinViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void setResource(Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }



    // Editor action on the PIN field submits the PIN.
     @Override
    public final void run() {
            final LoginPinViewModel boundViewModel = (this.viewModel != null) ? this.viewModel : null;
            if((((boundViewModel) != null) ? true : false)) {
            boundViewModel.submit();
        }
    }
    /**
     * Id 2 submits the PIN, just like the editor action. Id 3 posts the singleton
     * ForgotPasswordAction, wrapped in an Event, on the view model's events LiveData. Both do
     * nothing when no view model is bound.
     */
    @Override
    public final void onIndexClick(int sourceId) {
        switch(sourceId) {
            case 2: {
                    final LoginPinViewModel boundViewModel = (this.viewModel != null) ? this.viewModel : null;
                    if(((boundViewModel) != null) ? true : false) {
                    boundViewModel.submit();
                }
            }
            break;
            case 3: {
                    final LoginPinViewModel boundViewModel = (this.viewModel != null) ? this.viewModel : null;
                    if(((boundViewModel) != null) ? true : false) {
                    final Event<LoginPinAction> event = new Event<>(LoginPinAction.ForgotPasswordAction.instance);
                    boundViewModel.events.setValue(event);
                }
            }
            break;
        }
    }


}

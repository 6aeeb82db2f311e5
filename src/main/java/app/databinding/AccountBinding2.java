/*
 * Fills a read-only account screen from a MiddlewareUser and sends taps on the edit button to the
 * view model as an event. The constructor maps the laid-out views into slots and stores them, then
 * calls invalidateAll, which marks a full pass and asks for a rebind. setUser and setViewModel
 * each set their own bit in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then writes the name, phone, formatted date, gender label,
 * region and township names and the avatar to the views. A tap on the edit button reaches
 * onIndexClick, which posts an edit event through the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import account.AccountAction;
import app.binding.ImageBindings;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import io.re21.R;
import io.re21.ui.user.account.AccountViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21Toolbar;
import io.re21.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.Re21Gender;
import io.re21.vo.RegionState;
import io.re21.vo.Township;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class AccountBinding2 extends AccountBinding implements IndexClickListener.IndexCallback {
    /**
     * Maps the layout ids of views that have no binding expression to slots 9 to 14 of the array
     * that mapBindings fills; slots 0 to 8 hold the other views the constructor reads.
     */
    public static final SparseIntArray VIEW_INDEX;
    /**
     * Pending work as bits: 0x1 user changed, 0x2 view model changed, 0x4 full refresh.
     * executeBindings also ORs in 0x8 to 0x100 for the branches it picks. The field starts at -1,
     * but the constructor's invalidateAll replaces that with 0x4; every read and write happens
     * under the instance lock.
     */
    public long dirtyFlags = -1L;
    public final Re21ImageView avatarImage;
    public final Re21UneditableTextInputEditText nameText;
    public final Re21UneditableTextInputEditText emailText;
    public final Re21Button editButton;
    /**
     * Calls back into onIndexClick with id 1; it is attached to editButton only on a full refresh.
     */
    public final IndexClickListener editClickListener;

    static {
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(R.id.toolbar, 9);
        VIEW_INDEX.put(R.id.scroll_view, 10);
        VIEW_INDEX.put(R.id.gender_text_input_layout, 11);
        VIEW_INDEX.put(R.id.date_input_layout, 12);
        VIEW_INDEX.put(R.id.state_text_input_layout, 13);
        VIEW_INDEX.put(R.id.township_text_input_layout, 14);
    }

    public AccountBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 15 slots, enough for every index used in VIEW_INDEX and in the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_INDEX));
    }

    private AccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout; a mismatch throws ClassCastException
        // here, at construction, rather than during a bind.
        super(bindingComponent, root, (Re21UneditableTextInputEditText) bindings[4], (Re21UneditableTextInputEditText) bindings[3], (Re21UneditableTextInputEditText) bindings[6], (Re21UneditableTextInputEditText) bindings[7]);
        // These locals are only cast, never stored or bound, so the layout views they name stay
        // untouched by this binding.
        final Re21TextInputLayout dateInputLayout = (Re21TextInputLayout) bindings[12];
        final Re21TextInputLayout genderInputLayout = (Re21TextInputLayout) bindings[11];
        final NestedScrollView scrollView = (NestedScrollView) bindings[10];
        final Re21TextInputLayout stateInputLayout = (Re21TextInputLayout) bindings[13];
        final Re21Toolbar toolbar = (Re21Toolbar) bindings[9];
        final Re21TextInputLayout townshipInputLayout = (Re21TextInputLayout) bindings[14];
        // executeBindings calls mBindingComponent.getImageBindings(), so a component without
        // ImageBindings fails here instead of on the first bind.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        // Each bound view has its tag cleared once mapping is done, so the tag no longer holds the
        // marker used to find it.
        firstField.setTag(null);
        secondField.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        avatarImage = (Re21ImageView) bindings[1];
        avatarImage.setTag(null);
        nameText = (Re21UneditableTextInputEditText) bindings[2];
        nameText.setTag(null);
        emailText = (Re21UneditableTextInputEditText) bindings[5];
        emailText.setTag(null);
        editButton = (Re21Button) bindings[8];
        editButton.setTag(null);
        thirdField.setTag(null);
        fourthField.setTag(null);
        // Lets the root view lead back to this binding object, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        editClickListener = new IndexClickListener(this, 1);
        // Must run after the fields above are set: it marks the full-refresh bit 0x4 and schedules
        // executeBindings, which reads editButton and editClickListener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step, so a setter running meanwhile
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The user is read once. A null user gives null or empty values, so the user-bound views
        // are blanked instead of keeping old text.
        MiddlewareUser viewModelUser = user;
        // 0x5 covers a user change (0x1) and a full refresh (0x4). A view-model change alone (0x2)
        // leaves every user-bound view untouched.
        long userDirtyFlags = dirtyFlags & 0x5L;
        String viewModelUserName;
        String viewModelUserAvatarUrl;
        String viewModelUserTownshipCaption;
        int viewModelUserGenderLabel;
        boolean viewModelUserGenderLabelIsZero;
        String viewModelUserTownshipRegionStateCaption;
        String viewModelUserPhoneNumber;
        String viewModelUserGracePeriodFormatted;
        boolean viewModelUserTownshipRegionStateCaptionIsNull;
        boolean viewModelUserTownshipCaptionIsNull;
        if (userDirtyFlags != 0) {
            Township viewModelUserTownship;
            Re21Gender viewModelUserGender;
            LocalDate viewModelUserDate;
            if (viewModelUser != null) {
                viewModelUserTownship = viewModelUser.getTownship();
                viewModelUserName = viewModelUser.getName();
                viewModelUserAvatarUrl = viewModelUser.getAvatar();
                viewModelUserPhoneNumber = viewModelUser.getPhone();
                viewModelUserDate = viewModelUser.getDob();
                viewModelUserGender = viewModelUser.getGender();
            } else {
                viewModelUserGender = null;
                viewModelUserTownship = null;
                viewModelUserName = null;
                viewModelUserDate = null;
                viewModelUserAvatarUrl = null;
                viewModelUserPhoneNumber = null;
            }
            RegionState viewModelUserTownshipRegionState;
            if (viewModelUserTownship != null) {
                viewModelUserTownshipRegionState = viewModelUserTownship.getRegionState();
                viewModelUserTownshipCaption = viewModelUserTownship.getName();
            } else {
                viewModelUserTownshipCaption = null;
                viewModelUserTownshipRegionState = null;
            }
            // A missing date shows as an empty string. Otherwise the pattern gives a two-digit
            // day, a two-digit month and a four-digit year, separated by slashes.
            if (viewModelUserDate == null) {
                viewModelUserGracePeriodFormatted = "";
            } else {
                viewModelUserGracePeriodFormatted = viewModelUserDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            }
            // The label is used below as a string resource id, with 0 standing for no gender.
            if (viewModelUserGender != null) {
                viewModelUserGenderLabel = viewModelUserGender.getLabel();
            } else {
                viewModelUserGenderLabel = 0;
            }
            if (viewModelUserTownshipRegionState != null) {
                viewModelUserTownshipRegionStateCaption = viewModelUserTownshipRegionState.getName();
            } else {
                viewModelUserTownshipRegionStateCaption = null;
            }
            viewModelUserTownshipCaptionIsNull = viewModelUserTownshipCaption == null;
            viewModelUserGenderLabelIsZero = viewModelUserGenderLabel == 0;
            // Branch bits: 0x100 or 0x80 records whether the township name is null, 0x10 or 0x8
            // whether the gender label is zero, and 0x40 or 0x20 whether the region name is null.
            // Of these, only 0x8 is read afterwards, to decide whether to look up a string.
            if (userDirtyFlags != 0) {
                dirtyFlags |= viewModelUserTownshipCaptionIsNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelUserGenderLabelIsZero ? 0x10L : 0x8L;
            }
            viewModelUserTownshipRegionStateCaptionIsNull = viewModelUserTownshipRegionStateCaption == null;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelUserTownshipRegionStateCaptionIsNull ? 0x40L : 0x20L;
            }
        } else {
            // With no user change, the locals get defaults only to satisfy definite assignment;
            // every write to a view below is guarded by the same 0x5 test, so none of these
            // defaults reach a view.
            viewModelUserGenderLabel = 0;
            viewModelUserTownshipCaption = null;
            viewModelUserName = null;
            viewModelUserTownshipRegionStateCaptionIsNull = false;
            viewModelUserGracePeriodFormatted = null;
            viewModelUserTownshipRegionStateCaption = null;
            viewModelUserAvatarUrl = null;
            viewModelUserTownshipCaptionIsNull = false;
            viewModelUserGenderLabelIsZero = false;
            viewModelUserPhoneNumber = null;
        }

        long userChangedFlags = dirtyFlags & 0x5L;
        if (userChangedFlags != 0) {
            // Null region and township names become empty strings, so the views are cleared rather
            // than given null.
            if (viewModelUserTownshipRegionStateCaptionIsNull) {
                viewModelUserTownshipRegionStateCaption = "";
            }
            if (viewModelUserTownshipCaptionIsNull) {
                viewModelUserTownshipCaption = "";
            }
        } else {
            viewModelUserTownshipCaption = null;
            viewModelUserTownshipRegionStateCaption = null;
        }
        // The gender label is only resolved when it is a real string resource id
        String viewModelUserGenderText = (dirtyFlags & 0x8L) != 0 ? getRoot().getContext().getString(viewModelUserGenderLabel) : null;
        // Trace: a null gender gives label 0, so 0x10 is set and 0x8 is not. getString is skipped,
        // the text starts as null, and this block turns it into an empty string. Without the 0x8
        // check, getString(0) would throw Resources.NotFoundException.
        if (userChangedFlags != 0) {
            if (viewModelUserGenderLabelIsZero) {
                viewModelUserGenderText = "";
            }
        } else {
            viewModelUserGenderText = null;
        }

        if (userChangedFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstField, viewModelUserGracePeriodFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondField, viewModelUserGenderText);
            // The avatar load gets a placeholder-circle drawable and a default-avatar drawable,
            // both looked up again on every user pass. A null avatar URL is passed to
            // loadImageWithSpinner as is.
            ImageBindings imageBindings = mBindingComponent.getImageBindings();
            Drawable androidGraphicsDrawableDrawablePlaceholderImageCircle = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.placeholder_image_circle);
            Drawable androidGraphicsDrawableDrawableProfileDefaultAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.profile_default_avatar);
            imageBindings.loadImageWithSpinner(avatarImage, viewModelUserAvatarUrl,
                androidGraphicsDrawableDrawablePlaceholderImageCircle,
                androidGraphicsDrawableDrawableProfileDefaultAvatar, Boolean.TRUE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, viewModelUserName);
            // emailText is filled from getPhone().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailText, viewModelUserPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdField, viewModelUserTownshipRegionStateCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fourthField, viewModelUserTownshipCaption);
        }

        // The click listener needs attaching only once, so it waits for the full-refresh bit;
        // setUser alone never re-attaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            editButton.setOnClickListener(editClickListener);
        }
    }

    @Override
    public void onIndexClick(int id) {
        AccountViewModel vm = viewModel;
        if (vm != null) {
            vm.events.setValue(new Event<>(AccountAction.Edit.INSTANCE));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean shouldBind = true;
        if (65 == variableId) {
            setUser((MiddlewareUser) variable);
        } else if (68 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            shouldBind = false;
        }
        return shouldBind;
    }

    @Override
    public void setUser(MiddlewareUser user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}

/*
 * Binds a middleware user row: setUser stores the user, sets bit 1 and requests a rebind, and
 * executeBindings then derives a level label, formatted points, the avatar URL and the name from
 * it. A null user clears every text and loads the avatar with a null URL. The level label's view
 * is hidden when the user has no level, and the avatar falls back to the default avatar drawable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;

import androidx.appcompat.content.res.AppCompatResources;

import formatting.PointsFormatter;

import io.re21.R;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;

import androidx.databinding.adapters.TextViewBindingAdapter;


public final class MiddlewareUserBinding3 extends MiddlewareUserBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Only the avatar frame is looked up by id, into slot 5; it is not passed to the
        // superclass or kept.
        MiddlewareUserBinding3.VIEW_IDS.put(R.id.user_avatar_frame, 5);
    }

    public MiddlewareUserBinding3(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, MiddlewareUserBinding3.VIEW_IDS ));
    }

    // Binds the views once from the mapped array
    private MiddlewareUserBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (Re21TextView)
                bindings[3],
              (Re21TextView) bindings[4],
              (Re21ImageView) bindings[1],
              (Re21TextView) bindings[2]);

        // Throws if no binding component was supplied, since executeBindings calls getViewBindings
        // on it.
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        MiddlewareUserBinding3.this.nameView.setTag(null);

        ((ConstraintLayout)bindings[0]).setTag(null);

        MiddlewareUserBinding3.this.emailView.setTag(null);

        MiddlewareUserBinding3.this.avatarView.setTag(null);

        MiddlewareUserBinding3.this.phoneView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        boolean levelVisible = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        final MiddlewareUser user = this.user;
        String name;
        String avatarUrl;
        String pointsText;
        String levelText;

        // Bit 1 is a new user and bit 2 a full invalidate; either one recomputes all derived
        // values.
        final long userDirty = dirtyFlags & 0x3L;

        if ( userDirty != 0L) {
            final Double points;
            final Integer level;
            if (user != null) {
                name = user.getName();
                avatarUrl = user.getAvatar();
                points = user.getPoints();
                level = user.getDflLevel();
            }

            else {
                name = null;
                avatarUrl = null;
                points = null;
                level = null;
            }

            pointsText = PointsFormatter.format(points);
            // Visibility depends only on the level being non-null: a level of 3 shows the label, a
            // missing level hides it.
            levelVisible = level != null;
            // The level, possibly null, is passed as the format argument of the level label
            // string.
            levelText = MiddlewareUserBinding3.this.nameView.getResources().
                                                           getString(R.string.label_dfl_level, level);
        }

        else {
            name = null;
            avatarUrl = null;
            pointsText = null;
            levelText = null;
        }

        if ( userDirty != 0L) {
            // nameView receives the level label, emailView the formatted points and phoneView the
            // user name.
            TextViewBindingAdapter.setText(this.nameView, levelText);
            this.mBindingComponent.getViewBindings().setVisible(this.nameView, levelVisible);

            TextViewBindingAdapter.setText(MiddlewareUserBinding3.this.emailView, pointsText);
            final Re21ImageView avatarView = this.avatarView;
            // Placeholder and error drawable are the same default avatar, each loaded from the
            // view's context.
            final Drawable placeholder = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.profile_default_avatar);
            final Drawable errorDrawable = AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.profile_default_avatar);

            // The spinner loader receives the URL, which is null for a null user, plus the two
            // fallback drawables.
            ImageBindings.loadImageWithSpinner(avatarView, avatarUrl, placeholder, errorDrawable, null);
            TextViewBindingAdapter.setText(MiddlewareUserBinding3.this.phoneView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass to bind every view even before any user is set.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int id, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled;

        // Variable id 65 is the user; other ids return false.
        if (65 == variableId) {
            this.setUser((MiddlewareUser)variable);
            handled = true;
        }

        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setUser(final MiddlewareUser user) {
        this.user= user;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

}

/*
 * Binds a resource-status block of title text, secondary text, a container and a progress spinner
 * to a title, a subtitle and a Resource. Note that mSubtitleView receives the title and mTitleView
 * receives the subtitle. Setters set bit 1 for the title, 2 for the resource and 4 for the
 * subtitle, and bit 8 forces a full rebind. executeBindings combines these bits with extra bits
 * set only on its local snapshot, which makes the error-subtitle check conditional on an ERROR
 * status.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ViewBindings;
import io.re21.R;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.Status;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ResourceStatusBinding
        extends ResourceTitleBindingBase {

    // bit 0: title, bit 1: resource, bit 2: subtitle, bit 3: full rebind
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final CircularProgressIndicator progressIndicator;

    public ResourceStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ResourceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (Re21TextView) bindings[2], (Re21TextView) bindings[1]
        );
        // This step checks that the component provides the ViewBindings used for visibility, so a
        // missing component fails during construction instead of in the binding pass.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        // Slot 2 is mTitleView and slot 1 is mSubtitleView, following the cast order in the super
        // call.
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.progressIndicator = (CircularProgressIndicator) bindings[3];
        this.progressIndicator.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        String title = this.mTitle;
        Resource resource = mResource;
        String subtitle = mSubtitle;

        // Mask 9 selects a title change or a full rebind.
        long l6 = 9L & l;
        boolean titleMissing;
        if (l6 != 0L) {
            titleMissing = title == null;
            if (l6 != 0) {
                l |= titleMissing ? 128L : 64L;
            }
        } else {
            titleMissing = false;
        }
        long l5 = l & 0xEL;
        boolean noData;
        boolean isError;
        boolean isLoading;
        if (l5 != 0L) {
            // The container is visible when the resource or its data is null. For example, a
            // loading Resource whose data is null shows both the container and the spinner.
            noData = (l & 0xAL) != 0L && (resource != null ? resource.getData() : null) == null;
            Status status = resource != null ? resource.getStatus() : null;
            isError = status == Status.ERROR;
            if (l5 != 0) {
                // Bit 32 is set only on the local snapshot when the status is ERROR, and the
                // subtitle-visibility check below reads it.
                l |= isError ? 32L : 16L;
            }
            // This evaluates false unless the resource changed or a full rebind is running, so a
            // subtitle-only change leaves isLoading false, although that value is not applied in
            // that case.
            isLoading = (l & 0xAL) != 0L && status == Status.LOADING;
        } else {
            isLoading = false;
            isError = false;
            noData = false;
        }
        long l3 = 0xCL & l;
        long l7 = 9L & l;
        if (l7 != 0L) {
            if (titleMissing) {
                // A null title is replaced with the processing label. For example, setTitle(null)
                // followed by a pass shows label_processing in mSubtitleView.
                title = this.mSubtitleView.getResources().getString(R.string.label_processing);
            }
        } else {
            title = null;
        }
        // The subtitle view shows only for an ERROR status with a non-empty subtitle. For example,
        // ERROR with "Retry later" shows it, while LOADING or an empty subtitle hides it.
        boolean showSubtitle = (l & 0x20L) != 0L ? !TextUtils.isEmpty(subtitle) : false;
        long l4 = 0xEL & l;
        if (l4 == 0L || !isError) {
            showSubtitle = false;
        }
        if (l3 != 0L) {
            // Mask 12 (subtitle or full rebind) guards this step, and the subtitle text goes into
            // mTitleView.
            TextViewBindingAdapter.setText(this.mTitleView, subtitle);
        }
        if (l4 != 0L) {
            this.mBindingComponent.getViewBindings().setVisible(this.mTitleView, showSubtitle);
        }
        if (l7 != 0L) {
            // The title, or the processing label when the title is null, goes into mSubtitleView.
            TextViewBindingAdapter.setText(this.mSubtitleView, title);
        }
        // Mask 10 (resource or full rebind) guards the loading-driven visibility, so mSubtitleView
        // and the spinner show together only while the status is LOADING.
        if ((l & 0xAL) != 0L) {
            this.mBindingComponent.getViewBindings().setVisible(this.mSubtitleView, isLoading);
            ViewBindings viewBindings3 = this.mBindingComponent.getViewBindings();
            viewBindings3.setVisible(this.container, noData);
            ViewBindings viewBindings4 = this.mBindingComponent.getViewBindings();
            viewBindings4.setVisible(this.progressIndicator, isLoading);
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public final boolean setVariable(int n, Object o) {
        if (30 == n) {
            this.setTitle((String) o);
        } else if (46 == n) {
            this.setResource((Resource) o);
        } else if (14 == n) {
            this.setSubtitle((String) o);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls within every mask used in executeBindings, so all views are refreshed.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }
    @Override
    public final void setTitle(
            String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
    @Override
    public final void setResource(
            Resource data) {
        mResource = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
    @Override
    public final void setSubtitle(
            String subtitle) {
        mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

}

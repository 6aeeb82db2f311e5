/*
 * Abstract binding base for a layout with a frame layout and a media player control view, plus a
 * bindable content field that subclasses set in setDflContent. Subclasses also implement
 * unbindPlayer. The zero handed to the base constructor means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;

import io.re21.vo.dfl.DflContent;

public abstract class DflContentPlayerBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final PlayerControlView playerControl;
    @Bindable
    public DflContent mDflContent;

    static {
        NONE = 0;
    }

    public DflContentPlayerBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, PlayerControlView playerControl) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.playerControl = playerControl;
    }

    public abstract void setDflContent(@Nullable DflContent dflContent);

    public abstract void unbindPlayer();
}

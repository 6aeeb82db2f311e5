/*
 * Abstract binding for a layout whose one bound view is a media player view, stored at
 * construction, with no bindable variables and no tracked observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final PlayerView playerView;

    static {
        NONE = 0;
    }

    public PlayerViewBinding(Object _bindingComponent, View _root, PlayerView playerView) {
        super(_bindingComponent, _root, 0);
        this.playerView = playerView;
    }
}

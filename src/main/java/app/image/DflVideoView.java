/*
 * Frame that inflates a PlayerView from the dfl_video_content_view layout and keeps it at a fixed
 * aspect ratio read from a dimension resource. The constructor does all setup, so the view is
 * ready as soon as it is built. Callers reach the player surface through getPlayerView to attach a
 * player.
 */
package app.image;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import io.re21.R;
import io.re21.ui.widgets.AspectRatioFrameLayout;

import app.databinding.PlayerViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DflVideoView extends AspectRatioFrameLayout {

    public final PlayerView playerView;

    public DflVideoView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with attachToParent set to true, so the layout root becomes a child of this
        // frame and the binding exposes its PlayerView.
        PlayerViewBinding binding = (PlayerViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dfl_video_content_view, this, true, androidx.databinding.DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        PlayerView playerView = binding.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.videoView");
        this.playerView = playerView;
        setAspectRatioEnabled(true);
        // The ratio is stored as a float value resource. getValue with resolveRefs set to true
        // follows any reference, so getFloat reads the final number.
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.aspect_16_9, typedValue, true);
        setAspectRatio(typedValue.getFloat());
    }

    public final PlayerView getPlayerView() {
        return this.playerView;
    }
}

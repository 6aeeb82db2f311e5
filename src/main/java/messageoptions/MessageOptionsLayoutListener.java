/*
 * Keeps the options dialog's arrow aligned with a view by recomputing the arrow's horizontal
 * translation on each layout change of that view.
 */
package messageoptions;

import android.view.View;

import dialogbinding.MessageOptionsBinding;

import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinjvm.ValueRanges;

/**
 * Calculates and assigns the position of the arrow inside the menu.
 */
public final class MessageOptionsLayoutListener implements View.OnLayoutChangeListener {
    public final MessageOptionsDialogFragment fragment;
    public final int arrowWidth;
    public final int offset;

    public MessageOptionsLayoutListener(MessageOptionsDialogFragment fragment, int arrowWidth, int offset) {
        this.fragment = fragment;
        this.arrowWidth = arrowWidth;
        this.offset = offset;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MessageOptionsDialogFragment messageOptionsDialogFragment = fragment;
        int mArrowWidth = arrowWidth;
        int mOffset = offset;
        int ignored = MessageOptionsDialogFragment.Z0;
        Intrinsics.checkNotNullParameter(messageOptionsDialogFragment, "this$0");
        MessageOptionsBinding binding = messageOptionsDialogFragment.L0;
        Intrinsics.checkNotNull(binding);
        // The clamp bound is half the container width minus half the arrow width, which keeps the
        // arrow inside the container.
        int maxCenteredPositionFromEndX = binding.container.getWidth() / 2 - mArrowWidth / 2;
        // When s0().c is true, the target is the view's left edge shifted left by offset;
        // otherwise it is the right edge shifted right. Both are made relative to the container
        // centre. Example: container 400, arrow 20, right 500 and offset 10 give 310, which is
        // clamped to 190.
        int newX = messageOptionsDialogFragment.s0().c
                ? left - binding.container.getWidth() / 2 - mOffset
                : right - binding.container.getWidth() / 2 + mOffset;

        binding.arrow.setTranslationX(ValueRanges.coerceIn(newX, -maxCenteredPositionFromEndX, maxCenteredPositionFromEndX));
    }
}

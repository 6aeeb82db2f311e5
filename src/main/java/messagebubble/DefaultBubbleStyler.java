package messagebubble;

import android.content.Context;
import android.graphics.Paint;

import androidx.activity.m_2;
import androidx.fragment.app.c1_2;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import io.getstream.chat.android.client.models.Attachment;
import io.re21.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jm.d_2;

import oc.g_2;
import oc.k_2;

import zt.i0_2;

public final class DefaultBubbleStyler implements BubbleStyler {
    public static final float tailRadius;
    public static final float cornerRadius;
    public final d_2 style;

    static {
        // Both radii are fixed once at class load, measured in the units m_2.e returns for 2 and
        // 16.
        tailRadius = m_2.e(2);
        cornerRadius = m_2.e(16);
    }

    public final g_2 buildBubbleDrawable(Context context, MessageListItem.c_2 data) {
        // The tail radius is passed as 0, so the tail corner here comes out square instead of
        // rounded.
        k_2 bubbleShape = DefaultBubbleStyler.buildBubbleShape(context, cornerRadius, 0.0F, data.c, i0_2.u(data));
        g_2 bubble = new g_2(bubbleShape);
        List<Attachment> attachments = data.a.getAttachments();
        boolean containsAttachmentClass;
        l1: {
            // Short-circuits on an empty collection. Otherwise the first attachment matching
            // c1_2.q decides the result.
            if (attachments instanceof Collection && attachments.isEmpty()) {
                containsAttachmentClass = false;
            } else {
                Iterator<Attachment> iterator = attachments.iterator();
                while (iterator.hasNext()) {
                    if (c1_2.q(iterator.next())) {
                        containsAttachmentClass = true;
                        break l1;
                    }
                }
                containsAttachmentClass = false;
            }
        }
        int bubbleColor;
        // data.c selects the "mine" styling. The same flag chooses the tail corner inside
        // buildBubbleShape.
        if (data.c) {
            bubble.n(Paint.Style.FILL_AND_STROKE);
            bubble.r(this.style.A);
            bubble.s(this.style.B);
            if (containsAttachmentClass) {
                // Messages with a matching attachment use the attachment color and ignore the
                // configured background.
                bubbleColor = this.style.e;
            } else {
                Integer mineBubbleBackgroundColor = this.style.a;
                // When no background is configured, the mine bubble falls back to grey; the theirs
                // bubble falls back to white.
                bubbleColor = mineBubbleBackgroundColor != null ? mineBubbleBackgroundColor.intValue() : c0.a_2.b(context, R.color.stream_ui_grey_gainsboro);
            }
        } else {
            bubble.n(Paint.Style.FILL_AND_STROKE);
            bubble.r(this.style.C);
            bubble.s(this.style.D);
            if (containsAttachmentClass) {
                bubbleColor = this.style.f;
            } else {
                Integer theirBubbleBackgroundColor = this.style.b;
                bubbleColor = theirBubbleBackgroundColor != null ? theirBubbleBackgroundColor.intValue() : c0.a_2.b(context, R.color.stream_ui_white);
            }
        }
        // The tint replaces the fill color, so the stroke settings above still apply.
        bubble.setTint(bubbleColor);
        return bubble;
    }

    // Rounds every corner; which bottom corner gets the tail radius depends on sender and layout direction.
    public static k_2 buildBubbleShape(Context context, float cornerRadius, float tailRadius, boolean isMine, boolean showTail) {
        k_2.a_2 builder = new k_2.a_2();
        builder.c(cornerRadius);
        if (showTail) {
            boolean isRtl = m_2.p(context);
            // LTR mine uses e(); LTR theirs and RTL mine use d(); RTL theirs uses e(). The tail is
            // mirrored when the direction flips.
            if (isRtl || !isMine) {
                if (!isRtl && !isMine || isRtl && isMine) {
                    builder.d(tailRadius);
                } else if (isRtl && !isMine) {
                    builder.e(tailRadius);
                }
            } else {
                builder.e(tailRadius);
            }
        }
        return new k_2(builder);
    }

    public DefaultBubbleStyler(d_2 style) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        this.style = style;
    }

    @Override
    public final g_2 createDefault(Context context) {
        // Always drawn as mine with a tail, so the shape depends only on layout direction.
        k_2 bubbleShape = DefaultBubbleStyler.buildBubbleShape(context, cornerRadius, tailRadius, true, true);
        g_2 bubble = new g_2(bubbleShape);
        bubble.setTint(c0.a_2.b(context, R.color.stream_ui_white));
        return bubble;
    }

    @Override
    public final g_2 createForward(Context context, MessageListItem.c_2 data) {
        // All variants except createTinted share one drawable builder. Change buildBubbleDrawable
        // to change all of them together.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        return buildBubbleDrawable(context, data);
    }

    @Override
    public final g_2 createGroup(Context context, MessageListItem.c_2 data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        return buildBubbleDrawable(context, data);
    }

    @Override
    public final g_2 createQuote(Context context, MessageListItem.c_2 data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        return buildBubbleDrawable(context, data);
    }

    @Override
    public final g_2 createReply(Context context, MessageListItem.c_2 data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        return buildBubbleDrawable(context, data);
    }

    @Override
    public final g_2 createThread(Context context, MessageListItem.c_2 data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        return buildBubbleDrawable(context, data);
    }

    @Override
    public final g_2 createTinted(Context context, MessageListItem.c_2 data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        k_2 bubbleShape = DefaultBubbleStyler.buildBubbleShape(context, cornerRadius, 0.0F, data.c, i0_2.u(data));
        g_2 bubble = new g_2(bubbleShape);
        // Only the tint differs from the shared builder; there is no stroke and no attachment
        // check.
        bubble.setTint(this.style.z);
        return bubble;
    }
}

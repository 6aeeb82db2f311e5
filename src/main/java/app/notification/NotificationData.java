/*
 * Holds the content of one notification as an immutable value with field-by-field equality, string
 * form and hash. The constructor takes the id, texts, channel, link and message type plus a bit
 * mask that swaps some of them for defaults; the big-picture fields stay null and priority is
 * always NotificationCompat.PRIORITY_DEFAULT.
 */
package app.notification;

import androidx.core.app.NotificationCompat;

import io.re21.vo.PushMessage;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationData {

    public final int notificationId;
    public final String bigImageUrl;
    public final String bigContentTitle;
    public final String summaryText;
    public final int priority;

    /**
     * Boxed, so it stays null when the caller passes null and bit 32 of the mask is clear.
     */
    public final Long contentId;
    public final String contentTitle;
    public final String contentText;

    public final String channelId;

    public final String appLink;

    public final PushMessage.Type type;

    /**
     * Example: defaultsMask 544 is 512 plus 32, so contentId becomes 0L (not null) and appLink
     * becomes null while type keeps the passed value; a mask of 0 keeps every argument.
     */
    public NotificationData(
            int notificationId,
            Long contentId,
            String contentTitle,
            String contentText,
            String channelId,
            String appLink,
            PushMessage.Type type,
            int defaultsMask
    ) {
        // Set bits in defaultsMask replace the matching arguments with their default values.
        if((defaultsMask & 32) != 0) contentId = 0L;
        if((defaultsMask & 512) != 0) appLink = null;
        if((defaultsMask & 1024) != 0) type = null;
        this.notificationId = notificationId;
        bigImageUrl = null;
        bigContentTitle = null;
        summaryText = null;
        // Priority is not a constructor argument, so every instance carries the default priority.
        priority = NotificationCompat.PRIORITY_DEFAULT;
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.contentText = contentText;
        this.channelId = channelId;
        this.appLink = appLink;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof NotificationData)) return false;
        NotificationData that = (NotificationData) other;

        // Primitive fields compare with !=; the rest go through null-safe Intrinsics.areEqual.
        if(notificationId != that.notificationId) return false;
        if(!Intrinsics.areEqual(bigImageUrl, that.bigImageUrl)) return false;
        if(!Intrinsics.areEqual(bigContentTitle, that.bigContentTitle)) return false;
        if(!Intrinsics.areEqual(summaryText, that.summaryText)) return false;
        if(priority != that.priority) return false;
        if(!Intrinsics.areEqual(contentId, that.contentId)) return false;
        if(!Intrinsics.areEqual(contentTitle, that.contentTitle)) return false;
        if(!Intrinsics.areEqual(contentText, that.contentText)) return false;
        if(!Intrinsics.areEqual(channelId, that.channelId)) return false;
        if(!Intrinsics.areEqual(appLink, that.appLink)) return false;
        if(!Intrinsics.areEqual(type, that.type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual 31 multiplier; nullable ones
        // contribute 0 when null.
        int result = Integer.hashCode(notificationId);
        result = 31 * result + (bigImageUrl == null ? 0 : bigImageUrl.hashCode());
        result = 31 * result + (bigContentTitle == null ? 0 : bigContentTitle.hashCode());
        result = 31 * result + (summaryText == null ? 0 : summaryText.hashCode());
        result = 31 * result + priority;
        result = 31 * result + (contentId == null ? 0 : contentId.hashCode());
        // contentTitle, contentText and channelId are hashed without a null check, so they must be
        // non-null or hashCode throws NullPointerException.
        result = 31 * result + contentTitle.hashCode();
        result = 31 * result + contentText.hashCode();
        result = 31 * result + channelId.hashCode();
        result = 31 * result + (appLink == null ? 0 : appLink.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The id is printed under the label id rather than notificationId.
        return "NotificationData(" +
                "id=" + notificationId + ", " +
                "bigImageUrl=" + bigImageUrl + ", " +
                "bigContentTitle=" + bigContentTitle + ", " +
                "summaryText=" + summaryText + ", " +
                "priority=" + priority + ", " +
                "contentId=" + contentId + ", " +
                "contentTitle=" + contentTitle + ", " +
                "contentText=" + contentText + ", " +
                "channelId=" + channelId + ", " +
                "appLink=" + appLink + ", " +
                "type=" + type +
                ')';
    }

}

/*
 * Holds the settings for one notification channel as an immutable value with field-by-field
 * equality. The only constructor takes the id, name and description; the light, badge and
 * vibration settings stay null and importance is fixed at 3, so instances differ only in those
 * three strings.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelData {

    public final String channelId;
    public final String channelName;
    public final String channelDescription;
    /**
     * The boxed fields use null for unset, and every instance built by the constructor leaves them
     * null.
     */
    public final Integer lightColor;
    public final Boolean enableLights;
    public final Boolean showBadge;
    public final Boolean enableVibration;
    public final int importance;

    public NotificationChannelData(String channelId, String channelName, String channelDescription) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelDescription = channelDescription;
        lightColor = null;
        enableLights = null;
        showBadge = null;
        enableVibration = null;
        importance = 3;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof NotificationChannelData)) return false;
        NotificationChannelData that = (NotificationChannelData) other;

        // Intrinsics.areEqual treats two nulls as equal, so the nullable fields compare without
        // exceptions.
        if(!Intrinsics.areEqual(channelId, that.channelId)) return false;
        if(!Intrinsics.areEqual(channelName, that.channelName)) return false;
        if(!Intrinsics.areEqual(channelDescription, that.channelDescription)) return false;
        if(!Intrinsics.areEqual(lightColor, that.lightColor)) return false;
        if(!Intrinsics.areEqual(enableLights, that.enableLights)) return false;
        if(!Intrinsics.areEqual(showBadge, that.showBadge)) return false;
        if(!Intrinsics.areEqual(enableVibration, that.enableVibration)) return false;
        return importance == that.importance;
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashCode calls methods on the three strings directly, so each must be
        // non-null or a NullPointerException is thrown.
        int result = channelId.hashCode();
        result = 31 * result + channelName.hashCode();
        result = 31 * result + channelDescription.hashCode();
        // A null light colour and null flags each add 0 before the next multiply, so a
        // constructor-built instance hashes to 31 to the fifth times the three-string hash, plus 3
        // for importance.
        result = 31 * result + (lightColor == null ? 0 : lightColor);
        result = 31 * result + (enableLights == null ? 0 : enableLights.hashCode());
        result = 31 * result + (showBadge == null ? 0 : showBadge.hashCode());
        result = 31 * result + (enableVibration == null ? 0 : enableVibration.hashCode());
        result = 31 * result + importance;
        return result;
    }

    @Override
    public String toString() {
        return "NotificationChannelData(" +
                "channelId=" + channelId + ", " +
                "channelName=" + channelName + ", " +
                "channelDescription=" + channelDescription + ", " +
                "lightColor=" + lightColor + ", " +
                "enableLights=" + enableLights + ", " +
                "showBadge=" + showBadge + ", " +
                "enableVibration=" + enableVibration + ", " +
                "importance=" + importance +
                ')';
    }

}

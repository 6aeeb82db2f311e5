/*
 * Holds seven independent change flags, set once in the constructor. toString lists each flag by
 * name in constructor order, and equals and hashCode both use all seven, so equal diffs always
 * hash alike.
 */
package chat.item;

import android.support.v4.media.d_2;

public final class ChannelListPayloadDiff {

    public final boolean nameChanged;
    public final boolean avatarViewChanged;
    public final boolean usersChanged;
    public final boolean lastMessageChanged;
    public final boolean readStateChanged;
    public final boolean unreadCountChanged;
    public final boolean extraDataChanged;

    /**
     * All arguments are booleans in a fixed order, so swapping two still compiles; keep call sites
     * in the same order as the fields.
     */
    public ChannelListPayloadDiff(boolean nameChanged, boolean avatarViewChanged, boolean usersChanged, boolean lastMessageChanged, boolean readStateChanged, boolean unreadCountChanged, boolean extraDataChanged) {
        this.nameChanged = nameChanged;
        this.avatarViewChanged = avatarViewChanged;
        this.usersChanged = usersChanged;
        this.lastMessageChanged = lastMessageChanged;
        this.readStateChanged = readStateChanged;
        this.unreadCountChanged = unreadCountChanged;
        this.extraDataChanged = extraDataChanged;
    }

    @Override
    public String toString() {
        StringBuilder b10 = d_2.b("ChannelListPayloadDiff(nameChanged=");
        b10.append(nameChanged);
        b10.append(", avatarViewChanged=");
        b10.append(avatarViewChanged);
        b10.append(", usersChanged=");
        b10.append(usersChanged);
        b10.append(", lastMessageChanged=");
        b10.append(lastMessageChanged);
        b10.append(", readStateChanged=");
        b10.append(readStateChanged);
        b10.append(", unreadCountChanged=");
        b10.append(unreadCountChanged);
        b10.append(", extraDataChanged=");
        b10.append(extraDataChanged);
        b10.append(')');
        return b10.toString();
    }

    @Override
    public boolean equals(Object o) {
        // The identity check first skips all seven comparisons when an object is compared with
        // itself.
        if (this == o) return true;
        if (!(o instanceof ChannelListPayloadDiff)) return false;

        ChannelListPayloadDiff other = (ChannelListPayloadDiff) o;

        if (this.nameChanged != other.nameChanged) return false;

        if (this.avatarViewChanged != other.avatarViewChanged) return false;

        if (this.usersChanged != other.usersChanged) return false;

        if (this.lastMessageChanged != other.lastMessageChanged) return false;

        if (this.readStateChanged != other.readStateChanged) return false;

        if (this.unreadCountChanged != other.unreadCountChanged) return false;

        if (this.extraDataChanged != other.extraDataChanged) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the flags as base-31 digits with nameChanged highest. Only nameChanged true gives
        // 31^6 = 887503681, and only extraDataChanged true gives 1. All seven true gives
        // 917087137, which still fits in an int, so no overflow occurs.
        int r = this.nameChanged ? 1 : 0;
        r = r * 31 + (this.avatarViewChanged ? 1 : 0);
        r = r * 31 + (this.usersChanged ? 1 : 0);
        r = r * 31 + (this.lastMessageChanged ? 1 : 0);
        r = r * 31 + (this.readStateChanged ? 1 : 0);
        r = r * 31 + (this.unreadCountChanged ? 1 : 0);
        return r * 31 + (this.extraDataChanged ? 1 : 0);
    }
}

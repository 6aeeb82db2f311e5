// Stand-in for io.getstream.chat.android.client.models.Member (Stream Chat Android SDK 5.x, not served):
// a user's membership of a channel.
package io.getstream.chat.android.client.models;

import java.util.Date;
import java.util.Objects;

public final class Member {
    private User user;
    private String role;
    private Date createdAt;
    private Date updatedAt;

    public Member(User user) { this(user, null); }

    public Member(User user, String role) {
        this.user = user;
        this.role = role;
        // Both dates are set to now here, so Members made at different moments are unequal. In the
        // SDK, both dates default to null.
        this.createdAt = new Date();
        this.updatedAt = createdAt;
    }

    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public String getUserId() { return user.getId(); }
    public String getRole() { return role; }
    public void setRole(String role) { this.role = role; }
    public Date getCreatedAt() { return createdAt; }
    public Date getUpdatedAt() { return updatedAt; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Member)) return false;
        Member m = (Member) o;
        return Objects.equals(user, m.user) && Objects.equals(role, m.role)
                && Objects.equals(createdAt, m.createdAt) && Objects.equals(updatedAt, m.updatedAt);
    }

    @Override
    public int hashCode() { return Objects.hash(user, role, createdAt, updatedAt); }
}

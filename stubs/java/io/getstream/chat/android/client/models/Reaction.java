// Stand-in for io.getstream.chat.android.client.models.Reaction (Stream Chat Android SDK 5.x, not served):
// one user's reaction of a given type to a message.
package io.getstream.chat.android.client.models;

import java.util.Date;
import java.util.Objects;

/**
 * Keeps a reaction's message, type, score, user and time; unlike the SDK, userId is derived from
 * user and equals ignores createdAt.
 */
public final class Reaction {
    private String messageId;
    private String type;
    private int score;
    private User user;
    private Date createdAt;

    public Reaction(String messageId, String type, int score) {
        this.messageId = messageId;
        this.type = type;
        this.score = score;
    }

    public String getMessageId() { return messageId; }
    public String getType() { return type; }
    public int getScore() { return score; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public String getUserId() { return user == null ? "" : user.getId(); }
    public Date getCreatedAt() { return createdAt; }
    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Reaction)) return false;
        Reaction r = (Reaction) o;
        return Objects.equals(messageId, r.messageId) && Objects.equals(type, r.type) && score == r.score
                && Objects.equals(getUserId(), r.getUserId());
    }

    @Override
    public int hashCode() { return Objects.hash(messageId, type, score, getUserId()); }
}

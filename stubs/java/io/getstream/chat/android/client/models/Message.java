// Stand-in for io.getstream.chat.android.client.models.Message (Stream Chat Android SDK 5.x, not served):
// a chat message with the fields the app reads; ChatClient keeps these in memory.
package io.getstream.chat.android.client.models;

import io.getstream.chat.android.client.utils.SyncStatus;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Message {
    private String id = "";
    private String cid = "";
    private String text = "";
    private String html = "";
    private String type = "regular";
    private String parentId;
    private String command;
    private String replyMessageId;
    private Message replyTo;
    private int replyCount;
    private User user = new User();
    private Date createdAt;
    private Date updatedAt;
    private Date deletedAt;
    private SyncStatus syncStatus = SyncStatus.COMPLETED;
    private List<Attachment> attachments = new ArrayList<>();
    private List<Reaction> latestReactions = new ArrayList<>();
    private List<Reaction> ownReactions = new ArrayList<>();
    private Map<String, Integer> reactionCounts = new LinkedHashMap<>();
    private Map<String, Integer> reactionScores = new LinkedHashMap<>();
    private Map<String, Object> extraData = new LinkedHashMap<>();

    public Message() {}

    public Message(String text) { this.text = text; }

    /** A copy whose lists and maps are new, so changes to the copy leave this one as it is. */
    public Message copy() {
        // The lists and maps are made new here. The SDK's Message is a Kotlin data class, and its
        // copy() shares them with the original.
        Message m = new Message();
        m.id = id; m.cid = cid; m.text = text; m.html = html; m.type = type; m.parentId = parentId;
        m.command = command; m.replyMessageId = replyMessageId; m.replyTo = replyTo; m.replyCount = replyCount;
        m.user = user; m.createdAt = createdAt; m.updatedAt = updatedAt; m.deletedAt = deletedAt;
        m.syncStatus = syncStatus;
        m.attachments = new ArrayList<>(attachments);
        m.latestReactions = new ArrayList<>(latestReactions);
        m.ownReactions = new ArrayList<>(ownReactions);
        m.reactionCounts = new LinkedHashMap<>(reactionCounts);
        m.reactionScores = new LinkedHashMap<>(reactionScores);
        m.extraData = new LinkedHashMap<>(extraData);
        return m;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCid() { return cid; }
    public void setCid(String cid) { this.cid = cid; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getHtml() { return html; }
    public void setHtml(String html) { this.html = html; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }
    public String getReplyMessageId() { return replyMessageId; }
    public void setReplyMessageId(String replyMessageId) { this.replyMessageId = replyMessageId; }
    public Message getReplyTo() { return replyTo; }
    public void setReplyTo(Message replyTo) { this.replyTo = replyTo; }
    public int getReplyCount() { return replyCount; }
    public void setReplyCount(int replyCount) { this.replyCount = replyCount; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public Date getCreatedAt() { return createdAt; }
    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }
    public Date getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(Date updatedAt) { this.updatedAt = updatedAt; }
    public Date getDeletedAt() { return deletedAt; }
    public void setDeletedAt(Date deletedAt) { this.deletedAt = deletedAt; }
    public SyncStatus getSyncStatus() { return syncStatus; }
    public void setSyncStatus(SyncStatus syncStatus) { this.syncStatus = syncStatus; }
    public List<Attachment> getAttachments() { return attachments; }
    public void setAttachments(List<Attachment> attachments) { this.attachments = attachments; }
    public List<Reaction> getLatestReactions() { return latestReactions; }
    public List<Reaction> getOwnReactions() { return ownReactions; }
    public Map<String, Integer> getReactionCounts() { return reactionCounts; }
    public Map<String, Integer> getReactionScores() { return reactionScores; }
    public Map<String, Object> getExtraData() { return extraData; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Message)) return false;
        Message m = (Message) o;
        // replyTo is not compared here. The SDK's data-class equals also compares it.
        return Objects.equals(id, m.id) && Objects.equals(cid, m.cid) && Objects.equals(text, m.text)
                && Objects.equals(html, m.html) && Objects.equals(type, m.type) && Objects.equals(parentId, m.parentId)
                && Objects.equals(command, m.command) && Objects.equals(replyMessageId, m.replyMessageId)
                && replyCount == m.replyCount && Objects.equals(user, m.user) && Objects.equals(createdAt, m.createdAt)
                && Objects.equals(updatedAt, m.updatedAt) && Objects.equals(deletedAt, m.deletedAt)
                && syncStatus == m.syncStatus && Objects.equals(attachments, m.attachments)
                && Objects.equals(latestReactions, m.latestReactions) && Objects.equals(ownReactions, m.ownReactions)
                && Objects.equals(reactionCounts, m.reactionCounts) && Objects.equals(reactionScores, m.reactionScores)
                && Objects.equals(extraData, m.extraData);
    }

    @Override
    public int hashCode() { return Objects.hash(id, cid, text, parentId, replyCount, updatedAt, deletedAt, reactionCounts); }

    @Override
    public String toString() { return "Message(id=" + id + ", cid=" + cid + ", text=" + text + ")"; }
}

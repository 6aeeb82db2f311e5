// Stand-in for io.getstream.chat.android.client.models.Channel (Stream Chat Android SDK 5.x, not served):
// a channel with its members, messages and counts; ChatClient keeps these in memory.
package io.getstream.chat.android.client.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Channel {
    private String type = "";
    private String id = "";
    private String name = "";
    private String image = "";
    private User createdBy = new User();
    private Date createdAt;
    private Date updatedAt;
    private Date lastMessageAt;
    private int watcherCount;
    private List<Member> members = new ArrayList<>();
    private List<Message> messages = new ArrayList<>();
    private Map<String, Object> extraData = new LinkedHashMap<>();

    public Channel() {}

    public Channel(String type, String id) {
        this.type = type;
        this.id = id;
    }

    /** A copy whose lists and maps are new, so the store's channel is not changed through it. */
    public Channel copy() {
        // The lists and maps are made new here, so changing the copy's members, messages or extra
        // data leaves this channel as it is. The SDK's Channel is a Kotlin data class, and its
        // copy() shares those same lists and maps.
        Channel c = new Channel(type, id);
        c.name = name; c.image = image; c.createdBy = createdBy; c.createdAt = createdAt; c.updatedAt = updatedAt;
        c.lastMessageAt = lastMessageAt; c.watcherCount = watcherCount;
        c.members = new ArrayList<>(members);
        c.messages = new ArrayList<>(messages);
        c.extraData = new LinkedHashMap<>(extraData);
        return c;
    }

    /** "type:id", for example "messaging:general". */
    public String getCid() { return type + ":" + id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public User getCreatedBy() { return createdBy; }
    public void setCreatedBy(User createdBy) { this.createdBy = createdBy; }
    public Date getCreatedAt() { return createdAt; }
    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }
    public Date getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(Date updatedAt) { this.updatedAt = updatedAt; }
    public Date getLastMessageAt() { return lastMessageAt; }
    public void setLastMessageAt(Date lastMessageAt) { this.lastMessageAt = lastMessageAt; }
    public int getWatcherCount() { return watcherCount; }
    public void setWatcherCount(int watcherCount) { this.watcherCount = watcherCount; }
    public List<Member> getMembers() { return members; }
    public void setMembers(List<Member> members) { this.members = members; }
    public int getMemberCount() { return members.size(); }
    public List<Message> getMessages() { return messages; }
    public void setMessages(List<Message> messages) { this.messages = messages; }
    public Map<String, Object> getExtraData() { return extraData; }
    public void setExtraData(Map<String, Object> extraData) { this.extraData = extraData; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Channel)) return false;
        Channel c = (Channel) o;
        // createdBy and createdAt are not compared here. The SDK's data-class equals compares
        // every constructor property, and these two are among them.
        return Objects.equals(type, c.type) && Objects.equals(id, c.id) && Objects.equals(name, c.name)
                && Objects.equals(image, c.image) && Objects.equals(updatedAt, c.updatedAt)
                && Objects.equals(lastMessageAt, c.lastMessageAt) && watcherCount == c.watcherCount && Objects.equals(members, c.members)
                && Objects.equals(messages, c.messages) && Objects.equals(extraData, c.extraData);
    }

    @Override
    public int hashCode() { return Objects.hash(type, id, name, lastMessageAt, members.size(), messages.size()); }

    @Override
    public String toString() { return "Channel(cid=" + getCid() + ")"; }
}

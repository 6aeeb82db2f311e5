// Stand-in for io.getstream.chat.android.client.models.User (Stream Chat Android SDK 5.x, not served):
// a chat user with the fields the app reads.
package io.getstream.chat.android.client.models;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Holds a user's id, name, image, role, online flag and extra data; the SDK's User also has fields
 * such as banned, devices and lastActive.
 */
public final class User {
    private String id;
    private String name = "";
    private String image = "";
    private String role = "";
    private boolean online;
    private Map<String, Object> extraData = new LinkedHashMap<>();

    public User() { this(""); }

    public User(String id) { this.id = id; }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getRole() { return role; }
    public void setRole(String role) { this.role = role; }
    public boolean getOnline() { return online; }
    public void setOnline(boolean online) { this.online = online; }
    public Map<String, Object> getExtraData() { return extraData; }
    public void setExtraData(Map<String, Object> extraData) { this.extraData = extraData; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof User)) return false;
        User u = (User) o;
        return Objects.equals(id, u.id) && Objects.equals(name, u.name) && Objects.equals(image, u.image)
                && Objects.equals(role, u.role) && online == u.online && Objects.equals(extraData, u.extraData);
    }

    @Override
    public int hashCode() { return Objects.hash(id, name, image, role, online, extraData); }

    @Override
    public String toString() { return "User(id=" + id + ", name=" + name + ")"; }
}

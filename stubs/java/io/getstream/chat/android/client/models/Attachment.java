// Stand-in for io.getstream.chat.android.client.models.Attachment (Stream Chat Android SDK 5.x, not served):
// a file, image or link attached to a message.
package io.getstream.chat.android.client.models;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Holds a message attachment's type, texts, URLs, MIME type, size and extra data, and compares all
 * of them in equals; the SDK's Attachment has more fields, such as authorName, titleLink and
 * ogUrl.
 */
public final class Attachment {
    private String type;
    private String title;
    private String text;
    private String name;
    private String imageUrl;
    private String assetUrl;
    private String thumbUrl;
    private String mimeType;
    private int fileSize;
    private Map<String, Object> extraData = new LinkedHashMap<>();

    public Attachment() {}

    public Attachment(String type, String assetUrl) {
        this.type = type;
        this.assetUrl = assetUrl;
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getAssetUrl() { return assetUrl; }
    public void setAssetUrl(String assetUrl) { this.assetUrl = assetUrl; }
    public String getThumbUrl() { return thumbUrl; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public int getFileSize() { return fileSize; }
    public void setFileSize(int fileSize) { this.fileSize = fileSize; }
    public Map<String, Object> getExtraData() { return extraData; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Attachment)) return false;
        Attachment a = (Attachment) o;
        return Objects.equals(type, a.type) && Objects.equals(title, a.title) && Objects.equals(text, a.text)
                && Objects.equals(name, a.name) && Objects.equals(imageUrl, a.imageUrl)
                && Objects.equals(assetUrl, a.assetUrl) && Objects.equals(thumbUrl, a.thumbUrl)
                && Objects.equals(mimeType, a.mimeType) && fileSize == a.fileSize && Objects.equals(extraData, a.extraData);
    }

    @Override
    public int hashCode() { return Objects.hash(type, title, text, name, imageUrl, assetUrl, thumbUrl, mimeType, fileSize, extraData); }
}

// Stand-in for io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView (Stream Chat Android UI components 5.x, not served):
// the grid of a channel's shared media; here one row with each attachment's title.
package io.getstream.chat.android.ui.gallery.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.getstream.chat.android.client.models.Attachment;

public class MediaAttachmentGridView extends LinearLayout {
    private final List<Attachment> attachments = new ArrayList<>();

    public MediaAttachmentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments.clear();
        this.attachments.addAll(attachments);
        removeAllViews();
        for (Attachment attachment : this.attachments) {
            TextView row = new TextView(getContext());
            // Shows each attachment's title as text, where the SDK's grid shows each media
            // attachment as an image.
            row.setText(attachment.getTitle());
            addView(row);
        }
    }
}

/*
 * Declares a deprecated static list naming two attachment types, image and giphy.
 */
package attachments;

import java.util.List;

import listutil.Lists;

public final class AttachmentTypes implements AttachmentTypeSource {
    @Deprecated
    public static final List types = Lists.listOf(new String[]{"image", "giphy"});
}

package app.dfl.content;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p0_2;

import java.util.List;

/**
 * Pager adapter for content items; reports zero pages until itemIds is set.
 */
public final class DflContentPagerAdapter extends p0_2 {
    public final long contentId;
    public List<Long> itemIds;

    public DflContentPagerAdapter(FragmentManager fragmentManager, long contentId) {
        super(fragmentManager);
        this.contentId = contentId;
    }

    @Override
    public final int c() {
        List<Long> list = this.itemIds;
        return list != null ? list.size() : 0;
    }
}

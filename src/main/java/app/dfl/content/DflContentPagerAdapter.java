/*
 * Feeds the content pager one page fragment per entry of itemIds. Each page is built from the
 * shared content id and that entry's id.
 */
package app.dfl.content;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.re21.ui.dfl.content.page.DflContentPageFragment;

import java.util.List;

public final class DflContentPagerAdapter extends FragmentStatePagerAdapter {
    public final long contentId;
    /**
     * Assigned after construction. While it is null, getCount returns 0 and no page is requested.
     * getItem needs it non-null, with the position below its size.
     */
    public List<Long> itemIds;

    public DflContentPagerAdapter(FragmentManager fragmentManager, long contentId) {
        super(fragmentManager);
        this.contentId = contentId;
    }

    /**
     * The pager reads this count to decide how many pages exist, so an empty or missing list shows
     * no pages.
     */
    @Override
    public final int getCount() {
        List<Long> list = this.itemIds;
        return list != null ? list.size() : 0;
    }

    /**
     * One page per content id, in the order of itemIds.
     */
    @Override
    public final Fragment getItem(int position) {
        return DflContentPageFragment.Companion.newInstance(this.contentId, this.itemIds.get(position));
    }
}

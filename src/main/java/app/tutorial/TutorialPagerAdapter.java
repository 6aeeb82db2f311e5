/*
 * Feeds a ViewPager2 one tutorial page per image resource id in the given list. Each page is a new
 * fragment that receives its image id through its arguments, and the page count and order follow
 * the list.
 */
package app.tutorial;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.Pair;

import tutorial.TutorialContentPageFragment;

public final class TutorialPagerAdapter extends FragmentStateAdapter {

    public final List<Integer> imageResIds;

    public TutorialPagerAdapter(
            @NonNull Fragment fragment,
            @NonNull List<Integer> imageResIds) {
        super(fragment);

        this.imageResIds = imageResIds;
    }

    @Override
    public int getItemCount() {
        return imageResIds.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        int imageResId = imageResIds.get(position);
        Fragment fragment = new TutorialContentPageFragment();
        // The id is put into the Bundle as an Integer under this key; position 2, for example,
        // gets the third id in the list.
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("args.IMAGE_RES_ID", imageResId)));
        return fragment;
    }
}

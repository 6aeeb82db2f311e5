/*
 * Feeds a ViewPager2 with one ImagePageFragment per Image in the given list. Each image is handed
 * to its fragment through the fragment's arguments bundle.
 */
package app.image;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import base.BaseActivity;

import io.re21.vo.Image;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class ImagePagerAdapter extends FragmentStateAdapter {
    public final List<Image> images;

    public ImagePagerAdapter(BaseActivity fullscreenImageActivity, List list) {
        super(fullscreenImageActivity);
        // The list is kept by reference, not copied. getItemCount and createFragment read it
        // directly.
        this.images = list;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Image image = this.images.get(position);
        Intrinsics.checkNotNullParameter(image, "image");
        Fragment imagePageFragment = new ImagePageFragment();
        // The image is stored under the key args.IMAGE, and the page fragment has to read it back
        // with this same key.
        imagePageFragment.setArguments(BundleKt.bundleOf(new Pair<>("args.IMAGE", image)));
        return imagePageFragment;
    }
}

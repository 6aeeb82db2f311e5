/*
 * Supplies a fixed set of three pages to a ViewPager2 through FragmentStateAdapter. For each page,
 * createFragment copies the adapter's style into a static field on that page's class and then
 * constructs the fragment. The static field is written before construction on every call. Because
 * the field is static, it holds whichever style the most recent createFragment call wrote.
 * Positions 0 and 1 get the whole InputStyle, while position 2 gets only its nested pageStyle.
 */
package pager;

import androidx.appcompat.widget.StringConcat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import chat.ui.input.InputStyle;

import checks.Checks;

import firstpage.FirstPageFragment;

import secondpage.SecondPageFragment;

import styles.PageStyle;

import thirdpage.ThirdPageFragment;

public final class StyleFragmentAdapter extends FragmentStateAdapter {
    public final InputStyle style;

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        // Valid positions are 0 to 2, matching getItemCount; any other value throws
        // IllegalArgumentException with the position in the message.
        switch (position) {
            case 0: {
                InputStyle previousStyle = FirstPageFragment.style;
                InputStyle currentStyle = this.style;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentStyle, "style");
                // The style is stored on the class rather than passed to the new instance, so a
                // second adapter with a different style overwrites it for this page type.
                FirstPageFragment.style = currentStyle;
                fragment = new FirstPageFragment();
                break;
            }
            case 1: {
                InputStyle previousStyle = SecondPageFragment.style;
                InputStyle currentStyle = this.style;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentStyle, "style");
                SecondPageFragment.style = currentStyle;
                fragment = new SecondPageFragment();
                break;
            }
            case 2: {
                PageStyle previousPageStyle = ThirdPageFragment.style;
                // The third page takes a PageStyle rather than an InputStyle, so the null check
                // applies to the nested pageStyle.
                PageStyle pageStyle = this.style.pageStyle;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageStyle, "style");
                ThirdPageFragment.style = pageStyle;
                fragment = new ThirdPageFragment();
                break;
            }
            default:
                throw new IllegalArgumentException(StringConcat.concat("Can not create page for position ", position));
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // This must stay equal to the number of cases in createFragment, or the pager will request
        // a position that throws.
        return 3;
    }

    public StyleFragmentAdapter(Fragment fragment, InputStyle style) {
        super(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The style is not checked here; a null style first fails inside createFragment.
        this.style = style;
    }
}

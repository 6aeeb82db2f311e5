package app.dfl.content;

import io.re21.ui.dfl.content.DflContentFragment;

/**
 * Keeps the view model's current item (the page the binding shows) in step with the page the pager
 * selects; scroll and state changes are ignored.
 */
public final class DflContentPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final DflContentFragment fragment;

    public DflContentPageListener(DflContentFragment dflContentFragment) {
        this.fragment = dflContentFragment;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        this.fragment.getViewModel().setCurrentIndex(i);
    }
}

/*
 * Puts off a page jump until the pager is in a window, so the selection applies once the pager can
 * show it.
 */
package app.expensetracker.planner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the given page once the pager is attached, then unregisters itself.
 */
public final class ViewPagerPageSelectOnAttach implements View.OnAttachStateChangeListener {
    public final View pager;
    public final int pageIndex;

    public ViewPagerPageSelectOnAttach(ViewPager2 pager, int position) {
        this.pager = pager;
        this.pageIndex = position;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unregistering first makes the jump happen once; without it, each later reattach would
        // reset the page. Passing false jumps without smooth scrolling.
        pager.removeOnAttachStateChangeListener(this);
        ((ViewPager2) view).setCurrentItem(this.pageIndex, false);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Detaching needs no action.
        Intrinsics.checkNotNullParameter(view, "view");
    }

}

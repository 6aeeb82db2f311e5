/*
 * Supplies ViewPager2 with one BradaNiaPageFragment per test. The page count and each page's
 * content are read from the public tests list at the moment of each call. A page receives its test
 * as a Parcelable and its position as a 1-based page number through its arguments Bundle.
 */
package bradania;

import android.os.Bundle;

import androidx.appcompat.widget.q0_2;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.dfl.test.BradaNiaPageFragment;

import io.re21.vo.dfl.BradaNia;

import java.util.List;

/**
 * One page per BradaNia; a null list shows no pages.
 */
public final class BradaNiaPagerAdapter extends FragmentStateAdapter {
    /**
     * Public and replaceable; getItemCount and createFragment both read its current value, not a
     * copy.
     */
    public List<BradaNia> tests;

    @Override
    public final int getItemCount() {
        final List<BradaNia> tests = this.tests;
        return (tests != null) ? tests.size() : 0;
    }

    @Override
    public final Fragment createFragment(final int n) {
        final List<BradaNia> tests = this.tests;
        BradaNia test;
        if (tests != null) {
            test = tests.get(n);
        } else {
            test = null;
        }

        // Both a null list and a null element at this position end here. An index outside the list
        // throws from List.get before this check.
        if (test == null) {
            throw new IllegalStateException(q0_2.b("Unsupported position: ", n));
        }

        final Fragment forTest = new BradaNiaPageFragment();
        final Bundle bundle = new Bundle();
        // The page fragment finds its test and number under these two keys.
        bundle.putParcelable("args.TEST", test);
        // pages are numbered from 1
        bundle.putInt("args.PAGE_NUMBER", n + 1);
        forTest.setArguments(bundle);

        return forTest;
    }

    public BradaNiaPagerAdapter(final Fragment fragment) {
        super(fragment);
    }
}

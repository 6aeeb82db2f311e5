/*
 * Feeds a ViewPager2 with one page fragment per entry in the quizzes list. Each page is created
 * with its quiz and its page number in its arguments.
 */
package app.dfl.quiz;

import android.os.Bundle;

import androidx.appcompat.widget.q0_2;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import dfl.quiz.ObbeLiaPageFragment;

import io.re21.vo.dfl.ObbeLia;

import java.util.List;

public final class ObbeLiaPagerAdapter extends FragmentStateAdapter {

    public ObbeLiaPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        List<ObbeLia> quizzes = this.quizzes;
        // A null list counts as empty, so the pager shows no pages until quizzes is set.
        return quizzes != null ? quizzes.size() : 0;
    }

    public List<ObbeLia> quizzes;

    @Override
    public final Fragment createFragment(int position) {
        List<ObbeLia> quizzes = this.quizzes;
        ObbeLia quiz;
        if (quizzes != null) {
            quiz = quizzes.get(position);
        } else {
            quiz = null;
        }
        // Reached with a null list or a null element; an index past the end of a non-null list
        // throws from get instead.
        if (quiz == null) {
            throw new IllegalStateException(q0_2.b("Unsupported position: ", position));
        }
        Fragment fragment = new ObbeLiaPageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("args.QUIZ", quiz);
        // Page numbers are 1-based: position 0 becomes page 1.
        bundle.putInt("args.PAGE_NUMBER", position + 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The page the quiz shows, kept in step with the pager. */
    public int pageIndex;

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}

/*
 * Opens DflActivity for a tapped home-screen item, using the group list screen for challenges and
 * the item screen for tutorials.
 */
package app.home;

import android.content.Context;

import io.re21.ui.dfl.DflActivity;
import io.re21.ui.dfl.DflEpoxyController;
import io.re21.ui.dfl.list.DflListScreenType;
import io.re21.ui.home.HomeFragment;
import io.re21.vo.dfl.Dfl;
import io.re21.vo.dfl.DflType;

import kotlin.jvm.internal.Intrinsics;

public final class DflClickHandler implements DflEpoxyController.DflItemClickListener {

  public final HomeFragment fragment;

  public DflClickHandler(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDflClick(Dfl item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Items of any other type fall through both branches and do nothing.
    if (item.getType() == DflType.Challenge) {
      // requireContext throws if the fragment is not attached when the click arrives.
      Context context = fragment.requireContext();
      String title = item.getTitle();
      DflActivity.Launcher.start(
        context,
        item,
        DflListScreenType.Group,
        DflType.Challenge,
        title == null ? "" : title
      );
    } else if (item.getType() == DflType.Tutorial) {
      Context context = fragment.requireContext();
      String title = item.getTitle();
      DflActivity.Launcher.start(
        context,
        item,
        DflListScreenType.Item,
        DflType.Tutorial,
        title == null ? "" : title
      );
    }
  }
}

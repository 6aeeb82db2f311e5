/*
 * Handles item clicks from DflEpoxyController by starting DflActivity for the clicked item,
 * choosing the list screen type and item type from the item's DflType.
 */
package dfl;

import kotlin.reflect.KProperty;

import io.re21.ui.dfl.DflActivity;
import io.re21.ui.dfl.DflEpoxyController;
import io.re21.ui.dfl.DflFragment;
import io.re21.ui.dfl.list.DflListScreenType;
import io.re21.vo.dfl.Dfl;
import io.re21.vo.dfl.DflType;

import kotlin.jvm.internal.Intrinsics;

public final class DflItemClickHandler implements DflEpoxyController.DflItemClickListener {
    public final DflFragment fragment;

    public DflItemClickHandler(DflFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDflClick(Dfl item) {
        // A null item throws here, before any navigation.
        Intrinsics.checkNotNullParameter(item, "item");
        // Challenge items open a Group screen and Tutorial items an Item screen; any other type
        // leaves the click unhandled.
        if (item.getType() == DflType.Challenge) {
            DflFragment dflFragment = this.fragment;
            dflFragment.getClass();
            // A null title becomes an empty string, so the launcher always gets a non-null title.
            String title = item.getTitle();
            // requireContext throws if the fragment is not attached to a context, so clicks must
            // arrive while it is attached.
            DflActivity.Launcher.start(dflFragment.requireContext(), item, DflListScreenType.Group, DflType.Challenge, title == null ? "" : title);
        } else if (item.getType() == DflType.Tutorial) {
            DflFragment dflFragment2 = this.fragment;
            dflFragment2.getClass();
            String title = item.getTitle();
            DflActivity.Launcher.start(dflFragment2.requireContext(), item, DflListScreenType.Item, DflType.Tutorial, title == null ? "" : title);
        }
    }
}

/*
 * Turns each DflContentCompleteAction into navigation from the fragment it was built with. PopBack
 * pops the back stack, NavigateToQuiz builds a NavigateToObbeLiaAction from the fragment's
 * nav-graph view model, and NavigateToQuizComplete follows a fixed action with no arguments. As a
 * Kotlin one-argument function it returns Unit for every input.
 */
package app.minedex;

import io.re21.R;
import io.re21.ui.dfl.content.complete.DflContentCompleteFragment;
import io.re21.vo.dfl.Dfl;
import io.re21.vo.dfl.DflItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DflContentCompleteActionHandler extends Lambda implements Function1 {

  public final DflContentCompleteFragment fragment;

  @Override
  public final Object invoke(Object $action) {
    DflContentCompleteAction action = (DflContentCompleteAction) $action;
    Intrinsics.checkNotNullParameter(action, "action");
    if (action instanceof DflContentCompleteAction.PopBack) {
      androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
    } else if (action instanceof DflContentCompleteAction.NavigateToQuiz) {
      // Quiz navigation needs the list id, the item id and the item's day, and if any of them is
      // null nothing navigates. For example, list 7, item 12 and day 3 give
      // NavigateToObbeLiaAction(3, 12, 7), with the day passed first.
      Dfl dfl = this.fragment.getNavGraphViewModel().dfl;
      if (dfl != null) {
        long dflId = dfl.getId();
        DflItem dflItem = this.fragment.getNavGraphViewModel().dflItem;
        if (dflItem != null) {
          long itemId = dflItem.getId();
          DflItem dflItem2 = this.fragment.getNavGraphViewModel().dflItem;
          if (dflItem2 != null) {
            Integer num = dflItem2.getDay();
            if (num != null) {
              int day = num.intValue();
              androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new NavigateToObbeLiaAction(day, itemId, dflId));
            }
          }
        }
      }
    } else if (action instanceof DflContentCompleteAction.NavigateToQuizComplete) {
      androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_dflContentCompleteFragment_to_obbeLiaCompleteFragment));
    }
    // Any other subclass falls through to here and does nothing.
    return Unit.INSTANCE;
  }

  public DflContentCompleteActionHandler(DflContentCompleteFragment fragment) {
    // The 1 passed to Lambda is the arity of invoke.
    super(1);
    this.fragment = fragment;
  }
}

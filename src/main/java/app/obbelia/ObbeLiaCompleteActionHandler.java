/*
 * Handles ObbeLia completion-screen actions. A CompleteAction navigates up from the fragment
 * through its NavController, and any other action does nothing. Unit is returned in either case.
 */
package app.obbelia;

import io.re21.ui.dfl.quiz.complete.ObbeLiaCompleteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import androidx.navigation.fragment.NavHostFragment;

public final class ObbeLiaCompleteActionHandler extends Lambda implements Function1 {
  public final ObbeLiaCompleteFragment fragment;

  public ObbeLiaCompleteActionHandler(ObbeLiaCompleteFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p1) {
    ObbeLiaCompleteAction action = (ObbeLiaCompleteAction) p1;
    Intrinsics.checkNotNullParameter(action, "action");
    if (action instanceof ObbeLiaCompleteAction.CompleteAction) {
      ObbeLiaCompleteFragment fragment = this.fragment;

      // findNavController throws if the fragment is not hosted within a navigation host.
      NavHostFragment.findNavController(fragment).navigateUp();
    }
    return Unit.INSTANCE;
  }
}

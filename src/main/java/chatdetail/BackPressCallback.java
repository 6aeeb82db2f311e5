/*
 * Back-press callback, enabled from construction by super(true), that hands each dispatched back
 * press to the onBack function it was given.
 */
package chatdetail;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
   public final kotlin.jvm.functions.Function0<kotlin.Unit> onBack;

   public BackPressCallback(kotlin.jvm.functions.Function0<kotlin.Unit> onBack) {
      super(true);
      this.onBack = onBack;
   }

   @Override
   public final void handleOnBackPressed() {
      this.onBack.invoke();
   }
}

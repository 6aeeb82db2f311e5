package chatdetail;

import androidx.activity.OnBackPressedCallback;

/**
 * Starts enabled and runs onBack for every back press it receives.
 */
public final class BackPressCallback extends OnBackPressedCallback {
   public final yt.a_2<nt.p_2> onBack;

   public BackPressCallback(EditMessageBackAction onBack) {
      super(true);
      this.onBack = onBack;
   }

   @Override
   public final void a() {
      this.onBack.invoke();
   }
}

package chatdetail;

import androidx.lifecycle.ViewModelLazy;

import io.re21.ui.fin.chatdetail.ChatDetailFragment;

import app.observer.v_2;

/**
 * Back action used while editing a message: sends an event to the view model.
 */
public final class EditMessageBackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final kotlin.Lazy<v_2> viewModel;

   public EditMessageBackAction(ViewModelLazy viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      kotlin.Lazy<v_2> viewModel = this.viewModel;
      kotlin.reflect.KProperty<Object>[] properties = ChatDetailFragment.$$delegatedProperties;
      // Reading the lazy value creates the view model on first back press if not yet created.
      viewModel.getValue().e(v_2.c_2.a_2.a);
      return kotlin.Unit.INSTANCE;
   }
}

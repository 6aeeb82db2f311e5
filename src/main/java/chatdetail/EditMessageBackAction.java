/*
 * Function0 that forwards a back press to a lazily held MessageListViewModel as a
 * BackButtonPressed event, then returns Unit.
 */
package chatdetail;

import androidx.lifecycle.ViewModelLazy;

import io.re21.ui.fin.chatdetail.ChatDetailFragment;

import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel;

public final class EditMessageBackAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
   public final kotlin.Lazy<MessageListViewModel> viewModel;

   public EditMessageBackAction(kotlin.Lazy<MessageListViewModel> viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.Unit invoke() {
      kotlin.Lazy<MessageListViewModel> viewModel = this.viewModel;
      // getValue builds the view model on first access through the Lazy, so the first back press
      // may be what creates it.
      viewModel.getValue().onEvent(MessageListViewModel.Event.BackButtonPressed.INSTANCE);
      return kotlin.Unit.INSTANCE;
   }
}

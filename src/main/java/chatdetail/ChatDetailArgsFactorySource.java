/*
 * Kotlin Function0 that holds a MessageListViewModelFactory and returns that same instance on
 * every invoke, for use wherever a factory supplier is expected.
 */
package chatdetail;

public final class ChatDetailArgsFactorySource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory $factory;

   public ChatDetailArgsFactorySource(io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory factory) {
      super(0);
      this.$factory = factory;
   }

   @Override
   public final Object invoke() {
      return this.$factory;
   }
}

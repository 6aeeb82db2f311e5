package chatdetail;

/**
 * Always returns the same factory instance given at construction, never a new one.
 */
public final class ChatDetailArgsFactorySource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final fn.a_2 $factory;

   public ChatDetailArgsFactorySource(fn.a_2 factory) {
      super(0);
      this.$factory = factory;
   }

   @Override
   public final Object invoke() {
      return this.$factory;
   }
}

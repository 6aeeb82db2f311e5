package chatdetail;

/**
 * Always returns the same factory instance given at construction.
 */
public final class ViewModelFactorySource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final fn.a_2 $factory;

   public ViewModelFactorySource(fn.a_2 factory) {
      super(0);
      this.$factory = factory;
   }

   @Override
   public final Object invoke() {
      return this.$factory;
   }
}

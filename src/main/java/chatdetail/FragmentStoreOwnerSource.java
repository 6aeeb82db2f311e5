/*
 * Wraps a FragmentOwnerSource and returns its fragment typed as ViewModelStoreOwner, calling the
 * source afresh on each invoke.
 */
package chatdetail;

import androidx.lifecycle.ViewModelStoreOwner;

public final class FragmentStoreOwnerSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final kotlin.jvm.functions.Function0 ownerSource;

   public FragmentStoreOwnerSource(FragmentOwnerSource ownerSource) {
      super(0);
      this.ownerSource = ownerSource;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.ownerSource.invoke();
   }
}

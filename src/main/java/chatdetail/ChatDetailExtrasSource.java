/*
 * Supplies CreationExtras for view model creation from an owner held in a kotlin.Lazy. Each invoke
 * reads the owner through c1_2.a and asks it for its default extras. The returned value is never
 * null, so callers need no null check.
 */
package chatdetail;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ChatDetailExtrasSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final kotlin.Lazy ownerRef;

   public ChatDetailExtrasSource(kotlin.Lazy ownerRef) {
      super(0);
      this.ownerRef = ownerRef;
   }

   // Uses the owner's default creation extras, or empty extras if it has none.
   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = c1_2.a(this.ownerRef);
      boolean isFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory;
      androidx.lifecycle.viewmodel.CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (isFactoryOwner) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      // An owner whose factory returns null extras is treated the same as an owner with no default
      // factory.
      return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
   }
}

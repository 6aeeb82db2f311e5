/*
 * Each invoke passes the lazily held owner and the label "owner.viewModelStore" to
 * ViewModelHelpers.provideViewModelStore and returns its result unchanged.
 */
package chatdetail;

import app.mfi.ViewModelHelpers;

public final class FragmentStoreSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final kotlin.Lazy ownerRef;

   public FragmentStoreSource(kotlin.Lazy ownerRef) {
      super(0);
      this.ownerRef = ownerRef;
   }

   @Override
   public final Object invoke() {
      return ViewModelHelpers.provideViewModelStore(this.ownerRef, "owner.viewModelStore");
   }
}

/*
 * Each invoke hands the lazily held owner and the label "owner.viewModelStore" to
 * ViewModelHelpers.provideViewModelStore and returns its result as is.
 */
package chatdetail;

import app.mfi.ViewModelHelpers;

public final class ChatListStoreSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final kotlin.Lazy ownerRef;

   public ChatListStoreSource(kotlin.Lazy ownerRef) {
      super(0);
      this.ownerRef = ownerRef;
   }

   @Override
   public final Object invoke() {
      return ViewModelHelpers.provideViewModelStore(this.ownerRef, "owner.viewModelStore");
   }
}

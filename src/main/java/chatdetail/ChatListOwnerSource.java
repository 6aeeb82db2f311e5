/*
 * Function0 returning the captured fragment on every call; ChatListStoreOwnerSource takes it as
 * its owner source.
 */
package chatdetail;

import androidx.fragment.app.Fragment;

public final class ChatListOwnerSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment $fragment;

   public ChatListOwnerSource(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.$fragment;
   }
}

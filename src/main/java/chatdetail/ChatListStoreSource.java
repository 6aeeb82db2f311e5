package chatdetail;

import app.mfi.ViewModelHelpers;

public final class ChatListStoreSource extends zt.m_2 implements yt.a_2 {
   public final nt.e_2 ownerRef;

   public ChatListStoreSource(nt.e_2 ownerRef) {
      super(0);
      this.ownerRef = ownerRef;
   }

   @Override
   public final Object invoke() {
      // Reads the view-model store from the owner held by ownerRef.
      return ViewModelHelpers.provideViewModelStore(this.ownerRef, "owner.viewModelStore");
   }
}

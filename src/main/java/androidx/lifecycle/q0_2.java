package androidx.lifecycle;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class q0_2 implements e2.b_2.b_3 {
  public final e2.b_2 a;
  
  public final nt.l_2 d;
  
  public boolean b;
  
  public Bundle c;
  
  public q0_2(e2.b_2 registry, f1_2 owner) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry, "savedStateRegistry");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "viewModelStoreOwner");
    this.a = registry;
    // The map behind d is resolved lazily on first use.
    this.d = nt.f_2.b(new a(owner));
  }
  
  @Override
  public final Bundle a() {
    // Restored state is copied first, then each handle's state is stored under its key. Empty
    // states are skipped, so a restored entry for that key survives. The b flag is cleared after
    // each save.
    Bundle bundle = new Bundle();
    Bundle restoredState = this.c;
    if (restoredState != null)
      bundle.putAll(restoredState); 
    for (Map.Entry entry : (Set<Map.Entry>)((r0_2)this.d.getValue()).d.entrySet()) {
      String key = (String)entry.getKey();
      Bundle savedState = ((o0_2)entry.getValue()).e.a();
      if (!kotlin.jvm.internal.Intrinsics.areEqual(savedState, Bundle.EMPTY))
        bundle.putBundle(key, savedState); 
    } 
    this.b = false;
    return bundle;
  }
  
  public static final class a extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final f1_2 val$u;
    
    public a(f1_2 owner) {
      super(0);
      this.val$u = owner;
    }
    
    @Override
    public final Object invoke() {
      return p0_2.c(this.val$u);
    }
  }
}

/*
 * Builds the saved-state bundle for the SavedStateHandles of a view-model store owner, acting as a
 * provider for the SavedStateRegistry. The view model holding the handles is fetched lazily
 * through the nested lambda on first use. saveState merges any previously restored bundle with
 * each handle's current state.
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class q0_2 implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
  public final androidx.savedstate.SavedStateRegistry a;
  
  /**
   * Resolved on the first getValue, so the owner's view model store is not touched until state is
   * first saved.
   */
  public final kotlin.Lazy d;
  
  public boolean b;
  
  /**
   * Restored bundle whose entries are copied first, so handles that save nothing keep their
   * earlier state.
   */
  public Bundle c;
  
  public q0_2(androidx.savedstate.SavedStateRegistry registry, ViewModelStoreOwner owner) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry, "savedStateRegistry");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "viewModelStoreOwner");
    this.a = registry;
    this.d = kotlin.LazyKt.lazy(new a(owner));
  }
  
  @Override
  public final Bundle saveState() {
    Bundle bundle = new Bundle();
    Bundle restoredState = this.c;
    if (restoredState != null)
      bundle.putAll(restoredState); 
    for (Map.Entry entry : (Set<Map.Entry>)((Map)((SavedStateHandlesVM)this.d.getValue()).getHandles()).entrySet()) {
      String key = (String)entry.getKey();
      Bundle savedState = ((SavedStateHandle)entry.getValue()).savedStateProvider().saveState();
      // Handles whose state equals Bundle.EMPTY are skipped. Otherwise a handle's bundle
      // overwrites a restored entry under the same key.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(savedState, Bundle.EMPTY))
        bundle.putBundle(key, savedState); 
    } 
    this.b = false;
    return bundle;
  }
  
  public static final class a extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelStoreOwner val$u;
    
    public a(ViewModelStoreOwner owner) {
      super(0);
      this.val$u = owner;
    }
    
    @Override
    public final Object invoke() {
      return SavedStateHandleSupport.getSavedStateHandlesVM(this.val$u);
    }
  }
}

package androidx.lifecycle;

import java.util.HashMap;
import java.util.HashSet;

public final class r {
  public static void a(ViewModel viewModel, androidx.savedstate.SavedStateRegistry registry, Lifecycle lifecycle) {
    Object tag = viewModel.getTag("androidx.lifecycle.savedstate.vm.tag");
    SavedStateHandleController controller = (SavedStateHandleController)tag;
    if (controller != null) {
      boolean attached = controller.isAttached();
      if (!attached) {
        if (attached)
          throw new IllegalStateException("Already attached to lifecycleOwner"); 
        controller.attachToLifecycle(registry, lifecycle);
        b(lifecycle, registry);
      } 
    } 
  }
  
  public static void b(Lifecycle lifecycle, androidx.savedstate.SavedStateRegistry registry) {
    Lifecycle.State state = lifecycle.getCurrentState();
    if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
      lifecycle.addObserver(new LegacySavedStateHandleController$1(lifecycle, registry));
    } else {
      registry.runOnNextRecreation(a_2.class);
    } 
  }
  
  public static final class a_2 implements androidx.savedstate.SavedStateRegistry.AutoRecreated {
    @Override
    public final void onRecreated(androidx.savedstate.SavedStateRegistryOwner owner) {
      if (!(owner instanceof ViewModelStoreOwner))
        throw new IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner"); 
      ViewModelStore store = ((ViewModelStoreOwner)owner).getViewModelStore();
      androidx.savedstate.SavedStateRegistry registry = owner.getSavedStateRegistry();
      store.getClass();
      for (String key : new HashSet<>(store.keys()))
        r.a(store.get(key), registry, owner.getLifecycle()); 
      if (!new HashSet<>(store.keys()).isEmpty())
        registry.runOnNextRecreation(a_2.class); 
    }
  }
}

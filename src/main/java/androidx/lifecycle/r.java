package androidx.lifecycle;

import java.util.HashMap;
import java.util.HashSet;

public final class r {
  public static void a(ViewModel viewModel, e2.b_2 registry, Lifecycle lifecycle) {
    HashMap tags = viewModel.a;
    Object tag;
    if (tags == null) {
      tag = null;
    } else {
      synchronized (tags) {
        tag = viewModel.a.get("androidx.lifecycle.savedstate.vm.tag");
      } 
    } 
    SavedStateHandleController controller = (SavedStateHandleController)tag;
    if (controller != null) {
      boolean attached = controller.v;
      if (!attached) {
        if (attached)
          throw new IllegalStateException("Already attached to lifecycleOwner"); 
        controller.v = true;
        lifecycle.a(controller);
        registry.d(controller.u, controller.w.e);
        b(lifecycle, registry);
      } 
    } 
  }
  
  public static void b(Lifecycle lifecycle, e2.b_2 registry) {
    Lifecycle.State state = lifecycle.b();
    if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
      lifecycle.a(new LegacySavedStateHandleController$1(lifecycle, registry));
    } else {
      registry.e();
    } 
  }
  
  public static final class a_2 implements e2.b_2.a_2 {
    @Override
    public final void a(e2.d_2 owner) {
      if (!(owner instanceof f1_2))
        throw new IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner"); 
      e1_2 store = ((f1_2)owner).h();
      e2.b_2 registry = owner.l();
      store.getClass();
      for (String key : new HashSet<>(store.a.keySet()))
        r.a(store.a.get(key), registry, owner.a()); 
      if (!new HashSet<>(store.a.keySet()).isEmpty())
        registry.e(); 
    }
  }
}

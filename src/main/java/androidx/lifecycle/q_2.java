/*
 * Exposes a default view-model factory and its creation extras.
 */
package androidx.lifecycle;

public interface q_2 {
  ViewModelProvider.Factory d();
  
  androidx.lifecycle.viewmodel.CreationExtras e();
}

/*
 * Declares six lifecycle callbacks; four receive the owner, c and f receive nothing.
 */
package androidx.lifecycle;

public interface o_2 extends LifecycleObserver {
  void a(LifecycleOwner owner);
  
  void b(LifecycleOwner owner);
  
  void c();
  
  void f();
  
  void g(LifecycleOwner owner);
  
  void i(LifecycleOwner owner);
}

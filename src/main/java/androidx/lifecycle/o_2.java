package androidx.lifecycle;

/**
 * All callbacks except c and f receive the owner.
 */
public interface o_2 extends w_2 {
  void a(x_2 owner);
  
  void b(x_2 owner);
  
  void c();
  
  void f();
  
  void g(x_2 owner);
  
  void i(x_2 owner);
}

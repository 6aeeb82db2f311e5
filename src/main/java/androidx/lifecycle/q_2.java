package androidx.lifecycle;

public interface q_2 {
  c1_2.b_2 d();
  
  o1.d_2 e();
}

package androidx.lifecycle;

public interface q_2 {
  ViewModelProvider.Factory d();
  
  o1.d_2 e();
}

package util.comparator;

import java.util.Comparator;

/**
 * A [Comparator] that sorts [Comparable] objects in their natural order as specified by their [Comparable.compareTo]
 * implementation.
 */
public final class NaturalOrder implements Comparator<Comparable<Object>> {
   /**
    * Stateless, so one shared instance serves every caller.
    */
   public static final NaturalOrder INSTANCE = new NaturalOrder();

   @Override
   public final int compare(Comparable<Object> a, Comparable<Object> b) {
      return a.compareTo(b);
   }

   @Override
   public final Comparator<Comparable<Object>> reversed() {
      // Returns the ReverseOrder singleton, so reversing twice gives back this same instance.
      return ReverseOrder.INSTANCE;
   }
}

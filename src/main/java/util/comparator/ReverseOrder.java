package util.comparator;

import java.util.Comparator;

/**
 * A [Comparator] that imposes an order on [Comparable] objects reverse to their [Comparable.compareTo] order as
 * specified in their natural order.
 */
public final class ReverseOrder implements Comparator<Comparable<Object>> {
   public static final ReverseOrder INSTANCE = new ReverseOrder();

   @Override
   public final int compare(Comparable<Object> a, Comparable<Object> b) {
      // Swapping the arguments, rather than negating compareTo, avoids the sign staying negative
      // when compareTo returns Integer.MIN_VALUE.
      return b.compareTo(a);
   }

   @Override
   public final Comparator<Comparable<Object>> reversed() {
      // Mirrors NaturalOrder.reversed, so the two singletons map to each other.
      return NaturalOrder.INSTANCE;
   }
}

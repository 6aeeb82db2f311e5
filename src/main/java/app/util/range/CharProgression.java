/*
 * An ascending run of chars from first to last in steps of 1, walked by CharProgressionIterator.
 */
package app.util.range;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.markers.KMappedMarker;

  public class CharProgression implements Iterable<Character>, KMappedMarker {

    public final char first;
    public final char last;
    public final int step;

      public CharProgression(char start, char endInclusive) {
          first = start;
          // With step 1, the computed last element equals endInclusive. When start is above
          // endInclusive, the progression is empty.
          last = (char) ProgressionUtilKt.getProgressionLastElement((int) start, (int) endInclusive, 1 /*step*/);
          step = 1;
      }

      @Override
      public final Iterator<Character> iterator() {
        return (Iterator<Character>)(Object)new CharProgressionIterator(this.first, this.last, this.step);
    }
}

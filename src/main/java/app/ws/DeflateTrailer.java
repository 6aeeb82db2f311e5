package app.ws;

public final class DeflateTrailer {
   public static final cx.i_2 TRAILER;

   static {
      // Reading cx.i_2.x initializes cx.i_2 before its nested a_2 is used; the local itself is
      // unused.
      cx.i_2 empty = cx.i_2.x;
      TRAILER = cx.i_2.a_2.a("000000ffff");
   }
}

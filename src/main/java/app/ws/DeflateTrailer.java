package app.ws;

public final class DeflateTrailer {
   public static final okio.ByteString TRAILER;

   static {
      // Reading ByteString.EMPTY initializes ByteString before its Companion is used; the local itself is
      // unused.
      okio.ByteString empty = okio.ByteString.EMPTY;
      TRAILER = okio.ByteString.Companion.decodeHex("000000ffff");
   }
}

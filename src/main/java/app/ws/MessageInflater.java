package app.ws;

import cx.s_2;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class MessageInflater implements Closeable {
   public final cx.e_2 buffer;
   public final Inflater inflater;
   public final s_2 inflaterSource;
   public final boolean noContextTakeover;

   public MessageInflater(boolean noContextTakeover) {
      this.noContextTakeover = noContextTakeover;
      this.buffer = new cx.e_2();
      // With nowrap true the input must be raw deflate data with no zlib header or checksum, the
      // form MessageDeflater produces.
      Inflater inflater = new Inflater(true);
      this.inflater = inflater;
      this.inflaterSource = new s_2(this.buffer, inflater);
   }

   @Override
   public void close() {
      this.inflaterSource.close();
   }
}

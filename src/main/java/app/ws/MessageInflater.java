/*
 * Pairs a raw inflater with the buffer it reads: Inflater(true) uses nowrap, so inflaterSource
 * decompresses deflate data without a zlib header from buffer; close closes the source, and
 * noContextTakeover is only stored for callers.
 */
package app.ws;

import okio.InflaterSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class MessageInflater implements Closeable {
   public final okio.Buffer buffer;
   public final Inflater inflater;
   public final InflaterSource inflaterSource;
   public final boolean noContextTakeover;

   public MessageInflater(boolean noContextTakeover) {
      this.noContextTakeover = noContextTakeover;
      this.buffer = new okio.Buffer();
      Inflater inflater = new Inflater(true);
      this.inflater = inflater;
      this.inflaterSource = new InflaterSource(this.buffer, inflater);
   }

   @Override
   public void close() throws IOException {
      this.inflaterSource.close();
   }
}

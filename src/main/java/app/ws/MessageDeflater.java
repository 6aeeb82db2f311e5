/*
 * Pairs a raw deflater with the buffer it fills: Deflater(-1, true) uses default compression and
 * nowrap, so bytes written to deflaterSink land in buffer as deflate data without a zlib header;
 * close closes the sink and noContextTakeover is only stored.
 */
package app.ws;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

public final class MessageDeflater implements Closeable {
   public final okio.Buffer buffer;
   public final Deflater deflater;
   public final okio.DeflaterSink deflaterSink;
   public final boolean noContextTakeover;

   public MessageDeflater(boolean noContextTakeover) {
      this.noContextTakeover = noContextTakeover;
      this.buffer = new okio.Buffer();
      Deflater deflater = new Deflater(-1, true);
      this.deflater = deflater;
      this.deflaterSink = new okio.DeflaterSink(this.buffer, deflater);
   }

   @Override
   public void close() throws IOException {
      this.deflaterSink.close();
   }
}

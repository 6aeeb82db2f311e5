/*
 * OkHttp request body backed by a content Uri. Each writeTo opens the Uri through the
 * ContentResolver, reads it fully into memory, writes the bytes to the sink and closes the stream.
 * Because the Uri is reopened on every call, the body can be written more than once. Its length is
 * reported as unknown, and its media type is the one given at construction.
 */
package app.net;

import android.content.ContentResolver;
import android.net.Uri;

import kotlin.io.CloseableKt;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import kotlin.io.ByteStreamsKt;

public final class UriRequestBody extends RequestBody {

  public final ContentResolver contentResolver;
  public final Uri uri;
  public final MediaType mediaType;

  @Override
  public final void writeTo(BufferedSink sink) throws IOException {
    InputStream stream = this.contentResolver.openInputStream(this.uri);
    // openInputStream may return null, so that case is turned into an IOException and the request
    // fails.
    if (stream == null) {
      throw new IOException("Could not open " + this.uri);
    }
    try {
      sink.write(ByteStreamsKt.readBytes(stream));
    } catch (Throwable e) {
      // Rethrows the original error while closeFinally closes the stream, attaching any close
      // failure as a suppressed exception.
      try {
        throw e;
      } finally {
        CloseableKt.closeFinally(stream, e);
      }
    }
    CloseableKt.closeFinally(stream, null);
  }

  @Override
  public final long contentLength() {
    // -1 tells OkHttp the length is unknown; the size is only learned by reading the stream.
    return -1L;
  }

  @Override
  public final MediaType contentType() {
    return this.mediaType;
  }

  public UriRequestBody(MediaType mediaType, ContentResolver contentResolver, final Uri uri) {
    super();
    Intrinsics.checkNotNullParameter(uri, "uri");
    this.contentResolver = contentResolver;
    this.uri = uri;
    this.mediaType = mediaType;
  }
}

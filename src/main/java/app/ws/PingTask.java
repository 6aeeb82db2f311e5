/*
 * Sends a WebSocket ping on each run and detects a missed pong: under the socket lock it skips the
 * run when o is set or writer e is null, then records that a pong is awaited, and outside the lock
 * either fails the socket with SocketTimeoutException or writes opcode 9. Every path returns
 * pingIntervalMillis.
 */
package app.ws;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PingTask extends sw.a_2 {
   public final long pingIntervalMillis;
   public final d_2 webSocket;

   public PingTask(String name, long pingIntervalMillis, d_2 webSocket) {
      super(name, true);
      this.pingIntervalMillis = pingIntervalMillis;
      this.webSocket = webSocket;
   }

   @Override
   public long a() {
      d_2 socket = this.webSocket;
      j_2 writer;
      int failedPing;
      synchronized (socket) {
         if (socket.o) {
            return this.pingIntervalMillis;
         }
         writer = socket.e;
         if (writer == null) {
            return this.pingIntervalMillis;
         }

         // The previous ping is still unanswered when a pong is awaited
         if (socket.q) {
            failedPing = socket.p;
         } else {
            failedPing = -1;
         }

         // Counting and setting q before sending means the next run finds q still set unless it is
         // cleared in between.
         ++socket.p;
         socket.q = true;
         Unit unit = Unit.INSTANCE;
      }

      if (failedPing != -1) {
         StringBuilder message = android.support.v4.media.d_2.b("sent ping but didn't receive pong within ");
         message.append(socket.u);
         message.append("ms (after ");
         // p was read before its increment, so a p of 4 reports 3 successful ping/pongs.
         message.append(failedPing - 1);
         message.append(" successful ping/pongs)");
         SocketTimeoutException timeout = new SocketTimeoutException(message.toString());
         socket.i(timeout, null);
      } else {
         // The write happens outside the lock; an IOException fails the socket through i instead
         // of propagating.
         try {
            cx.i_2 payload = cx.i_2.x;
            Intrinsics.checkNotNullParameter(payload, "payload");
            writer.a(9, payload);
         } catch (IOException e) {
            socket.i(e, null);
         }
      }

      return this.pingIntervalMillis;
   }
}

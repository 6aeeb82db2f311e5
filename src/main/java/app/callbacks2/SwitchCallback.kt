/*
 * Combines many unrelated callback interfaces in one class, and the kind field, fixed at
 * construction, picks what c and j do. c either hands the reader to jd.a_2.d or reads one JSON
 * object into an n_2.a_2 builder. j reacts to an on/off switch by registering feature callbacks,
 * starting background work or setting a flag. The other overrides ignore kind, except invoke,
 * which forwards it. Under kind 0, j registers a new SwitchCallback(4), and that instance's own j
 * falls into the else branch.
 */
package app.callbacks2

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.internal.FeatureManager
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.n_2
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.channel.list.ChannelListView
import io.getstream.chat.android.ui.message.list.MessageListView
import org.json.JSONException
import java.io.IOException
import java.util.concurrent.TimeUnit

class SwitchCallback(
    @JvmField val kind: Int
) : ca.o_2.a_2<j8.b1_2.b_2>,
    FeatureManager.a_2,
    f8.o_2.a_2<Cursor, ByteArray>,
    j8.i_2.a_2,
    ca.o_2.b_2<k8.p_2>,
    g9.g_2.a_2,
    o8.l_2,
    je.f_2.a_2,
    jd.a_2.a_3,
    ChannelListView.b_2,
    MessageListView.x_2,
    MessageListView.c_2,
    MessageListView.u_2,
    MessageListView.l0_2,
    MessageListView.k_2 {

    @Throws(IOException::class)
    override fun c(reader: JsonReader): Any? {
        // Only kind 14 takes the delegate path, and every other kind parses the object inline.
        return when (kind) {
            14 -> {
                jd.a_2.d(reader)
            }

            else -> {
                // The loop fills the builder from the four known keys in whatever order they
                // appear, and it does not touch fields whose keys are absent.
                val builder = n_2.a_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    // Unknown keys go through skipValue, so nested values do not break the loop. A
                    // null name throws NullPointerException, and uuid is Base64-decoded with
                    // NO_WRAP and then turned into a String using the charset CrashlyticsReport.a.
                    when (reader.nextName()) {
                        "name" -> builder.c = reader.nextString() ?: throw NullPointerException("Null name")
                        "size" -> builder.b = reader.nextLong()
                        "uuid" -> builder.d = String(
                            Base64.decode(reader.nextString(), Base64.NO_WRAP),
                            CrashlyticsReport.a
                        )
                        "baseAddress" -> builder.a = reader.nextLong()
                        else -> reader.skipValue()
                    }
                }
                // Consuming the closing brace leaves the reader just past this object, so a caller
                // walking an enclosing structure can carry on reading.
                reader.endObject()
                builder.a()
            }
        }
    }

    override fun j(enabled: Boolean) {
        when (kind) {
            0 -> {
                // Nothing is registered when the switch is off or when v5.h0_2.b() returns false.
                if (!enabled || !v5.h0_2.b()) {
                    return
                }

                FeatureManager.a(
                    androidx.databinding.i_2(3),
                    FeatureManager.Feature.CrashReport
                )
                FeatureManager.a(
                    sd.a_2(2),
                    FeatureManager.Feature.ErrorReport
                )
                // Kind 4 has no case of its own, so this callback's j runs the else branch below.
                FeatureManager.a(
                    SwitchCallback(4),
                    FeatureManager.Feature.AnrReport
                )
            }

            1 -> {
                if (!enabled) return
                // When q6.a_2.b returns true for x5.a_2, all of the work is skipped.
                if (q6.a_2.b(x5.a_2::class.java)) return

                try {
                    // The inner catch swallows any Exception from execute, so only non-Exception
                    // Throwables reach the outer catch and q6.a_2.a.
                    try {
                        v5.q_2.c().execute(w5.e_2(2))
                    } catch (e: Exception) {
                        // ignored
                    }
                } catch (e: Throwable) {
                    q6.a_2.a(x5.a_2::class.java, e)
                }
            }

            // Turning it off does nothing, while turning it on sends a GET to the
            // cloudbridge_settings path under v5.q_2.b() and lets y5.a_2 handle the reply.
            2 -> {
                if (enabled) {
                    try {
                        val callback = y5.a_2()
                        val request = v5.t_2(
                            null,
                            v5.q_2.b() + "/cloudbridge_settings",
                            null,
                            HttpMethod.GET,
                            callback
                        )
                        // The request is logged under APP_EVENTS with the tag y5.b_2.b, formatted
                        // into the %s slot, before d() is called.
                        l6.s_2.a_2.b(
                            LoggingBehavior.APP_EVENTS,
                            y5.b_2.b as String,
                            " \n\n" +
                                "Creating Graph Request: \n" +
                                "=============\n" +
                                "%s\n\n ",
                            request
                        )
                        request.d()
                    } catch (e: JSONException) {
                        // A JSONException is logged in the same layout instead of propagating, and
                        // other exception types are not caught here.
                        l6.s_2.a_2.b(
                            LoggingBehavior.APP_EVENTS,
                            y5.b_2.b as String,
                            " \n\n" +
                                "Graph Request Exception: \n" +
                                "=============\n" +
                                "%s\n\n ",
                            h1.a_2.B(e)
                        )
                    }
                }
            }

            // The flag z5.d_2.f just takes the value of enabled, so repeating a call with the same
            // value leaves it unchanged.
            3 -> {
                if (enabled) {
                    if (!q6.a_2.b(z5.d_2::class.java)) {
                        try {
                            z5.d_2.f.set(true)
                        } catch (e: Throwable) {
                            q6.a_2.a(z5.d_2::class.java, e)
                        }
                    }
                } else {
                    if (!q6.a_2.b(z5.d_2::class.java)) {
                        try {
                            z5.d_2.f.set(false)
                        } catch (e: Throwable) {
                            q6.a_2.a(z5.d_2::class.java, e)
                        }
                    }
                }
            }

            else -> {
                // Turning it off is ignored, so nothing here stops work that has already started.
                if (enabled) {
                    // The class lock together with getAndSet lets this block run at most once,
                    // even across repeated or concurrent enables. A Throwable after the flag is
                    // set is reported but never retried.
                    synchronized(o6.e_2::class.java) {
                        if (!q6.a_2.b(o6.e_2::class.java)) {
                            try {
                                // starts only once
                                if (!o6.e_2.a.getAndSet(true)) {
                                    // o6.e_2.a() runs only when v5.h0_2.b() holds, while the
                                    // scheduling below happens either way.
                                    if (v5.h0_2.b()) {
                                        o6.e_2.a()
                                    }
                                    if (!q6.a_2.b(o6.b_2::class.java)) {
                                        try {
                                            // o6.b_2.d starts on o6.b_2.b right away and then runs
                                            // every 500 milliseconds.
                                            o6.b_2.b.scheduleAtFixedRate(
                                                o6.b_2.d,
                                                0L,
                                                500,
                                                TimeUnit.MILLISECONDS
                                            )
                                        } catch (e: Throwable) {
                                            q6.a_2.a(o6.b_2::class.java, e)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                q6.a_2.a(o6.e_2::class.java, e)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * uri and parameters are ignored, and each call returns a fresh array from d().
     */
    override fun i(uri: Uri, parameters: Map<String, String>):
        Array<o8.h_2> =
        d()

    fun d(): Array<o8.h_2> {
        // Returns a one-element array holding a new y8.c_2.
        return arrayOf(y8.c_2())
    }

    override fun f(context: Context?): String? {
        return FirebaseCommonRegistrar.a(context)
    }

    override fun g(bundle: Bundle): j8.i_2 {
        // A missing attachment list gives an empty array, and each stored Bundle is converted
        // through l9.a_2.a_3.B.g.
        val pendingAttachmentBundles =
            bundle.getParcelableArrayList<Bundle>(l9.a_2.c(1))
        val pendingAttachments: Array<l9.a_2.a_3>
        if (pendingAttachmentBundles == null) {
            pendingAttachments = arrayOf()
        } else {
            pendingAttachments = pendingAttachmentBundles
                .map { l9.a_2.a_3.B.g(it) as l9.a_2.a_3 }
                .toTypedArray()
        }
        // When keys are absent, the reaction sync time and the unread count fall back to 0, and
        // the synced time falls back to -9223372036854775807L.
        val reactionSyncDateMillis = bundle.getLong(l9.a_2.c(2), 0)
        val syncedDateMillis =
            bundle.getLong(l9.a_2.c(3), -9223372036854775807L)
        val unreadCount = bundle.getInt(l9.a_2.c(4))
        // The first constructor argument is always null here, and the rest come straight from the
        // bundle.
        return l9.a_2(
            null,
            pendingAttachments,
            reactionSyncDateMillis,
            syncedDateMillis,
            unreadCount
        )
    }

    /**
     * Accepts every listener and flag pair and does nothing with them.
     */
    override fun h(listener: k8.p_2, flags: ca.j_2) {
        // nothing to do
    }

    override fun invoke(listener: j8.b1_2.b_2) {
        // Forwards kind unchanged, so the listener gets the same number that selects behavior in c
        // and j.
        listener.K(kind)
    }

    override fun l(data: Int, d0: Int, d1: Int, d2: Int, d3: Int): Boolean {
        // True when d0, d1, d2 are 67, 79, 77 with d3 equal to 77, or 77, 76, 76 with d3 equal to
        // 84, and data equal to 2 stands in for the d3 check. Example: data 2 with 67, 79, 77, 0
        // gives true, while data 1 with the same digits gives false.
        return ((d0 == 67) && (d1 == 79) && (d2 == 77) && ((d3 == 77) || (data == 2))) ||
            ((d0 == 77) && (d1 == 76) && (d2 == 76) && ((d3 == 84) || (data == 2)))
    }

    override fun a(message: Message, reaction: String) {
        // Always throws IllegalStateException, so reactions are never handled by this object.
        throw IllegalStateException("onMessageReactionHandler must be set.")
    }

    override fun b(attachment: jm.l0_2) {
        // Always throws IllegalStateException, so attachment downloads are never handled by this
        // object.
        throw IllegalStateException("onAttachmentDownloadHandler must be set")
    }

    override fun apply(c: Cursor): ByteArray {
        // Works in two passes: it first collects each row's column-0 blob and sums their sizes,
        // then copies them into one array. Example: blobs of 3 and 5 bytes give an 8-byte array,
        // with the second blob starting at offset 3.
        val dataChunks = mutableListOf<ByteArray>()
        var totalSize = 0
        // Reads from the cursor's current position to its end and does not close the cursor, so an
        // empty or exhausted cursor yields an empty array.
        while (c.moveToNext()) {
            val blob = c.getBlob(0)
            dataChunks.add(blob)
            totalSize += blob.size
        }
        var k = 0
        val data = ByteArray(totalSize)
        for (i in dataChunks.indices) {
            val chunk = dataChunks[i]
            System.arraycopy(chunk, 0, data, k, chunk.size)
            // k is the write offset and always equals the total length of the chunks copied so
            // far.
            k += chunk.size
        }
        return data
    }
}

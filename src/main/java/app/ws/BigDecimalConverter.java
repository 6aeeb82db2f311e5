/*
 * Collects unrelated helpers in one class: static utilities for image file paths, lenient
 * BigDecimal parsing and printing, XOR over a buffer cursor and structural type comparison, plus
 * instance methods for the five implemented interfaces. The class has no instance fields, so
 * SHARED, PROTO_SERIALIZER and DEFAULT_SERIALIZER behave identically though they are distinct
 * objects. The methods c, g and f together supply a default value, a read path and a write path
 * for OnboardingSurveyUserAnswerPreferences. equalTypes and equalArgumentTypes call each other to
 * compare nested type arguments.
 */
package app.ws;

import android.content.Context;

import androidx.appcompat.widget.t1;
import androidx.datastore.preferences.protobuf.y;

import app.schema.e9_2;

import bw.o_2;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.gson.internal.k_2;
import com.google.protobuf.a0;

import h4.g0_2;

import io.re21.R;
import io.re21.prefs.onboarding.OnboardingSurveyUserAnswerPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.measurement.n1_2;
import app.measurement.p1_2;

import kotlin.reflect.jvm.internal.impl.types.s_2;

import kotlin.Unit;

import w0.m_2;
import w0.q_2;

public final class BigDecimalConverter implements k_2, g0_2, n1_2, m_2, w0.b_2 {
    public static final BigDecimalConverter SHARED = new BigDecimalConverter();
    public static final BigDecimalConverter PROTO_SERIALIZER = new BigDecimalConverter();
    public static final BigDecimalConverter DEFAULT_SERIALIZER = new BigDecimalConverter();

    /**
     * Built once in the static initializer and shared by every reader, so writing to its elements
     * would affect all users.
     */
    public static final int[] THEME_ATTRS;

    /**
     * Returns a File in an Images subdirectory of the app's files directory without creating the
     * file on disk; a missing directory is created, but a failed mkdirs is only logged, so the
     * returned path may point into a directory that does not exist.
     */
    public static File createImageFile(Context context, String postfix) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postfix, "postfix");
        // Locale.US keeps the timestamp digits ASCII on any device; the timestamp, a random UUID
        // and the postfix together make names from two calls in the same second differ.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = u.c_2.b("JPEG_", timeStamp).append(UUID.randomUUID()).append(postfix).toString();
        StringBuilder builder = new StringBuilder();
        builder.append(context.getFilesDir().getAbsolutePath());
        File storageDir = new File(t1.a(builder, File.separator, "Images"));
        if (storageDir.exists() && storageDir.isDirectory()) {
            nx.a_2.a.f();
        } else {
            if (!storageDir.mkdirs()) {
                nx.a_2.a.c("Images Directory not created");
            }
        }
        nx.a_2.a.a("ImageFileName: %s", imageFileName);
        File file = new File(storageDir, androidx.datastore.preferences.protobuf.e_2.d(imageFileName, ".jpg"));
        return file;
    }

    /**
     * Never returns null: null input, or input flagged by the first check, gives BigDecimal.ZERO,
     * and a string that fails the second check or makes the constructor throw
     * NumberFormatException also gives ZERO, so callers cannot tell zero from unparsable text; for
     * example "abc" reaching the constructor is caught and becomes 0, while a parsed "12.50" keeps
     * scale 2.
     */
    public static final BigDecimal toBigDecimalOrZero(String $this$toBigDecimalOrZero) {
        boolean isBlank = $this$toBigDecimalOrZero == null || o_2.X($this$toBigDecimalOrZero);
        if (isBlank) {
            BigDecimal zero = BigDecimal.ZERO;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
            return zero;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toBigDecimalOrZero, "<this>");
            BigDecimal result;
            try {
                if (bw.i_2.a.a($this$toBigDecimalOrZero)) {
                    result = new BigDecimal($this$toBigDecimalOrZero);
                } else {
                    result = null;
                }
            } catch (NumberFormatException ignored) {
                result = null;
            }

            if (result == null) {
                result = BigDecimal.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "ZERO");
            }

            return result;
        }
    }

    // XORs every readable segment of the cursor with the key, continuing the key position across segments
    public static void xorCursor(cx.e_2.a_2 cursor, byte[] key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // keyIdx carries over between segments so the key continues where the previous segment
        // stopped; with a 3-byte key and a 5-byte first segment, the second segment starts at
        // key[2].
        int keyIdx = 0;
        int keyLength = key.length;
        long nextOffset;
        do {
            byte[] data = cursor.y;
            int start = cursor.z;
            int end = cursor.A;
            if (data != null) {
                for (; start < end; ++start) {
                    // Reducing before each use keeps keyIdx inside the key; an empty key makes
                    // this modulo throw ArithmeticException as soon as a segment holds a byte.
                    keyIdx = keyIdx % keyLength;
                    data[start] = (byte) (data[start] ^ key[keyIdx]);
                    ++keyIdx;
                }
            }

            long offset = cursor.x;
            cx.e_2 buffer = cursor.u;
            kotlin.jvm.internal.Intrinsics.checkNotNull(buffer);
            boolean hasMore;
            // Reaching the buffer's v offset inside the loop raises IllegalStateException instead
            // of ending the loop.
            if (offset != buffer.v) {
                hasMore = true;
            } else {
                hasMore = false;
            }

            if (!hasMore) {
                throw new IllegalStateException("no more bytes".toString());
            }

            offset = cursor.x;
            // An offset of -1 moves to 0; otherwise the next offset skips the segment just
            // processed, so offset 0 with z 0 and A 8 gives 8, and the loop ends once cursor.f
            // returns -1.
            nextOffset = offset == -1L ? 0L : offset + (long) (cursor.A - cursor.z);
        } while (cursor.f(nextOffset) != -1L);

    }

    public Object zza() {
        List ignored = p1_2.a;
        return e9_2.v.zza().j();
    }

    /**
     * Null gives an empty string instead of "null"; toPlainString avoids exponent notation, so new
     * BigDecimal("1E+3") prints as "1000".
     */
    public static final String toPlainStringOrEmpty(BigDecimal $this$toPlainStringOrEmpty) {
        String plain;
        if ($this$toPlainStringOrEmpty != null) {
            plain = $this$toPlainStringOrEmpty.toPlainString();
        } else {
            plain = null;
        }

        if (plain == null) {
            plain = "";
        }

        return plain;
    }

    /**
     * Returns false unless a and b agree on e0, on i0, on whether i is null and on a0 of their c
     * values; then a true S ends early, otherwise each argument pair from k at indices 0 to
     * e0(a)-1 must agree on o and, where o is false, on h and on equalArgumentTypes of their h0
     * values. An e0 of 0 skips the loop and returns true.
     */
    public static boolean equalTypes(tv.m_2 $this$equalTypes, tv.h_2 a, tv.h_2 b) {
        if ($this$equalTypes.e0(a) == $this$equalTypes.e0(b) && $this$equalTypes.i0(a) == $this$equalTypes.i0(b) && ($this$equalTypes.i(a) == null) == ($this$equalTypes.i(b) == null) && $this$equalTypes.a0($this$equalTypes.c(a), $this$equalTypes.c(b))) {
            if ($this$equalTypes.S(a, b)) {
                return true;
            } else {
                int argumentCount = $this$equalTypes.e0(a);
                if (argumentCount > 0) {
                    int index = 0;

                    // index is advanced before the body, so the break test after it stops the loop
                    // once all argumentCount pairs are checked.
                    while (true) {
                        int i = index++;
                        tv.j_2 firstArgument = $this$equalTypes.k(a, i);
                        tv.j_2 secondArgument = $this$equalTypes.k(b, i);
                        if ($this$equalTypes.o(firstArgument) != $this$equalTypes.o(secondArgument)) {
                            return false;
                        }

                        if (!$this$equalTypes.o(firstArgument)) {
                            if ($this$equalTypes.h(firstArgument) != $this$equalTypes.h(secondArgument)) {
                                return false;
                            }

                            if (!equalArgumentTypes($this$equalTypes, $this$equalTypes.h0(firstArgument), $this$equalTypes.h0(secondArgument))) {
                                return false;
                            }
                        }

                        if (index >= argumentCount) {
                            break;
                        }
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The same reference is equal at once; if e yields values for both sides they go to
     * equalTypes, if K yields values for both then their d results and f results must each be
     * equal, and any case where only one side yields a value is unequal.
     */
    public static boolean equalArgumentTypes(tv.m_2 $this$equalArgumentTypes, tv.g_2 a, tv.g_2 b) {
        if (a == b) {
            return true;
        } else {
            kotlin.reflect.jvm.internal.impl.types.g0_2 simpleA = $this$equalArgumentTypes.e(a);
            kotlin.reflect.jvm.internal.impl.types.g0_2 simpleB = $this$equalArgumentTypes.e(b);
            if (simpleA != null && simpleB != null) {
                return equalTypes($this$equalArgumentTypes, simpleA, simpleB);
            } else {
                s_2 flexibleA = $this$equalArgumentTypes.K(a);
                s_2 flexibleB = $this$equalArgumentTypes.K(b);
                if (flexibleA != null && flexibleB != null) {
                    return !equalTypes($this$equalArgumentTypes, $this$equalArgumentTypes.d(flexibleA), $this$equalArgumentTypes.d(flexibleB))
                            ? false
                            : equalTypes($this$equalArgumentTypes, $this$equalArgumentTypes.f(flexibleA), $this$equalArgumentTypes.f(flexibleB));
                } else {
                    return false;
                }
            }
        }
    }

    public Object a(w0.a_2 it) {
        // Never returns: rethrow always throws it, and the throw keyword only satisfies the return
        // type.
        throw BigDecimalConverter.<RuntimeException>rethrow(it);
    }

    public final Object c() {
        OnboardingSurveyUserAnswerPreferences defaultInstance = OnboardingSurveyUserAnswerPreferences.getDefaultInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    /**
     * Casts obj without a check, so any other type raises ClassCastException; returns
     * Unit.INSTANCE after writeTo.
     */
    public Unit f(Object obj, q_2.b_2 output) throws IOException {
        OnboardingSurveyUserAnswerPreferences t = (OnboardingSurveyUserAnswerPreferences) obj;
        t.writeTo(output);
        return Unit.INSTANCE;
    }

    /**
     * A y raised while parsing is wrapped in w0.a_2 with the message "Cannot read proto." and kept
     * as its cause.
     */
    public final Object g(FileInputStream input) throws a0, w0.a_2 {
        Object result;
        try {
            if (false) {
                throw (y) null;
            }
            OnboardingSurveyUserAnswerPreferences preferences = OnboardingSurveyUserAnswerPreferences.parseFrom(input);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "parseFrom(input)");
            result = preferences;
        } catch (y e) {
            throw new w0.a_2("Cannot read proto.", e);
        }

        return result;
    }

    public Object i(JsonReader reader, float scale) throws i4.a_2 {
        return h4.o_2.b(reader, scale);
    }

    /**
     * Each call returns a new empty ArrayDeque, so callers never share one.
     */
    public Object j() {
        return new ArrayDeque<>();
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the thrown object keeps its real type.
        throw (T) thrown;
    }

    static {
        int[] attrs = new int[] {android.R.attr.layout_gravity, android.R.attr.background, android.R.attr.padding,
                android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight,
                android.R.attr.paddingBottom, android.R.attr.focusable, android.R.attr.visibility, android.R.attr.clickable,
                android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_margin,
                android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop, android.R.attr.layout_marginRight,
                android.R.attr.layout_marginBottom, android.R.attr.foreground, android.R.attr.minWidth,
                android.R.attr.minHeight, android.R.attr.layout_weight, android.R.attr.contentDescription,
                android.R.attr.alpha, android.R.attr.importantForAccessibility, android.R.attr.paddingStart,
                android.R.attr.paddingEnd, android.R.attr.layout_marginStart, android.R.attr.layout_marginEnd,
                android.R.attr.elevation, android.R.attr.stateListAnimator, android.R.attr.backgroundTint,
                android.R.attr.backgroundTintMode, android.R.attr.layout_marginHorizontal,
                android.R.attr.layout_marginVertical, android.R.attr.paddingHorizontal, android.R.attr.paddingVertical,
                R.attr.ignoreLayoutWidthAndHeight};
        THEME_ATTRS = attrs;
    }
}

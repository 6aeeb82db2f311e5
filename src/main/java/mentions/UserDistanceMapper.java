/*
 * Maps a User to a Pair of that user and a match score against a fixed query. Both strings are
 * lowercased with Locale.ROOT, decomposed to NFD, and stripped of combining marks; only the query
 * then goes through StringNormalizer. The score is 0 when s_2.f0 returns true for the name and
 * query, or when the two strings are equal. Otherwise it is the Levenshtein edit distance.
 */
package mentions;

import app.text.StringNormalizer;

import bw.s_2;

import io.getstream.chat.android.client.models.User;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserDistanceMapper extends Lambda implements Function1 {
    public final String query;
    public final StringNormalizer normalizer;

    public UserDistanceMapper(String str, StringNormalizer stringNormalizer) {
        super(1);
        this.query = str;
        this.normalizer = stringNormalizer;
    }

    public final Object invoke(Object obj) {
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(user, "user");
        // The query is prepared again on every invoke, although it never changes between calls.
        String lowerCase = this.query.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String normalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
        Pattern regex = DiacriticsHolder.diacriticsPattern.toPattern();
        Intrinsics.checkNotNullExpressionValue(normalize, "temp");
        String replaceAll = regex.matcher(normalize).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        // Only the query goes through the normalizer. The name gets only lowercasing and mark
        // stripping, so a normalizer change affects one side only.
        String normalize2 = this.normalizer.normalize(replaceAll);
        String lowerCase2 = user.getName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String normalize3 = Normalizer.normalize(lowerCase2, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalize3, "temp");
        String replaceAll2 = regex.matcher(normalize3).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        int i = 0;
        if (s_2.f0(replaceAll2, normalize2, false)) {
            return new Pair(user, 0);
        }
        // Equal strings score 0 without building any rows.
        if (Intrinsics.areEqual(normalize2, replaceAll2)) {
            return new Pair(user, 0);
        }
        // With one side empty, the distance is the other side's length: an empty query against
        // "ana" scores 3.
        if (normalize2.length() == 0) {
            i = replaceAll2.length();
        } else if (replaceAll2.length() == 0) {
            i = normalize2.length();
        } else {
            // Levenshtein distance between query and name, using two swapped rows
            int length = normalize2.length() + 1;
            int length2 = replaceAll2.length() + 1;
            // The previous row starts as 0..n, the cost of building the query prefix from an empty
            // name.
            Integer[] numArr = new Integer[length];
            for (int i2 = 0; i2 < length; i2++) {
                numArr[i2] = Integer.valueOf(i2);
            }
            Integer[] numArr2 = new Integer[length];
            for (int i3 = 0; i3 < length; i3++) {
                numArr2[i3] = 0;
            }
            // The outer loop walks the name's characters, and column 0 holds the name-prefix
            // length.
            for (int i4 = 1; i4 < length2; i4++) {
                numArr2[0] = Integer.valueOf(i4);
                for (int i5 = 1; i5 < length; i5++) {
                    int i6 = i5 - 1;
                    // Takes the cheapest of deletion, insertion and substitution. Substitution is
                    // free when the characters match, so "jon" against "joan" gives 1.
                    numArr2[i5] = Integer.valueOf(Math.min(Math.min(numArr[i5].intValue() + 1, numArr2[i6].intValue() + 1), numArr[i6].intValue() + (normalize2.charAt(i6) == replaceAll2.charAt(i4 + -1) ? 0 : 1)));
                }
                // Swapping the rows makes numArr the row just filled, which is why the answer is
                // read from numArr after the loop.
                Integer[] numArr3 = numArr2;
                numArr2 = numArr;
                numArr = numArr3;
            }
            i = numArr[length - 1].intValue();
        }
        return new Pair(user, Integer.valueOf(i));
    }
}

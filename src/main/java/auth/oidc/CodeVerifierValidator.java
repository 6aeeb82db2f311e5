/*
 * Checks a PKCE code verifier in a fixed order and stops with IllegalArgumentException at the
 * first rule it breaks: minimum length, then maximum length, then allowed characters.
 */
package auth.oidc;

import java.util.regex.Pattern;

public final class CodeVerifierValidator {
    // PKCE code verifier: 43 to 128 unreserved characters.
    public static final Pattern CODE_VERIFIER_PATTERN = Pattern.compile("^[0-9a-zA-Z\\-\\.\\_\\~]{43,128}$");

    /**
     * A null verifier throws NullPointerException at the first length call rather than an argument
     * error.
     */
    public static void checkCodeVerifier(String codeVerifier) {
        boolean isLongEnough;
        boolean isShortEnough;
        boolean hasValidChars;
        if (43 <= codeVerifier.length()) {
            isLongEnough = true;
        } else {
            isLongEnough = false;
        }
        com.google.common.base.Preconditions.checkArgument(isLongEnough, "codeVerifier length is shorter than allowed by the PKCE specification");
        if (codeVerifier.length() <= 128) {
            isShortEnough = true;
        } else {
            isShortEnough = false;
        }
        com.google.common.base.Preconditions.checkArgument(isShortEnough, "codeVerifier length is longer than allowed by the PKCE specification");
        // The pattern repeats the length bounds, so only a character outside digits, letters, '-',
        // '.', '_' and '~' can fail here. For example, a 50-character string containing a space
        // fails.
        if (CODE_VERIFIER_PATTERN.matcher(codeVerifier).matches()) {
            hasValidChars = true;
        } else {
            hasValidChars = false;
        }
        com.google.common.base.Preconditions.checkArgument(hasValidChars, "codeVerifier string contains illegal characters");
    }
}

/*
 * Checks how an AppAccessToken becomes the stored preference form. The first test puts a converted
 * token into a TokenPreferences next to a personal token, turns it into bytes and parses it back,
 * then checks each field. The second test checks that a token with no expiry is not valid and is
 * stored with a zero expiry time.
 */
package io.re21.common.data.api.middleware.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.re21.prefs.PrefAppAccessToken;
import io.re21.prefs.TokenPreferences;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The token that login returns is kept in the stored token preferences and read back whole. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppAccessTokenTest {
    @Test
    public void loginTokenIsStoredAndReadBack() throws Exception {
        // The time is read before the conversion, so an expiry set from the conversion time must
        // lie between before + 3600 and now + 3600; with before = 1000 that is at least 4600.
        long before = Instant.now().getEpochSecond();
        PrefAppAccessToken stored = new AppAccessToken("Bearer", 3600L, "abc").toPrefAppAccessToken();
        TokenPreferences prefs = TokenPreferences.newBuilder().setPersonalToken("p1").build();
        prefs.setAppAccessToken(stored);

        // Going through toByteArray and parseFrom makes the checks read the bytes that would be
        // stored, not the object in memory.
        TokenPreferences read = TokenPreferences.parseFrom(prefs.toByteArray());
        assertEquals("p1", read.getPersonalToken());
        assertEquals("abc", read.getAppAccessToken().getToken());
        assertEquals("Bearer", read.getAppAccessToken().getTokenType());
        long expiry = read.getAppAccessToken().getExpirationTime();
        assertTrue(expiry >= before + 3600 && expiry <= Instant.now().getEpochSecond() + 3600);
    }

    @Test
    public void tokenWithoutExpiryIsNotValidAndStoresNoExpiry() {
        AppAccessToken token = new AppAccessToken("Bearer", null, "abc");
        assertFalse(token.isValid());
        assertEquals(0L, token.toPrefAppAccessToken().getExpirationTime());
        // A zero expiry still counts as valid, so validity depends on an expiry being present, not
        // on it being positive.
        assertTrue(new AppAccessToken("Bearer", 0L, "abc").isValid());
    }
}

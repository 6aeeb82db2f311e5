/*
 * Builds DataStorePreferenceStorage from the five DataStore delegates in DataStores and stores an
 * access token through its suspend setter. It then sends requests through an OkHttpClient whose
 * only interceptor is AccessTokenInterceptor. After each response the test reads the stored token
 * back: a 200 leaves it in place and a 401 empties it. Kotlin suspend functions and flows are
 * driven from Java with runBlocking and the continuation it hands to the lambda.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;

import app.datastore.DataStores;
import app.preferences.DataStorePreferenceStorage;
import app.preferences.Preferences;
import io.re21.common.data.api.middleware.models.AppAccessToken;
import io.re21.prefs.PrefAppAccessToken;
import io.re21.vo.Re21LanguageHelper;
import stubserver.StubServer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The token login stores is sent on later calls by the app's OkHttp interceptor, over the
 * data-store-backed preference storage as app/di builds it; a 401 answer drops it (logout).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccessTokenInterceptorTest {
    /**
     * Reads a property delegate directly with getValue, passing the context as receiver and the
     * matching property from DataStores.storeDelegates. slot must be that delegate's index in the
     * array, or the wrong property is passed.
     */
    private static DataStore store(Context context, kotlin.properties.ReadOnlyProperty delegate, int slot) {
        return (DataStore) delegate.getValue(context, DataStores.storeDelegates[slot]);
    }

    @Test
    public void storedTokenIsSentAndA401DropsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The arguments follow the constructor's order: the manager store, then the user, token
        // and two onboarding-survey stores, each with its own slot.
        DataStorePreferenceStorage storage = new DataStorePreferenceStorage(
                store(context, DataStores.dataStoreManager, 0), store(context, DataStores.userPrefsStore, 1),
                store(context, DataStores.tokenPrefsStore, 2), store(context, DataStores.onboardingSurveyPrefsStore, 3),
                store(context, DataStores.onboardingSurveyUserAnswerPrefsStore, 4));
        // The setter receives runBlocking's continuation, so the token is written before the
        // client below is built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                storage.setAppAccessToken(new AppAccessToken("Bearer", 3600L, "not-issued").toPrefAppAccessToken(), cont));

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AccessTokenInterceptor(storage, new Re21LanguageHelper(new Preferences(context))))
                .build();
        StubServer server = StubServer.start(0);
        try {
            // An open path answers 200: the token goes out and stays stored.
            try (Response open = client.newCall(new Request.Builder().url(server.baseUrl() + "version").build()).execute()) {
                assertEquals(200, open.code());
                // The request recorded on the response is the one that left the interceptor. Its
                // header shows what was sent: the token type and the token, joined by a space.
                assertEquals("Bearer not-issued", open.request().header("Authorization"));
            }
            // The open path answered 200, so the stored token is unchanged.
            assertEquals("not-issued", storedToken(storage));

            // The server knows no such token: 401, and the stored token is dropped.
            try (Response denied = client.newCall(new Request.Builder().url(server.baseUrl() + "user").build()).execute()) {
                assertEquals(401, denied.code());
                assertEquals("Bearer not-issued", denied.request().header("Authorization"));
            }
            // The first value the flow gives after the 401 carries an empty token.
            assertEquals("", storedToken(storage));
        } finally {
            server.stop();
        }
    }

    /**
     * Takes the first value of the token flow inside runBlocking, so it returns what is stored at
     * the moment of reading rather than waiting for a change.
     */
    private static String storedToken(DataStorePreferenceStorage storage) throws InterruptedException {
        return ((PrefAppAccessToken) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(storage.getAppAccessTokenFlow(), cont))).getToken();
    }
}

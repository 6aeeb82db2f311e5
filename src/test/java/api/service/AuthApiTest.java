/*
 * Runs AuthApi's phone-verification calls through Retrofit against a StubServer started with port
 * 0 for each test. Gson converts the bodies, and ResourceCallAdapterFactory turns each call into
 * LiveData of an ApiResponse. setUp builds the client from the server's base URL. await drains the
 * main looper until that LiveData emits. The single test issues an OTP, sees a wrong code rejected
 * with a client error and sees the issued code accepted.
 */
package api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.net.ResourceCallAdapterFactory;
import io.re21.common.data.api.middleware.payloads.authenticaiton.PreVerifyPhonePayload;
import io.re21.common.data.api.middleware.payloads.authenticaiton.VerifyPhonePayload;
import io.re21.common.data.api.middleware.responses.authentication.PreVerifyPhoneResponse;
import response.ApiErrorResponse;
import response.ApiResponse;
import response.ApiSuccessResponse;
import stubserver.StubServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's Retrofit service and LiveData call adapter against the stand-in server: phone OTP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthApiTest {
    private StubServer server;
    private AuthApi api;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, and tearDown stops it after the test.
        server = StubServer.start(0);
        api = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ResourceCallAdapterFactory())
                .build()
                .create(AuthApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Observes forever because a unit test has no lifecycle owner. It idles the main looper, where
     * LiveData delivers, up to 500 times with a 10 ms sleep after each, so it waits about 5 s at
     * most. It stops at the first non-null value and returns null when nothing came, which the
     * callers' assertions then report.
     */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        live.observeForever(result::set);
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void issuedOtpIsCheckedByTheServer() throws Exception {
        ApiResponse<PreVerifyPhoneResponse> issued = await(api.preVerifyPhone(new PreVerifyPhonePayload("95912345678")));
        assertTrue(String.valueOf(issued), issued instanceof ApiSuccessResponse);
        PreVerifyPhoneResponse otp = ((ApiSuccessResponse<PreVerifyPhoneResponse>) issued).body;
        assertEquals(StubServer.issuedOtp("95912345678"), otp.getOtp());

        // Picks a code that surely differs from the issued one: 111111 when the OTP happens to be
        // 000000, else 000000.
        ApiResponse<String> wrong = await(api.verifyPhone(new VerifyPhonePayload(otp.getToken(), "000000".equals(otp.getOtp()) ? "111111" : "000000", otp.getTimeout())));
        assertTrue(String.valueOf(wrong), wrong instanceof ApiErrorResponse);
        ApiErrorResponse<String> error = (ApiErrorResponse<String>) wrong;
        // Any 4xx status passes, so the test does not pin which client-error code the server
        // chooses.
        assertTrue(error.code >= 400 && error.code < 500);
        assertFalse(error.error.getUserMessage().isEmpty());

        // Uses the same token and timeout as the wrong try, so only the code differs between the
        // two verifications.
        ApiResponse<String> right = await(api.verifyPhone(new VerifyPhonePayload(otp.getToken(), otp.getOtp(), otp.getTimeout())));
        assertNotNull(right);
        assertTrue(String.valueOf(right), right instanceof ApiSuccessResponse);
    }
}

/*
 * Submits a verification code for a phone number, together with a request id, and returns the
 * server's String result as LiveData. This class defines no saving step.
 */
package app.auth2;

import androidx.lifecycle.LiveData;

import io.re21.common.data.api.middleware.payloads.authenticaiton.VerifyPhonePayload;
import response.ApiResponse;
import io.re21.repository.auth.AuthRepository;

import kotlin.Unit;

import api.service.AuthApi;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

public final class VerifyPhoneTask extends NetworkBoundResource<String, Unit> {

    public final AuthRepository repository;
    public final String phone;
    public final String code;
    /**
     * Passed unchanged into VerifyPhonePayload with the phone and code; as a primitive long it is
     * never null.
     */
    public final long requestId;

    public VerifyPhoneTask(AuthRepository authRepository, String phone, String code, long requestId,
                           ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repository = authRepository;
        this.phone = phone;
        this.code = code;
        this.requestId = requestId;
    }

    @Override
    public LiveData<ApiResponse<String>> loadFromDb(Unit unit) {
        AuthApi authApi = repository.authService.get();
        String phone = this.phone;
        String code = this.code;
        long requestId = this.requestId;
        // All three values are final and go into a new payload on each call, so every load sends
        // the fields as they were set at construction.
        return authApi.verifyPhone(new VerifyPhonePayload(phone, code, requestId));
    }
}

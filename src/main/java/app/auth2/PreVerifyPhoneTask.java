/*
 * Requests pre-verification for a phone number and returns the server's PreVerifyPhoneResponse as
 * LiveData. This class defines no saveCallResult step.
 */
package app.auth2;

import androidx.lifecycle.LiveData;

import io.re21.common.data.api.middleware.payloads.authenticaiton.PreVerifyPhonePayload;
import response.ApiResponse;
import io.re21.common.data.api.middleware.responses.authentication.PreVerifyPhoneResponse;
import io.re21.repository.auth.AuthRepository;

import kotlin.Unit;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

public final class PreVerifyPhoneTask extends NetworkBoundResource<PreVerifyPhoneResponse, Unit> {

    public final AuthRepository repository;
    public final String phone;

    public PreVerifyPhoneTask(AuthRepository authRepository, String phone, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repository = authRepository;
        this.phone = phone;
    }

    @Override
    public LiveData<ApiResponse<PreVerifyPhoneResponse>> loadFromDb(Unit unit) {
        // Each load builds a new PreVerifyPhonePayload from the stored phone, so the request can
        // be sent again with the same input.
        return repository.authService.get().preVerifyPhone(new PreVerifyPhonePayload(phone));
    }
}

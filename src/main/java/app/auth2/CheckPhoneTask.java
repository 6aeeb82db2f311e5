/*
 * Asks the server about a phone number and returns the CheckPhoneResponse as LiveData. Unlike the
 * tasks that return a user, this class defines no saveCallResult override.
 */
package app.auth2;

import androidx.lifecycle.LiveData;

import io.re21.common.data.api.middleware.payloads.authenticaiton.CheckPhonePayload;
import response.ApiResponse;
import io.re21.common.data.api.middleware.responses.authentication.CheckPhoneResponse;
import io.re21.repository.auth.AuthRepository;

import kotlin.Unit;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

public final class CheckPhoneTask extends NetworkBoundResource<CheckPhoneResponse, Unit> {

    public final AuthRepository repository;
    public final String phone;

    public CheckPhoneTask(AuthRepository authRepository, String phone, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repository = authRepository;
        this.phone = phone;
    }

    @Override
    public LiveData<ApiResponse<CheckPhoneResponse>> loadFromDb(Unit unit) {
        // Each call wraps the stored number in a new CheckPhonePayload, so repeated loads send the
        // same phone.
        return repository.authService.get().checkPhone(new CheckPhonePayload(phone));
    }
}

/*
 * Starts the forgotten-password flow for a phone number and returns the server's
 * ForgetPasswordResponse as LiveData. This class defines no saveCallResult step.
 */
package app.auth2;

import androidx.lifecycle.LiveData;

import io.re21.common.data.api.middleware.payloads.authenticaiton.ForgetPasswordPayload;
import response.ApiResponse;
import io.re21.common.data.api.middleware.responses.authentication.ForgetPasswordResponse;
import io.re21.repository.auth.AuthRepository;

import kotlin.Unit;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

public final class ForgetPasswordTask extends NetworkBoundResource<ForgetPasswordResponse, Unit> {

    public final AuthRepository repository;
    public final String phone;

    public ForgetPasswordTask(AuthRepository authRepository, String phone, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repository = authRepository;
        this.phone = phone;
    }

    @Override
    public LiveData<ApiResponse<ForgetPasswordResponse>> loadFromDb(Unit unit) {
        // Each call builds a new ForgetPasswordPayload from the phone as given; this class does no
        // formatting or null check on the number.
        return repository.authService.get().forgetPassword(new ForgetPasswordPayload(phone));
    }
}

/*
 * Resets the password for a phone number and applies the returned MiddlewareUser locally.
 * loadFromDb sends the phone and new password through the repository's AuthApi. saveCallResult
 * runs ResetPasswordPostExecute to completion on the calling thread.
 */
package app.auth2;

import androidx.lifecycle.LiveData;

import io.re21.common.data.api.middleware.payloads.authenticaiton.ResetPasswordPayload;
import response.ApiResponse;
import io.re21.repository.auth.AuthRepository;
import io.re21.vo.MiddlewareUser;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordTask extends NetworkBoundResource<MiddlewareUser, Unit> {

    public final AuthRepository repository;
    public final String phone;
    public final String password;

    public ResetPasswordTask(AuthRepository authRepository, String phone, String password, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repository = authRepository;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public LiveData<ApiResponse<MiddlewareUser>> loadFromDb(Unit unit) {
        // No user id or old password is sent here; the ResetPasswordPayload carries only the phone
        // and the new password.
        return repository.authService.get().resetPassword(new ResetPasswordPayload(phone, password));
    }

    @Override
    public void saveCallResult(MiddlewareUser middlewareUser) {
        Intrinsics.checkNotNullParameter(middlewareUser, "response");
        // runBlocking waits for the post-execute step, so it has finished when this method
        // returns; an interrupt becomes IllegalStateException.
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ResetPasswordPostExecuteKt.ResetPasswordPostExecute(repository, middlewareUser, continuation)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
    }
}

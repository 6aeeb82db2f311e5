/*
 * Changes the logged-in user's password on the server, then applies the returned user locally.
 * loadFromDb sends the request through the repository's AuthApi and returns its LiveData.
 * saveCallResult runs the suspend post-execute step to completion on the calling thread.
 */
package app.auth2;

import androidx.lifecycle.LiveData;

import io.re21.common.data.api.middleware.payloads.authenticaiton.ChangePasswordPayload;
import response.ApiResponse;
import io.re21.repository.auth.AuthRepository;
import io.re21.vo.MiddlewareUser;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordTask extends NetworkBoundResource<MiddlewareUser, Unit> {

    public final AuthRepository repository;
    public final ChangePasswordPayload payload;

    public ChangePasswordTask(AuthRepository authRepository, ChangePasswordPayload changePasswordPayload,
                              ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repository = authRepository;
        this.payload = changePasswordPayload;
    }

    @Override
    public LiveData<ApiResponse<MiddlewareUser>> loadFromDb(Unit unit) {
        // The target id comes from the user that requireLoggedInUser returns, not from the
        // payload, so the request addresses the current account.
        MiddlewareUser u = repository.userHelper.requireLoggedInUser();
        return repository.authService.get().changePassword(u.getId(), payload);
    }

    @Override
    public void saveCallResult(MiddlewareUser middlewareUser) {
        Intrinsics.checkNotNullParameter(middlewareUser, "response");
        // runBlocking waits for ChangePasswordPostExecute to finish, so the result is fully
        // applied when this method returns. An interrupt while waiting is rethrown as
        // IllegalStateException.
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ChangePasswordPostExecuteKt.ChangePasswordPostExecute(repository, middlewareUser, continuation)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
    }
}

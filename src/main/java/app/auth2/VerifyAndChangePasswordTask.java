/*
 * Changes a password using the old and new values. It first fetches a user id and access token for
 * a phone number, then calls changePassword with them. loadFromDb does both steps in order on its
 * own thread and passes the values between them through Kotlin Ref holders. saveCallResult applies
 * the returned user through the retry post-execute step.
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

import api.service.AuthApi;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyAndChangePasswordTask extends NetworkBoundResource<MiddlewareUser, Unit> {

    public final AuthRepository repository;
    public final String oldPassword;
    public final String newPassword;
    public final String phone;

    public VerifyAndChangePasswordTask(AuthRepository authRepository, String oldPassword, String newPassword,
                                       String phone, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repository = authRepository;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.phone = phone;
    }

    @Override
    public LiveData<ApiResponse<MiddlewareUser>> loadFromDb(Unit unit) {
        // The Ref holders let the suspend call write results that this Java method reads
        // afterwards. If the call leaves them unset, the id stays 0 and the token stays null.
        Ref.LongRef userIdRef = new Ref.LongRef();
        Ref.ObjectRef<String> accessTokenRef = new Ref.ObjectRef<>();
        // runBlocking must finish before the refs are read below, or the id and token would still
        // hold their defaults; an interrupt is rethrown as IllegalStateException.
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ChangePasswordCreateCallKt.ChangePasswordCreateCall(repository, userIdRef, accessTokenRef, phone, continuation)); } catch (InterruptedException e) { throw new IllegalStateException(e); }

        AuthApi authApi = repository.authService.get();
        long userId = userIdRef.element;
        // The token fetched in the previous step goes into the payload with both passwords, so the
        // request uses values obtained just now rather than any stored on this task.
        ChangePasswordPayload payload = new ChangePasswordPayload(accessTokenRef.element, oldPassword, newPassword);
        return authApi.changePassword(userId, payload);
    }

    @Override
    public void saveCallResult(MiddlewareUser middlewareUser) {
        Intrinsics.checkNotNullParameter(middlewareUser, "response");
        // Saving uses ChangePasswordRetryPostExecute rather than ChangePasswordPostExecute, and
        // blocks until it completes.
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ChangePasswordRetryPostExecuteKt.ChangePasswordRetryPostExecute(repository, middlewareUser, continuation)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
    }
}

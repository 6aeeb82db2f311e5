/*
 * Registers a new account by sending the payload as form parts, then applies the returned
 * MiddlewareUser locally and tags crash reports with its id. loadFromDb needs the repository's
 * Android context to turn the payload into parts. saveCallResult runs the register post-execute
 * step before the crash-reporter call.
 */
package app.auth2;

import android.content.ContentResolver;

import androidx.lifecycle.LiveData;

import io.re21.common.data.api.middleware.payloads.authenticaiton.RegisterPayload;
import response.ApiResponse;
import io.re21.repository.auth.AuthRepository;
import io.re21.vo.MiddlewareUser;

import kotlin.Unit;

import api.service.AuthApi;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterTask extends NetworkBoundResource<MiddlewareUser, Unit> {

    public final AuthRepository repository;
    public final RegisterPayload payload;

    public RegisterTask(AuthRepository authRepository, RegisterPayload registerPayload,
                        ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repository = authRepository;
        this.payload = registerPayload;
    }

    @Override
    public LiveData<ApiResponse<MiddlewareUser>> loadFromDb(Unit unit) {
        AuthApi authApi = repository.authService.get();
        RegisterPayload registerPayload = payload;
        // toFormParts takes a ContentResolver, so the payload is converted with the context's
        // resolver; the not-null check fails fast if the context returns none.
        ContentResolver contentResolver = repository.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        // The parts are passed as a raw Map, so the compiler does not check their key and value
        // types against the parameter of register.
        return authApi.register((java.util.Map) registerPayload.toFormParts(contentResolver));
    }

    @Override
    public void saveCallResult(MiddlewareUser middlewareUser) {
        Intrinsics.checkNotNullParameter(middlewareUser, "response");
        // runBlocking holds this thread until RegisterPostExecute completes. An interrupt is
        // rethrown as IllegalStateException, which also skips the crash-reporter tag below.
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RegisterPostExecuteKt.RegisterPostExecute(repository, middlewareUser, continuation)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        // As with login, the new user id is handed to the crash reporter after the post-execute work is
        // started.
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(middlewareUser.getId()));
    }
}

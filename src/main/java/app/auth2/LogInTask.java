/*
 * Sends the credentials through the repository's AuthApi. When the server returns a
 * MiddlewareUser, saveCallResult applies it and then tags crash reports. The post-login suspend
 * step and the crash-reporter call run in that order on the thread that calls saveCallResult. The
 * phone and password stay in final fields for the task's lifetime.
 */
package app.auth2;

import androidx.lifecycle.LiveData;

import io.re21.common.data.api.middleware.payloads.authenticaiton.LogInPayload;
import response.ApiResponse;
import io.re21.repository.auth.AuthRepository;
import io.re21.vo.MiddlewareUser;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs in by phone and password; on success it runs the post-login work, then passes the user id
 * to the crash reporter.
 */
public final class LogInTask extends NetworkBoundResource<MiddlewareUser, Unit> {

    public final AuthRepository repository;
    public final String phone;
    public final String password;

    public LogInTask(AuthRepository authRepository, String phone, String password, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repository = authRepository;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public LiveData<ApiResponse<MiddlewareUser>> loadFromDb(Unit unit) {
        // Only phone and password go into the LogInPayload; no stored token or user is read here.
        return repository.authService.get().logIn(new LogInPayload(phone, password));
    }

    @Override
    public void saveCallResult(MiddlewareUser middlewareUser) {
        Intrinsics.checkNotNullParameter(middlewareUser, "response");
        // runBlocking waits for LoginPostExecute, so the crash reporter below is tagged only after
        // that step returns normally. An interrupt surfaces as IllegalStateException and skips the
        // tagging.
        try { BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoginPostExecuteKt.LoginPostExecute(repository, middlewareUser, continuation)); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        // String.valueOf turns the numeric id into text; for example, id 42 gives "42".
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(middlewareUser.getId()));
    }
}

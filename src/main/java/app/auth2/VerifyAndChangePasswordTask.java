package app.auth2;

import androidx.lifecycle.LiveData;

import io.re21.common.data.api.middleware.payloads.authenticaiton.ChangePasswordPayload;
import response.ApiResponse;
import io.re21.repository.auth.AuthRepository;
import io.re21.vo.MiddlewareUser;

import kotlin.Unit;

import aa.e_2;

import api.service.AuthApi;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

import zt.e0_2;
import zt.f0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Change-password flow that first gets the user id and access token for the phone.
 */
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
        e0_2 userIdRef = new e0_2();
        f0_2<String> accessTokenRef = new f0_2<>();
        // Fills both refs; they must be set before they are read below, so e_2.d0 has to finish
        // before it returns.
        e_2.d0(new ChangePasswordCreateCall(repository, userIdRef, accessTokenRef, phone, null));

        AuthApi authApi = repository.authService.get();
        // If the call left it unset, the id is the default 0 and the token may be null.
        long userId = userIdRef.u;
        ChangePasswordPayload payload = new ChangePasswordPayload(accessTokenRef.u, oldPassword, newPassword);
        return authApi.changePassword(userId, payload);
    }

    @Override
    public void saveCallResult(MiddlewareUser middlewareUser) {
        Intrinsics.checkNotNullParameter(middlewareUser, "response");
        e_2.d0(new ChangePasswordRetryPostExecute(repository, middlewareUser, null));
    }
}

/*
 * Sends a user's allow-people-to-contact setting to the server as a profile edit and then stores
 * the returned user locally. loadFromDb issues the edit request for the given user's id, with a
 * form map built from the payload. On success the base class calls saveCallResult with the
 * response body, which queues a SaveUserRunnable on the background executor.
 */
package app.profile;

import android.content.ContentResolver;

import androidx.lifecycle.LiveData;

import api.service.UserApi;
import app.di.ExecutorProvider;
import helpers.SaveUserRunnable;
import io.re21.common.data.api.middleware.payloads.user.UpdateUserAllowPeopleToContactPayload;
import io.re21.vo.MiddlewareUser;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAllowPeopleResource extends NetworkBoundResource {

    public final UserRepository repositoryHolder;

    public final MiddlewareUser user;

    public final UpdateUserAllowPeopleToContactPayload payload;

    @Override
    public final LiveData loadFromDb(Object o) {
        // Runs when refresh starts the load; the request value is ignored, and the user and
        // payload come from construction.
        UserApi userApi = this.repositoryHolder.apiService;
        long id = this.user.getId();
        UpdateUserAllowPeopleToContactPayload updateUserAllowPeopleToContactPayload = this.payload;

        ContentResolver contentResolver = this.repositoryHolder.context.getContentResolver();

        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        // toFormMap receives the ContentResolver, so the payload is encoded when the request
        // starts, not at construction.
        return userApi.editProfile(id, updateUserAllowPeopleToContactPayload.toFormMap(contentResolver));
    }

    @Override
    public final void saveCallResult(Object o) {
        MiddlewareUser response = (MiddlewareUser) o;
        Intrinsics.checkNotNullParameter(response, "response");
        UserRepository userRepository = this.repositoryHolder;
        // This method already runs on the background executor, and the save is queued as a further
        // task, so the success value can reach observers before the save has run.
        userRepository.appExecutors.backgroundExecutor.execute(new SaveUserRunnable(9, userRepository, response));
    }

    public UpdateAllowPeopleResource(UserRepository userRepository, MiddlewareUser middlewareUser, UpdateUserAllowPeopleToContactPayload updateUserAllowPeopleToContactPayload, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repositoryHolder = userRepository;
        this.user = middlewareUser;
        this.payload = updateUserAllowPeopleToContactPayload;
    }
}

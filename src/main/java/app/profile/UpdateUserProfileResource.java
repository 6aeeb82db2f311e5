/*
 * Sends profile changes for the logged-in user as a multipart profile edit and stores the returned
 * user locally through a SaveProfileRunnable on the background executor.
 */
package app.profile;

import android.content.ContentResolver;

import androidx.lifecycle.LiveData;

import api.service.UserApi;
import app.di.ExecutorProvider;
import io.re21.common.data.api.middleware.payloads.user.UpdateUserProfilePayload;
import io.re21.vo.MiddlewareUser;
import jobs.SaveProfileRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserProfileResource extends NetworkBoundResource {
 
    public final UserRepository repositoryHolder;

    public final UpdateUserProfilePayload payload;

    @Override
    public final LiveData loadFromDb(Object o) {
        // The current user is looked up when the load starts, not at construction, so the id is
        // that of whoever is logged in at that moment.
        MiddlewareUser currentUser = this.repositoryHolder.userHelper.requireLoggedInUser();
        UserApi userApi = this.repositoryHolder.apiService;
        long id = currentUser.getId();
        UpdateUserProfilePayload updateUserProfilePayload = this.payload;

        ContentResolver contentResolver = this.repositoryHolder.context.getContentResolver();

        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        // Unlike the allow-people update, this payload is sent as a multipart map built with the
        // ContentResolver.
        return userApi.editProfile(id, updateUserProfilePayload.toMultipartMap(contentResolver));
    }

    @Override
    public final void saveCallResult(Object o) {
        MiddlewareUser response = (MiddlewareUser) o;
        Intrinsics.checkNotNullParameter(response, "response");
        UserRepository userRepository = this.repositoryHolder;
        // Queued as a further background task after saveCallResult returns, so the published
        // success may come before the user is stored.
        userRepository.appExecutors.backgroundExecutor.execute(new SaveProfileRunnable(16, userRepository, response));
    }

    public UpdateUserProfileResource(UserRepository userRepository, UpdateUserProfilePayload updateUserProfilePayload, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repositoryHolder = userRepository;
        this.payload = updateUserProfilePayload;
    }
}

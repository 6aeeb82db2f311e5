package app.profile;

import app.elnelio.PushMessageDao;
import app.di.ExecutorProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the executors and the push message DAO.
 */
public final class UserRepositoryHolder {

    public final ExecutorProvider appExecutors;

    public final PushMessageDao userRemote;

    public UserRepositoryHolder(ExecutorProvider appExecutors, PushMessageDao userRemote) {
        // Only the executor provider is checked; the DAO may be null.
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.appExecutors = appExecutors;
        this.userRemote = userRemote;
    }

    /** Drops the stored push message of the given notification, off the main thread. */
    public final void clearMessage(final int notificationId) {
        appExecutors.backgroundExecutor.execute(() -> userRemote.deleteByNotificationId(notificationId));
    }



    /** Stores a received push message, off the main thread. */
    public final void saveNewMessage(io.re21.vo.PushMessage message) {
        appExecutors.backgroundExecutor.execute(() -> userRemote.insert(message));
    }
}

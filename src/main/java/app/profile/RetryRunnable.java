/*
 * Deletes the stored push message for one notification id when run, the same delete
 * UserRepositoryHolder.clearMessage schedules; the caller decides the thread by where it runs this
 * Runnable.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class RetryRunnable implements Runnable {

    public final UserRepositoryHolder repository;

    public final int userId;

    public RetryRunnable(UserRepositoryHolder repository, int i) {
        this.repository = repository;
        this.userId = i;
    }

    @Override
    public final void run() {
        UserRepositoryHolder userRepository = this.repository;
        int userId = this.userId;

        Intrinsics.checkNotNullParameter(userRepository, "this$0");
        userRepository.userRemote.deleteByNotificationId(userId);
    }

}

package app.calridor;

import io.re21.vo.UserConnectionStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function. Each time it is invoked, it asks the repository's cache for the user
 * connection DAO and returns observeByStatus for the captured status.
 */
public final class UserConnectionStatusLambda extends Lambda implements Function0 {
    public final CalriDorRepository owner;
    public final UserConnectionStatus status;

    public UserConnectionStatusLambda(CalriDorRepository owner, UserConnectionStatus status) {
        super(0);
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        return owner.database.userConnectionDao().observeByStatus(status);
    }
}

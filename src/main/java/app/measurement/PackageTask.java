/*
 * A Callable that initialises the owner's database, takes its dao, and requires the dao to be
 * initialised. It then returns the dao's query result for the package name, app id and origin
 * captured at construction.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class PackageTask implements Callable {

    public final ServiceHost owner;
    public final String packageName;
    public final String appId;
    public final String origin;

    public PackageTask(ServiceHost owner, String packageName, String appId, String origin) {
        this.owner = owner;
        this.packageName = packageName;
        this.appId = appId;
        this.origin = origin;
    }

    @Override
    public final Object call() {
        this.owner.database.initialize();
        ElneLioDaoImpl dao = this.owner.database.dao;
        AppDatabase.requireInitialized(dao);

        return dao.query(this.packageName, this.appId, this.origin);
    }
}

/*
 * Builds a new empty ArrayList on each call, for use as a pool factory.
 */
package app.pool;

import java.util.ArrayList;

public final class ListFactory implements FactoryPools.Factory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}

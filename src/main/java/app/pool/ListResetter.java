/*
 * Clears a list on release, so the next acquirer gets it without old entries.
 */
package app.pool;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter {
    @Override
    public final void reset(Object o) {
        List list = (List) o;
      list.clear();
    }
}

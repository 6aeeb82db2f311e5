/*
 * Observer whose kind chooses which fragment's delegated-property array it reads on each change: 0
 * picks DflContentFragment, and any other value picks BradaNiaFragment.
 */
package app.dfl.content;

import androidx.lifecycle.Observer;

import kotlin.reflect.KProperty;

import io.re21.ui.dfl.content.DflContentFragment;
import io.re21.ui.dfl.test.BradaNiaFragment;

public final class DflFragmentObserver implements Observer {
    public final int kind;

    /**
     * kind is fixed at construction, so one instance always reads the same array.
     */
    public DflFragmentObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value is not used; each branch only reads the fragment's delegated properties
        switch (this.kind) {
            case 0:
                KProperty[] properties = DflContentFragment.propertyDelegates;
                break;
            default:
                KProperty[] testProperties = BradaNiaFragment.propertyDelegates;
                break;
        }
    }
}

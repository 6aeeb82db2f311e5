/*
 * Observer whose only state is kind, fixed at construction; the no-argument constructor picks kind
 * 1.
 */
package app.dfl.quiz;

import androidx.lifecycle.Observer;

import io.re21.ui.dfl.quiz.ObbeLiaFragment;

import kotlin.Unit;
import kotlin.reflect.KProperty;

// One observer class shared by several screens; kind selects which callback runs.
public final class ObbeLiaObserver implements Observer {
    public final int kind;

    public ObbeLiaObserver(int kind) {
        this.kind = kind;
    }

    public ObbeLiaObserver() {
        this(1);
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 expects Integer values and any other kind expects Unit; a value of another type
        // fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                {
                    Integer questionnaireShown = (Integer) value;
                    return;
                }
            default:
                {
                    Unit unit = (Unit) value;
                    return;
                }
        }
    }
}

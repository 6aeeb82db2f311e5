/*
 * Builds, once at class load, an insertion-ordered set holding the result of b_2.l applied to each
 * of six v_2 constants, in the order the iterable from h1.a_2.u yields them.
 */
package specialnames;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.c_2;

import uu.v_2;

public final class SpecialFqNames {
    public static final LinkedHashSet names;

    static {
        Iterable iterable = h1.a_2.u(new c_2[]{v_2.a, v_2.h, v_2.i, v_2.c, v_2.d, v_2.f});
        Collection linkedHashSet = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Equal results collapse to one entry, so the set may hold fewer than six names.
            linkedHashSet.add(b_2.l((c_2) it.next()));
        }
        names = (LinkedHashSet) linkedHashSet;
    }
}

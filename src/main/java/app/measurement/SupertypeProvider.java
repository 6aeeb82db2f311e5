/*
 * Has two roles. As a GraphSearch.NodeSupertypes, it maps a ClassDescriptor to an Iterable by
 * flat-mapping its type constructor's supertypes through SupertypeMapper. As a Supplier, it
 * returns value() from SupertypeConfig's current supplier object. INSTANCE and INSTANCE_ALT are
 * separate objects with identical behaviour.
 */
package app.measurement;

import descriptors.ClassDescriptor;
import graph.GraphSearch;
import internal.SupertypeConfig;
import kotlin.collections.y;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import mapping.SupertypeMapper;
import sequences.IterableWrapper;
import kotlin.sequences.Sequence;
import sequences.Sequences;

import java.util.Collection;
import java.util.List;

public final class SupertypeProvider implements Supplier, GraphSearch.NodeSupertypes {
    public static final SupertypeProvider INSTANCE = new SupertypeProvider();
    public static final SupertypeProvider INSTANCE_ALT = new SupertypeProvider();

    @Override
    public Iterable supertypes(Object obj) {
        // Any object that is not a ClassDescriptor fails here with ClassCastException.
        var input = (ClassDescriptor) obj;
        Collection<KotlinType> it = input.typeConstructor().supertypes();
        Sequence seq = Sequences.flatMap(y.O(it), SupertypeMapper.INSTANCE);
        return new IterableWrapper(seq);
    }

    @Override
    public Object get() {
        List entries = SupplierRegistry.entries;

        return SupertypeConfig.INSTANCE.supplier.get().value();
    }
}

/*
 * Provides DFS neighbours for a callable member descriptor: its overridden descriptors, optionally
 * taken from getOriginal() first.
 */
package valnero;

import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class OverriddenMembersProvider<N> implements kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors {
    /**
     * When true, getOriginal() is applied before the overridden descriptors are read.
     */
    public final boolean mapFirst;

    public OverriddenMembersProvider(boolean z) {
        this.mapFirst = z;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        boolean mapFirst = this.mapFirst;
        Collection collection = null;
        if (mapFirst) {
            // A null node or a null original leaves nothing to expand.
            callableMemberDescriptor = callableMemberDescriptor == null ? null : callableMemberDescriptor.getOriginal();
        }
        if (callableMemberDescriptor != null) {
            collection = callableMemberDescriptor.getOverriddenDescriptors();
        }
        // Returns EmptyList instead of null so the DFS always gets something to iterate.
        return collection == null ? EmptyList.INSTANCE : collection;
    }
}

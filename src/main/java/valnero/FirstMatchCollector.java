/*
 * Acts as a DFS node handler that finds a callable member descriptor matching a predicate and
 * stores it in a holder shared with the caller. Each descriptor is tested after its children, and
 * once a match is stored, beforeChildren stops all further descent. result returns the stored
 * match, or null when nothing matched.
 */
package valnero;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.f0_2;
import kotlin.jvm.internal.Intrinsics;

public final class FirstMatchCollector extends kotlin.reflect.jvm.internal.impl.utils.DFS.AbstractNodeHandler {
    public final Function1<CallableMemberDescriptor, Boolean> predicate;
    /**
     * The caller passes this holder in, so it can read the match through it after the traversal.
     */
    public final f0_2<CallableMemberDescriptor> result;

    public FirstMatchCollector(f0_2<CallableMemberDescriptor> ref, Function1<? super CallableMemberDescriptor, Boolean> predicate) {
        this.result = ref;
        this.predicate = (Function1<CallableMemberDescriptor, Boolean>) predicate;
    }

    @Override
    public final Object result() {
        return (CallableMemberDescriptor) this.result.u;
    }

    @Override
    public final void afterChildren(Object obj) {
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "current");
        // Only the first match is kept; later matches never overwrite it.
        if (this.result.u == null) {
            // Testing after the children means a matching descendant is stored before its ancestor
            // is ever checked.
            if (this.predicate.invoke(callableMemberDescriptor).booleanValue()) {
                this.result.u = callableMemberDescriptor;
            }
        }
    }

    @Override
    public final boolean beforeChildren(Object obj) {
        Intrinsics.checkNotNullParameter((CallableMemberDescriptor) obj, "current");
        // Returning false once result.u is set keeps the search from entering any more subtrees.
        return this.result.u == null;
    }
}

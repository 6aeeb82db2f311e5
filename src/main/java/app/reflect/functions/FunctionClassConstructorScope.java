/*
 * Supplies the member scope of a function class descriptor, whose computed constructor list holds
 * at most one invoke descriptor. Only the Function and SuspendFunction kinds get an entry; it is
 * made by FunctionInvokeDescriptor.Factory with a suspend flag that matches the kind. Every other
 * function kind gets an empty list. The storage manager and containing class are passed to
 * FunctionsScope, and both must be non-null.
 */
package app.reflect.functions;

import java.util.List;

import collectionutil.CollectionUtils;

import jvmsupport.NullSafety;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.c_2;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import memberscopes.FunctionsScope;

public final class FunctionClassConstructorScope extends FunctionsScope {
    @Override
    public final List<c_2> computeConstructors() {
        // The containing class must be a FunctionClassDescriptor, or the cast fails.
        FunctionClassKind kind = ((FunctionClassDescriptor) this.containingClass).functionKind;
        // Starts true so that SuspendFunction only has to pick the descriptor; Function sets it to
        // false.
        boolean isSuspend = true;
        FunctionClassDescriptor descriptor;
        switch (kind) {
            case Function:
                descriptor = (FunctionClassDescriptor) this.containingClass;
                isSuspend = false;
                break;
            case SuspendFunction:
                descriptor = (FunctionClassDescriptor) this.containingClass;
                break;
            default:
                // Any other kind gets no entries.
                return EmptyList.INSTANCE;
        }
        // A single-element list: for example, a Function kind gives one non-suspend descriptor.
        return CollectionUtils.listOf(FunctionInvokeDescriptor.Factory.create(descriptor, isSuspend));
    }

    public FunctionClassConstructorScope(StorageManager storageManager, FunctionClassDescriptor containingClass) {
        super(storageManager, containingClass);
        // Null checks run after the super call, so a null argument has already reached
        // FunctionsScope.
        NullSafety.checkParameter("storageManager", storageManager);
        NullSafety.checkParameter("containingClass", containingClass);
    }
}

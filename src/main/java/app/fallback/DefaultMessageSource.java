/*
 * Supplies a fallback message source: observe hands every message id the same shared empty flow,
 * and get returns the flag defaults supplier's current value narrowed to an int and boxed.
 */
package app.fallback;

import kotlin.jvm.internal.Intrinsics;

import flows.BaseFragment;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import lifecycle.Disposable;

import measurement.FlagRegistry;
import app.measurement.Supplier;

import messages.MessageSource;

import schema.FlagDefaults;

public class DefaultMessageSource implements Supplier, MessageSource {
    public static final DefaultMessageSource INSTANCE = new DefaultMessageSource();
    public static final DefaultMessageSource ALTERNATE_INSTANCE = new DefaultMessageSource();

    public DefaultMessageSource() {}

    @Override
    public Object get() {
        List flags = FlagRegistry.FLAGS;
        return (int) FlagDefaults.SUPPLIER.get().value();
    }

    public DefaultMessageSource(Disposable disposable) {
        // Only null-checks the argument; a null disposable throws before the object exists.
        Intrinsics.checkNotNullParameter(disposable, "disposable");
    }

    @Override
    public Flow observe(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        // The id is only null-checked and never affects which flow comes back.
        return BaseFragment.EMPTY;
    }
}

/*
 * Fills a ChatFragment.Builder with a fresh ChatFragment and the given label, and marks the label
 * as present.
 */
package app.chat.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewInstanceConfigurer extends Lambda implements Function1<ChatFragment.Builder, Unit> {

    public final String label;
    
    public NewInstanceConfigurer(String label) {
        super(1);
        this.label = label;
    }

    @Override
    public Unit invoke(ChatFragment.Builder $this$newInstance) {
        Intrinsics.checkNotNullParameter($this$newInstance, "$this$newInstance");
        // Each invocation creates a new fragment, so reusing one configurer never shares a
        // fragment between builders.
        $this$newInstance.fragment = new ChatFragment();
        // hasLabel is set without looking at label, so a null label is still marked present.
        $this$newInstance.hasLabel = true;
        $this$newInstance.label = label;
        return Unit.INSTANCE;
    }
}

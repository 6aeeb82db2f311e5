/*
 * Coroutine body with four inputs. Each invoke uses only the fourth input, the continuation, to
 * build a fresh instance, then runs it at once. The body returns the result of toChannel on the
 * ChannelState captured at construction.
 */
package ui.header;

import app.schema.m2_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import st.i_2;

import yt.r;

@e_2(c = "io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel$channel$1$1", f = "MessageListHeaderViewModel.kt", l = {}, m = "invokeSuspend")
public final class MessageListHeaderChannelCollector extends i_2 implements r {

    public final io.getstream.chat.android.offline.plugin.state.channel.ChannelState viewModel;

    public MessageListHeaderChannelCollector(io.getstream.chat.android.offline.plugin.state.channel.ChannelState vm, Continuation<? super MessageListHeaderChannelCollector> continuation) {
        // The 4 passed to the superclass matches the four arguments that invoke accepts.
        super(4, (Continuation) continuation);

        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        // A new instance per call keeps runs from sharing state; the first three arguments are
        // ignored.
        return new MessageListHeaderChannelCollector(viewModel, (Continuation) o4).r(Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m2_2.r(obj);
        return viewModel.toChannel();
    }
}

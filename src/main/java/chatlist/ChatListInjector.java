/*
 * The base fragment casts its component to this type and calls inject once, on the first attach.
 */
package chatlist;

/**
 * Implemented by the generated component to inject {@link io.re21.ui.fin.chatlist.ChatListFragment} once.
 */
public interface ChatListInjector {
    void inject();
}

/*
 * Hook with no arguments; calling it makes the component inject the invite-friend fragment.
 */
package invitefriend;

/**
 * Implemented by the generated component to inject the invite-friend fragment once.
 */
public interface InviteFriendInjector {
    void inject();
}

/*
 * Closed action set: InviteClicked is a singleton and is compared by identity.
 */
package invite

/** Actions of the invite-friend screen. */
sealed class InviteFriendAction {
    object InviteClicked : InviteFriendAction()
}

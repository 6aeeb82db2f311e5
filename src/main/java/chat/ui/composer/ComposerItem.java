/*
 * Models the entries a message composer can offer, with two cases: a chat Command and a User to
 * mention. Each case wraps one value that is checked for null at construction. Its equality, hash
 * code and text form come from that value alone, so two items wrapping equal objects are
 * interchangeable in lists and sets.
 */
package chat.ui.composer;

import io.getstream.chat.android.client.models.Command;
import io.getstream.chat.android.client.models.User;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComposerItem {

    public static final class CommandItem extends ComposerItem {
        public final Command command;

        public CommandItem(Command command) {
            super();
            // A null command is rejected here, which lets hashCode call command.hashCode without a
            // check.
            Intrinsics.checkNotNullParameter(command, "command");
            this.command = command;
        }

        @Override
        public final String toString() {
            return "CommandItem(command=" + command + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The class is final, so the instanceof test keeps equality symmetric.
            if (!(obj instanceof CommandItem)) {
                return false;
            }
            CommandItem commandItem = (CommandItem) obj;
            if (!Intrinsics.areEqual(command, commandItem.command)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return command.hashCode();
        }
    }

    public static final class MentionItem extends ComposerItem {
        public final User user;

        public MentionItem(User user) {
            super();
            // The same non-null rule as CommandItem, which hashCode relies on.
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        @Override
        public final String toString() {
            return "MentionItem(user=" + user + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MentionItem)) {
                return false;
            }
            MentionItem mentionItem = (MentionItem) obj;
            if (!Intrinsics.areEqual(user, mentionItem.user)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return user.hashCode();
        }
    }
}

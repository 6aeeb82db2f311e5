package reactions;

import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import reactionmodel.DrawableReaction;

/**
 * Orders reactions by whether they are own reactions.
 * When the view's e1 flag is set, own reactions are sorted last; otherwise they are sorted first.
 */
public final class ReactionComparator<T> implements Comparator<T> {

    public final ViewReactionsView reactionsView;

    public ReactionComparator(ViewReactionsView reactionsView) {
        this.reactionsView = reactionsView;
    }

    /**
     * Returns -1, 0 or 1 via compareValues on booleans, where false sorts before true. So
     * reactions whose flag is false come first.
     */
    @Override
    public final int compare(T current, T next) {
        DrawableReaction currentReaction = (DrawableReaction) current;
        // When e1 is set, own reactions map to true and so sort after the others.
        boolean currentFirst = reactionsView.e1 ? currentReaction.isOwn : !currentReaction.isOwn;
        DrawableReaction nextReaction = (DrawableReaction) next;
        boolean nextFirst = reactionsView.e1 ? nextReaction.isOwn : !nextReaction.isOwn;

        return ComparisonsKt.compareValues(currentFirst, nextFirst);
    }
}

package app.township;

import actions.ActionItem;

import kotlin.coroutines.Continuation;

import io.re21.vo.Township;

import java.util.List;

/**
 * Returns a suspend-style result; the continuation receives the township's action items.
 */
public interface TownshipItemLoader {
    Object loadItems(Township township, Continuation<? super List<ActionItem>> continuation);
}

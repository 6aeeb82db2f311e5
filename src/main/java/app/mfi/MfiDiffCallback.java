/*
 * Diff rules for list items: two items are the same entry when their ids match, and need no redraw
 * when the whole items are equal.
 */
package app.mfi;

import androidx.recyclerview.widget.DiffUtil;

import actions.ActionItem;

import kotlin.jvm.internal.Intrinsics;

public final class MfiDiffCallback extends DiffUtil.ItemCallback {

	@Override
	public final boolean areContentsTheSame(Object oldObject, Object newObject) {
		ActionItem oldItem = (ActionItem) oldObject;
		ActionItem newItem = (ActionItem) newObject;
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem, newItem);
	}

	@Override
	public final boolean areItemsTheSame(Object oldObject, Object newObject) {
		ActionItem oldItem = (ActionItem) oldObject;
		ActionItem newItem = (ActionItem) newObject;
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Matching by id lets an edited item be updated in place instead of removed and re-added.
		return oldItem.id == newItem.id;
	}
}

package app.mfi;

import androidx.recyclerview.widget.DiffUtil;

import app.model.ActionItem;

import zt.k_2;

public final class MfiDiffCallback extends DiffUtil.ItemCallback {

	@Override
	public final boolean a(Object oldObject, Object newObject) {
		ActionItem oldItem = (ActionItem) oldObject;
		ActionItem newItem = (ActionItem) newObject;
		k_2.f("oldItem", oldItem);
		k_2.f("newItem", newItem);
		return k_2.a(oldItem, newItem);
	}

	@Override
	public final boolean b(Object oldObject, Object newObject) {
		ActionItem oldItem = (ActionItem) oldObject;
		ActionItem newItem = (ActionItem) newObject;
		k_2.f("oldItem", oldItem);
		k_2.f("newItem", newItem);
		// Items are the same entry when their ids match, even if other fields changed.
		return oldItem.id == newItem.id;
	}
}

/*
 * DiffUtil item callback for Saving rows. Two entries are the same item when their saving ids
 * match, and unchanged when the objects are equal. A Saving with the same id but different fields
 * is therefore rebound in place rather than removed and re-inserted.
 */
package app.savings;

import androidx.recyclerview.widget.DiffUtil;

import io.re21.vo.goal.Saving;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares {@link Saving} items by equality and by their saving id.
 */
public final class SavingDiffCallback extends DiffUtil.ItemCallback {
  @Override
  public final boolean areContentsTheSame(Object p1, Object p2) {
    Saving oldItem = (Saving) p1;
    Saving newItem = (Saving) p2;
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Intrinsics.areEqual is null-safe and otherwise uses Saving's equals.
    return Intrinsics.areEqual(oldItem , newItem);
  }

  @Override
  public final boolean areItemsTheSame(Object p1, Object p2) {
    Saving oldItem = (Saving) p1;
    Saving newItem = (Saving) p2;
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return oldItem.getSavingId() == newItem.getSavingId();
  }
}

/*
 * Shows literacy group rows in a ListAdapter that matches rows by group id and redraws a row when
 * any field of its state changes, including isUnlocked. Each row binding gets its state and the
 * one click listener, and binds at once so a recycled row never draws its previous item.
 */
package app.ui.dfl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import io.re21.R

/** The group cards of a literacy card's list. */
class DflItemGroupAdapter(
    private val listener: OnGroupClickListener,
) : ListAdapter<DflItemGroupListItemUiState, DflItemGroupAdapter.ViewHolder>(DiffCallback) {

    fun interface OnGroupClickListener {
        fun onGroupClick(item: DflItemGroupListItemUiState?)
    }

    class ViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dfl_item_group_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setItem(getItem(position))
        holder.binding.setOption(listener)
        holder.binding.executePendingBindings()
    }

    private object DiffCallback : DiffUtil.ItemCallback<DflItemGroupListItemUiState>() {
        /**
         * With the group id as identity, unlocking a group updates its row in place instead of
         * moving it.
         */
        override fun areItemsTheSame(oldItem: DflItemGroupListItemUiState, newItem: DflItemGroupListItemUiState) =
            oldItem.group.id == newItem.group.id

        override fun areContentsTheSame(oldItem: DflItemGroupListItemUiState, newItem: DflItemGroupListItemUiState) =
            oldItem == newItem
    }
}

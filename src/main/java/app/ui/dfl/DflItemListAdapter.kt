/*
 * Shows literacy item rows in a ListAdapter that matches rows by item id and compares content by
 * full equality. Each row binding receives its state and the single click listener.
 */
package app.ui.dfl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRowBinding
import io.re21.R

/** The item rows (lessons, tests, tutorials) of a literacy list. */
class DflItemListAdapter(
    private val listener: OnItemClickListener,
) : ListAdapter<DflItemListItemUiState, DflItemListAdapter.ViewHolder>(DiffCallback) {

    fun interface OnItemClickListener {
        fun onItemClick(item: DflItemListItemUiState?)
    }

    class ViewHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dfl_item_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setViewData(getItem(position))
        holder.binding.setHandler(listener)
        /**
         * Binding right away keeps a recycled row from drawing its old item until the next frame.
         */
        holder.binding.executePendingBindings()
    }

    private object DiffCallback : DiffUtil.ItemCallback<DflItemListItemUiState>() {
        /**
         * Rows keep their identity by item id, so a change in any other field of the state redraws
         * the row where it stands.
         */
        override fun areItemsTheSame(oldItem: DflItemListItemUiState, newItem: DflItemListItemUiState) =
            oldItem.item.id == newItem.item.id

        override fun areContentsTheSame(oldItem: DflItemListItemUiState, newItem: DflItemListItemUiState) =
            oldItem == newItem
    }
}

/*
 * Shows tutorial items in a data-bound list. Rows count as the same when their labels match and
 * are redrawn when any field differs. Each row binding receives its item and the one click
 * listener shared by all rows.
 */
package app.tutorial

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TutorialItemBinding
import app.di.ExecutorProvider
import app.widget.BindingListAdapter
import io.re21.R
import io.re21.vo.TutorialItem

/** The tutorial list; a tap on a row passes its tutorial to [ItemClickListener.onItemClick]. */
class TutorialAdapter(
    appExecutors: ExecutorProvider,
    private val itemClickListener: ItemClickListener
) : BindingListAdapter<TutorialItem, TutorialItemBinding>(appExecutors, object : DiffUtil.ItemCallback<TutorialItem>() {
    /**
     * The label is the identity, so a label change diffs as one row removed and another inserted,
     * and two tutorials with the same label are treated as one row.
     */
    override fun areItemsTheSame(oldItem: TutorialItem, newItem: TutorialItem) = oldItem.label == newItem.label
    override fun areContentsTheSame(oldItem: TutorialItem, newItem: TutorialItem) = oldItem == newItem
}) {

    // Wraps the lambda in a class whose public field lets the row's binding call onItemClick.
    class ItemClickListener(@JvmField val onItemClick: (TutorialItem) -> Unit)

    override fun createBinding(parent: RecyclerView, viewType: Int): TutorialItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.tutorial_list_item, parent, false)

    override fun bind(binding: TutorialItemBinding, item: TutorialItem) {
        binding.setTutorialItem(item)
        /**
         * Every row gets the same listener object, under the tutorialState variable.
         */
        binding.setTutorialState(itemClickListener)
    }
}

/*
 * Shows reactions as square image cells in a RecyclerView list adapter that diffs items with
 * ReactionDiffCallback. Each holder is created with the adapter's item size and click listener.
 * Binding stores the reaction on the holder and sets its drawable. A tap passes the stored
 * reaction's key to the listener, so a holder must be bound before it is clicked.
 */
package reactions2

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import extensions.layoutInflater
import reactions.ReactionClickListener
import reactions.databinding.ReactionItemBinding

class ReactionListAdapter(
  val itemSize: Int,
  val reactionClickListener: ReactionClickListener) : ListAdapter<Reaction, RecyclerView.ViewHolder>(ReactionDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    ReactionViewHolder(
      ReactionItemBinding.inflate(layoutInflater(parent), parent, false),
      itemSize,
      reactionClickListener
    )

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only creates ReactionViewHolder instances.
    with (holder as ReactionViewHolder) {
      item = getItem(position)
      binding.image.setImageDrawable(item.drawable)
    }
  }

  class ReactionViewHolder(
    val binding: ReactionItemBinding,
    availableWidth: Int,
    val reactionClickListener: ReactionClickListener
  ) : RecyclerView.ViewHolder(binding.root as ImageView) {
    /**
     * Reassigned on every bind, so a recycled holder's click reports the reaction it currently
     * shows.
     */
    lateinit var item: Reaction

    init {
      // Square item: both sides take the available width
      (binding.root as ImageView).layoutParams = ((binding.root as ImageView).layoutParams as ViewGroup.MarginLayoutParams).apply {
        width = availableWidth
        height = availableWidth
      }

      (binding.root as ImageView).run {
        setOnClickListener {
          reactionClickListener.invoke(item.key)
        }
      }

    }
  }

}

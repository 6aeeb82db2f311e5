/*
 * Shows income transactions in a list with sticky headers. The init block builds a
 * TransactionListAdapter from the injected executors and an IncomeDetailCallbacks that wraps this
 * view. It then installs a sticky-header layout manager, a dotted divider and the adapter on the
 * binding's recyclerView. setOnClickListener stores the host's listener in the binding's detail
 * variable and in a public field, so both see the same object.
 */
package io.re21.features.tracker.presentation.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import app.di.ExecutorProvider
import io.re21.R
import app.databinding.TrackerSummaryIncomeDetailBinding
import io.re21.features.tracker.presentation.model.UiTransaction
import javax.inject.Inject
import tracker.summary.observers.IncomeDetailCallbacks
import tracker.summary.observers.IncomeDetailViewBase
import app.tracker.transactions.DividerDecoration
import app.tracker.transactions.TransactionListAdapter

class TrackerSummaryIncomeDetailView constructor(
    context: Context,
    attributes: AttributeSet?
) : IncomeDetailViewBase(context, attributes) {

    @Inject
    lateinit var appExecutors: ExecutorProvider

    val binding: TrackerSummaryIncomeDetailBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.tracker_summary_income_detail_view,
        this,
        true
    )

    lateinit var adapter: TransactionListAdapter

    /**
     * This block runs after the binding initializer, so the layout is already inflated here.
     * appExecutors must already hold a value at this point, or the lateinit read throws.
     */
    init {
        adapter = TransactionListAdapter(
            context,
            appExecutors,
            IncomeDetailCallbacks(this@TrackerSummaryIncomeDetailView)
        )
        binding.recyclerView.apply {
            layoutManager = StickyHeaderLinearLayoutManager(context)
            addItemDecoration(DividerDecoration(context).apply {
                // When the drawable lookup returns null, setDrawable is skipped and the divider is
                // still added.
                ContextCompat.getDrawable(
                    context,
                    R.drawable.recyclerview_decorator_dotted_line
                )?.let { setDrawable(it) }
            })
            // The qualified this is required because inside apply a bare adapter names the
            // RecyclerView's own property.
            adapter = this@TrackerSummaryIncomeDetailView.adapter
        }
    }

    /**
     * JvmField exposes this as a plain field with no accessors. It stays null until
     * setOnClickListener is called.
     */
    @JvmField
    var onClickListener: IncomeDetailListener? = null

    fun setOnClickListener(onClickListener: IncomeDetailListener) {
        binding.detail = onClickListener
        this.onClickListener = onClickListener
    }

    interface IncomeDetailListener {
        fun onTransactionClick(transaction: UiTransaction)
        fun onHeaderClick()
    }

}

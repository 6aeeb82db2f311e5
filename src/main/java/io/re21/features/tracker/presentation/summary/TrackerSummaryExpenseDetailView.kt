/*
 * Shows expense transactions in a list with sticky headers. The init block builds a
 * TransactionListAdapter from the injected executors and an ExpenseDetailCallbacks that wraps this
 * view. It then installs a sticky-header layout manager, a dotted divider and that adapter on the
 * binding's list. setOnClickListener stores the host's listener both in the binding and in a
 * public field, so the layout and any code reading onClickListener see the same object.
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
import app.databinding.TrackerExpenseDetailBinding
import io.re21.features.tracker.presentation.model.UiTransaction
import javax.inject.Inject
import tracker.summary.observers.ExpenseDetailCallbacks
import tracker.summary.observers.ExpenseDetailViewBase
import app.tracker.transactions.DividerDecoration
import app.tracker.transactions.TransactionListAdapter

class TrackerSummaryExpenseDetailView constructor(
    context: Context,
    attributes: AttributeSet?
) : ExpenseDetailViewBase(context, attributes) {

    @Inject
    lateinit var appExecutors: ExecutorProvider

    val binding: TrackerExpenseDetailBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.tracker_summary_expense_detail_view,
        this,
        true
    )

    lateinit var adapter: TransactionListAdapter

    /**
     * This block runs after the binding initializer above, so the layout is already inflated here.
     * appExecutors must already hold a value at this point, or the lateinit read throws.
     */
    init {
        adapter = TransactionListAdapter(
            context,
            appExecutors,
            ExpenseDetailCallbacks(this@TrackerSummaryExpenseDetailView)
        )
        binding.transactionList.apply {
            layoutManager = StickyHeaderLinearLayoutManager(context)
            addItemDecoration(
                DividerDecoration(context).apply {
                    // If the drawable lookup returns null, setDrawable is skipped and the
                    // decoration is still added.
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.recyclerview_decorator_dotted_line
                    )?.let { setDrawable(it) }
                }
            )
            // The qualified this is needed because inside apply a bare adapter refers to the
            // RecyclerView's own property, which would assign that property to itself.
            adapter = this@TrackerSummaryExpenseDetailView.adapter
        }
    }

    /**
     * JvmField exposes this as a plain field with no getter or setter. It stays null until
     * setOnClickListener runs.
     */
    @JvmField
    var onClickListener: ExpenseDetailListener? = null

    fun setOnClickListener(onClickListener: ExpenseDetailListener) {
        binding.expenseDetail = onClickListener
        this.onClickListener = onClickListener
    }

    interface ExpenseDetailListener {
        fun onTransactionClick(transaction: UiTransaction)
        fun onHeaderClick()
    }

}

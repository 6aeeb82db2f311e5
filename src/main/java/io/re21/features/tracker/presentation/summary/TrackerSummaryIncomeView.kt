/*
 * Shows an income summary as a donut chart with up to four clickable category labels. Each
 * bindData call clears the four frames, inflates four new label bindings that alternate between
 * two layouts, and fills one frame per category up to four. The donut gets a section for every
 * category, not just the labelled ones: with six summaries there are four labels and six sections.
 * Label clicks read the listener field when they happen, so the listener can be set before or
 * after binding.
 */
package io.re21.features.tracker.presentation.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.futured.donut.DonutSection

import app.tracker.model.TransactionCategory

import app.databinding.PriceItemBinding2
import app.databinding.PriceItemBinding3
import app.databinding.TrackerDonutBinding

import io.re21.R

import app.tracker.flows.IncomeSummaryUseCase.SummaryByCategory as CategorySummary

import app.tracker.filter.TrackerSummaryUiState

import util.normalize

import kotlin.math.min

class TrackerSummaryIncomeView(context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs, 0) {

    fun interface IncomeSummaryClickListener {
        fun onItemClick(category: TransactionCategory)
    }

    /**
     * Inflated with attachToParent true, so the donut layout becomes this FrameLayout's child
     * once, at construction.
     */
    private val binding = TrackerDonutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setOnIncomeSummaryClickListener is called; clicks before then do nothing.
     */
    private var incomeSummaryClickListener: IncomeSummaryClickListener? = null

    /**
     * There are two overloads because the two label layouts have unrelated binding classes. item!!
     * relies on bindData having set the item first, and only labels that got an item are added to
     * a frame.
     */
    private fun setLabelItemClickListener(binding: PriceItemBinding2) {
        binding.root.setOnClickListener {
            incomeSummaryClickListener?.onItemClick(binding.item!!.category)
        }
    }

    private fun setLabelItemClickListener(binding: PriceItemBinding3) {
        binding.root.setOnClickListener {
            incomeSummaryClickListener?.onItemClick(binding.item!!.category)
        }
    }

    fun bindData(data: TrackerSummaryUiState.IncomeSummaryUiState) {
        val summaries: List<CategorySummary> = data.summariesByCategory

        // All four frames are cleared on every call. Otherwise labels from an earlier, longer list
        // would stay on screen when fewer categories arrive.
        arrayOf(
            binding.firstFrame,
            binding.secondFrame,
            binding.thirdFrame,
            binding.fourthFrame,
        ).forEach {
            it.removeAllViews()
        }

        if (summaries.isNotEmpty()) {
            val categoryCount = summaries.size
            // Fresh bindings are made on every call, alternating the two layouts by position.
            // attachToParent is false so each root can be added to a frame instead of to this
            // view.
            val incomeViews = listOf(
                PriceItemBinding2.inflate(
                    LayoutInflater.from(context),
                    this, false
                ).apply {
                    setLabelItemClickListener(this)
                },
                PriceItemBinding3.inflate(
                    LayoutInflater.from(context),
                    this, false
                ).apply {
                    setLabelItemClickListener(this)
                },
                PriceItemBinding2.inflate(
                    LayoutInflater.from(context),
                    this, false
                ).apply {
                    setLabelItemClickListener(this)
                },
                PriceItemBinding3.inflate(
                    LayoutInflater.from(context),
                    this, false
                ).apply {
                    setLabelItemClickListener(this)
                },
            )
            val frames = arrayOf(
                binding.firstFrame,
                binding.secondFrame,
                binding.thirdFrame,
                binding.fourthFrame
            )
            // min keeps the index inside the four bindings and frames. For example, two categories
            // fill only the first and second frames, and the third and fourth stay empty.
            repeat(min(categoryCount, 4)) { index ->
                val view = incomeViews[index]
                val category = summaries[index]
                // generated BR id of the bound variable
                view.setVariable(11, category)

                frames[index].removeAllViews()
                frames[index].addView(view.root)
            }
        }

        val total = data.total
        // Maps every summary, so categories past the fourth still get a donut section. Each
        // subtotal is normalized before it is turned into a Float.
        val amounts = summaries.map {
            DonutSection(
                it.category.name,
                ContextCompat.getColor(context, it.category.categoryGroup.color),
                it.subtotal.normalize().toFloat()
            )
        }

        binding.donutView.apply {
            // The cap is the total as a Float, or 0f when the total is null.
            cap = total?.toFloat() ?: 0f
            submitData(amounts)
        }
        // The nullable total is passed to the layout as is.
        binding.setTotal(total)
    }

    /**
     * Replaces any earlier listener; handlers already attached pick up the new one on their next
     * click.
     */
    fun setOnIncomeSummaryClickListener(listener: IncomeSummaryClickListener) {
        incomeSummaryClickListener = listener
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

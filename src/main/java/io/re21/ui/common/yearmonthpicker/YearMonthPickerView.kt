/*
 * A custom view for picking a month and year: two keypad buttons step the year up or down, and a
 * four-column grid of twelve tappable month labels selects the month. The year and month fields
 * hold the current choice and start at the current year-month. Every change rewrites the title as
 * the full month name followed by the year.
 */
package io.re21.ui.common.yearmonthpicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout

import app.databinding.AbstractKeypadBinding
import app.databinding.SingleTextBinding3

import io.re21.R

import java.time.Month
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class YearMonthPickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

	val binding: AbstractKeypadBinding
	var year: Int = YearMonth.now().year
	var month: Int = YearMonth.now().monthValue

	init {
		binding = AbstractKeypadBinding.inflate(
				LayoutInflater.from(context),
				this,
				true,
		)
		// switch to the next year
		binding.clearButton.setOnClickListener {
			// The year has no lower or upper bound; each tap just adds one.
			year++
			binding.resultView.text = year.toString()
			updateTitle()
		}
		// switch to the previous year
		binding.backspaceButton.setOnClickListener {
			year--
			binding.resultView.text = year.toString()
			updateTitle()
		}
		// layout inflater for the month items
		val inflater = LayoutInflater.from(getContext())
		// remove any month items already added to the grid
		binding.monthGrid.removeAllViews()
		// set the total number of columns in the grid to 4
		binding.monthGrid.setColumnCount(4)
		// creating the month item layouts dynamically
		for (digit in (1..12)) {
			val item = SingleTextBinding3.inflate(
					inflater,
					this,
					false,
			)
			// Month.of is 1-based, so digit 1 gives January; MMM prints the short name in the
			// default locale, such as Jan in English.
			item.textView.text = DateTimeFormatter.ofPattern("MMM").format(Month.of(digit))
			item.root.setOnClickListener { selectMonth(it, digit, false) }
			// Only the column spec carries weight 1, so the four columns share the width equally;
			// twelve items with undefined positions fill three rows of four.
			val param = GridLayout.LayoutParams(
					GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 0f),
					GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f),
			)
			binding.monthGrid.addView(item.root, param)
		}
		val index = month - 1
		val monthView = binding.monthGrid.getChildAt(index)
		// force is true because month already equals this value, and without it the early return
		// would leave no item activated. The child index is month - 1, so month 5 is child 4.
		selectMonth(monthView, month, true)
		binding.resultView.text = year.toString()
		updateTitle()
	}

	fun selectMonth(view: View, index: Int, force: Boolean) {
		if (this.month == index && !force) return
		this.month = index
		binding.monthGrid.children.forEach { it.isActivated = false }
		view.isActivated = true
		updateTitle()
	}

	@SuppressLint("SetTextI18n")
	fun updateTitle() {
		binding.displayView.text = DateTimeFormatter.ofPattern("MMMM").format(Month.of(month)) + " " + year.toString()
	}
}

/*
 * Fills a financial-analysis summary view from a summary UI state and a click listener.
 * setVariable stores either value, sets its dirty bit and requests a rebind. executeBindings then
 * reapplies only the parts whose bits are set. The summary path writes three text lines from
 * string resources rendered as legacy-mode HTML. For the first line it joins the most-spent
 * category names into a readable list and combines it with the formatted summary month.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;

import io.re21.R;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.features.tracker.presentation.summary.TrackerFinancialAnalysisSummaryView;

import java.util.ArrayList;
import java.util.List;

import app.tracker.filter.TrackerSummaryUiState;
import app.text.Summary;

public final class FinancialAnalysisSummaryBinding extends TrackerFinancialSummaryBinding {
   /**
    * Bit 1 marks a new summary state, bit 2 a new click listener and bit 4 a full invalidation; -1
    * sets them all, so the first bind applies everything.
    */
   public long dirtyFlags = -1L;

   public FinancialAnalysisSummaryBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
   }

   private FinancialAnalysisSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (TrackerFinancialAnalysisSummaryView) bindings[1]);
      this.summaryView.setTag(null);
      ((FrameLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TrackerSummaryUiState.FinancialAnalysisSummaryUiState summary = this.summaryListener;
      View.OnClickListener clickListener = this.clickListener;
      // Mask 5 pairs the summary bit with the invalidate bit, and mask 6 below pairs the listener
      // bit with it, so each part is rebound only when its own input changed or everything was
      // invalidated.
      long summaryChanged = 5L & dirty;
      if ((dirty & 6L) != 0L) {
         this.summaryView.setOnClickListener(clickListener);
      }
      if (summaryChanged != 0L) {
         TrackerFinancialAnalysisSummaryView summaryView = this.summaryView;
         TextView expenseFrequencyView = summaryView.getBinding().secondTextView;
         Summary.Formatted expenseFrequencyText = summary.expenseFrequencyText;
         Context context = summaryView.getContext();
         expenseFrequencyView.setText(HtmlCompat.fromHtml(expenseFrequencyText.asString(context), HtmlCompat.FROM_HTML_MODE_LEGACY));
         TextView totalSavedView = summaryView.getBinding().thirdTextView;
         Summary totalSavedText = summary.totalSavedText;
         Context totalSavedContext = summaryView.getContext();
         totalSavedView.setText(HtmlCompat.fromHtml(totalSavedText.asString(totalSavedContext), HtmlCompat.FROM_HTML_MODE_LEGACY));
         View mostSpentView = summaryView.getBinding().firstTextView;
         // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the most-spent line takes no space
         // when there are no such categories.
         mostSpentView.setVisibility(summary.hasMostSpentCategories ? 0 : 8);
         if (summary.hasMostSpentCategories) {
            TextView mostSpentTextView = summaryView.getBinding().firstTextView;
            String separator = summaryView.getContext().getResources()
                  .getString(R.string.label_text_separator_punctuation_commas);
            String conjunction = summaryView.getContext().getResources().getString(R.string.label_text_conjunction_and);
            String[] formatArgs = new String[2];
            Iterable categories = summary.mostSpentCategories;
            // Sizes the name list from the category collection, with 10 as the capacity when its
            // size is not known.
            ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (UiTransactionCategory category : (Iterable<UiTransactionCategory>) categories) {
               String name = category.getName();
               // A category without a name contributes an empty string, so the list keeps one
               // entry per category.
               if (name == null) {
                  name = "";
               }
               names.add(name);
            }
            // Joins the names with the separator, using the conjunction before the last one
            StringBuilder builder = new StringBuilder();
            int size = names.size();
            int index = 0;
            for (Object item : names) {
               int nextIndex = index + 1;
               // The index is an int counter; a negative value means it wrapped past
               // Integer.MAX_VALUE, and the loop stops with an exception instead of mislabelling
               // positions.
               if (index < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               String name = (String) item;
               if (index != 0) {
                  StringBuilder separatorBuilder;
                  // Only the last name gets a space plus the conjunction in front of it, and each
                  // separator piece is followed by one space. With names Food and Rent and a
                  // conjunction string of "and", index 1 is the last, giving "Food and Rent". A
                  // single name is appended with no separator.
                  if (index == size - 1) {
                     separatorBuilder = new StringBuilder();
                     separatorBuilder.append(' ');
                     separatorBuilder.append(conjunction);
                  } else {
                     separatorBuilder = android.support.v4.media.d_2.b(separator);
                  }
                  builder.append(separatorBuilder.append(' ').toString());
               }
               builder.append(name);
               index = nextIndex;
            }
            String joinedNames = builder.toString();
            formatArgs[0] = joinedNames;
            formatArgs[1] = TrackerSummaryUiState.FinancialAnalysisSummaryUiState.formatMonth(summary.summaryMonth);
            List formatArgList = kotlin.collections.CollectionsKt.listOf(formatArgs);
            // The joined names are the first format argument and the formatted month the second;
            // like the other two lines, the text is resolved against the view's context before
            // HTML parsing.
            Summary.Formatted mostSpentText = new Summary.Formatted(
                  R.string.label_financial_analysis_summary_most_spent_category, formatArgList.toArray());
            Context mostSpentContext = summaryView.getContext();
            mostSpentTextView.setText(HtmlCompat.fromHtml(mostSpentText.asString(mostSpentContext), HtmlCompat.FROM_HTML_MODE_LEGACY));
         }
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Variable id 54 carries the summary state and 36 the click listener; any other id returns
      // false as not handled.
      if (54 == variableId) {
         this.summaryListener = (TrackerSummaryUiState.FinancialAnalysisSummaryUiState) value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(54);
         this.requestRebind();
      } else {
         if (36 != variableId) {
            return false;
         }
         this.clickListener = (View.OnClickListener) value;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(36);
         this.requestRebind();
      }
      return true;
   }
}

/*
 * Builds a quiz page from a view model's page-number and quiz LiveData. Setting the view model
 * marks a dirty bit. executeBindings then registers both LiveData objects as local fields 0 and 1,
 * so later value changes come back through onFieldChange as dirty bits and trigger another rebind.
 * When both current values are present, the quiz view is cleared and refilled with a question
 * line, a spacer and a vertical group of option views wired to an ObbeLiaRadioListener.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding.LoadingBindings;

import io.re21.R;
import io.re21.ui.dfl.quiz.page.ObbeLiaPageViewModel;
import io.re21.ui.dfl.quiz.page.ObbeLiaView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.dfl.ObbeLia;
import io.re21.vo.dfl.ObbeLiaOption;

import java.util.List;

import app.datepicker.DflOptionGroupLayout;
import app.datepicker.DflOptionView;
import dfl.quiz.ObbeLiaRadioListener;
import util.Checks;

public final class ObbeLiaPageBinding extends ObbeLiaBinding3 {
   /**
    * Bit 1 marks a page-number change, bit 2 a quiz change, bit 4 a new view model and bit 8 a
    * full invalidation.
    */
   public long dirtyFlags = -1L;

   public ObbeLiaPageBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
   }

   private ObbeLiaPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (ObbeLiaView) bindings[1]);
      // executeBindings asks the component for its LoadingBindings, so a null component is
      // rejected when the binding is created.
      ensureBindingComponentIsNotNull(LoadingBindings.class);
      ((ScrollView) bindings[0]).setTag(null);
      this.quizView.setTag(null);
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
      ObbeLiaPageViewModel viewModel = this.viewModel;
      ObbeLia quiz = null;
      Integer pageNumber = null;
      // Mask 0xf holds all four bits, so any change rebuilds the whole page; page number and quiz
      // are not handled separately.
      long changed = dirty & 0xfL;
      ObbeLia currentQuiz;
      if (changed != 0L) {
         LiveData pageNumberLive;
         LiveData quizLive;
         if (viewModel != null) {
            pageNumberLive = viewModel.getPageNumberLive();
            quizLive = viewModel.getQuizLive();
         } else {
            pageNumberLive = null;
            quizLive = null;
         }
         // Registering null when there is no view model drops any earlier observation, so a
         // detached view model stops triggering rebinds.
         this.updateLiveDataRegistration(0, pageNumberLive);
         this.updateLiveDataRegistration(1, quizLive);
         pageNumber = pageNumberLive != null ? (Integer) pageNumberLive.getValue() : null;
         currentQuiz = quizLive != null ? (ObbeLia) quizLive.getValue() : quiz;
      } else {
         currentQuiz = null;
      }
      if (changed != 0L) {
         this.mBindingComponent.getLoadingBindings();
         ObbeLiaView quizView = this.quizView;
         // If either value is missing, the quiz view is left exactly as it was, not cleared.
         if (pageNumber != null && currentQuiz != null) {
            // The page number must be set before the question text is built, because that text
            // reads it back through getPageNumber.
            quizView.setPageNumber(pageNumber);
            quizView.setQuiz(currentQuiz);
            // Clearing the children first keeps repeated rebinds from stacking a second copy of
            // the question and options.
            quizView.removeAllViews();
            String question = currentQuiz.getQuestion();
            if (question == null) {
               question = "";
            }
            // A null question was already turned into an empty string; the question line is added
            // only when Checks.hasText accepts it, and its label_dfl_quiz_question text is
            // formatted with the page number and the question.
            if (Checks.hasText(question)) {
               Context context = quizView.getContext();
               TextView questionView = new Re21TextView(context);
               androidx.core.widget.TextViewCompat.setTextAppearance(questionView, R.style.TextAppearance_Re21_Subtitle2);
               questionView.setTextColor(androidx.core.content.ContextCompat.getColor(quizView.getContext(), R.color.color_on_surface));
               questionView.setText(quizView.getResources().getString(R.string.label_dfl_quiz_question, quizView.getPageNumber(), question));
               quizView.addView(questionView);
            }
            Context context = quizView.getContext();
            View spacer = new Space(context);
            int spacing = quizView.getResources().getDimensionPixelSize(R.dimen.spacing_normal);
            // -1 is MATCH_PARENT, so the spacer spans the width and is spacing_normal pixels high;
            // it is added even when there is no question line.
            spacer.setLayoutParams(new LinearLayout.LayoutParams(-1, spacing));
            quizView.addView(spacer);
            List options = currentQuiz.getOptions();
            if (options == null) {
               options = kotlin.collections.CollectionsKt.emptyList();
            }
            if (Checks.hasItems(options)) {
               Context groupContext = quizView.getContext();
               DflOptionGroupLayout optionGroup = new DflOptionGroupLayout(groupContext);
               // Orientation 1 is LinearLayout.VERTICAL, stacking the options one per row.
               optionGroup.setOrientation(1);
               for (ObbeLiaOption option : (List<ObbeLiaOption>) options) {
                  // Each option fills the width (-1) and wraps its height (-2), with a
                  // margin_small top margin that separates it from the one above.
                  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                  params.topMargin = quizView.getResources().getDimensionPixelSize(R.dimen.margin_small);
                  Context optionContext = quizView.getContext();
                  DflOptionView optionView = new DflOptionView(optionContext);
                  optionView.getLayoutParams();
                  optionView.setCustomId(option.getId());
                  androidx.core.widget.TextViewCompat.setTextAppearance(optionView, R.style.TextAppearance_Re21_Body2);
                  optionView.setText(option.getOption());
                  optionView.setLayoutParams(params);
                  optionGroup.addView(optionView);
               }
               // The listener is attached only after every option view is in the group, and it
               // receives both the quiz view and the group.
               optionGroup.setOnCheckedChangeListener(new ObbeLiaRadioListener(quizView, optionGroup));
               quizView.addView(optionGroup);
            }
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
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field 0 is the page-number LiveData and 1 is the quiz LiveData, matching the
      // registrations in executeBindings; only fieldId 0, a change of the whole value, sets a bit.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         LiveData quizData = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      LiveData pageNumberData = (LiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 68 is accepted, and it goes through setViewModel so the dirty bit and the
      // notification happen together.
      if (68 == variableId) {
         this.setViewModel((ObbeLiaPageViewModel) value);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(ObbeLiaPageViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(68);
      this.requestRebind();
   }
}

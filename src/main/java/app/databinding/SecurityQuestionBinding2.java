/*
 * Binds the security question screen: two question pickers with answer fields, a submit button,
 * and two included state layouts. One included layout follows the questions resource and the other
 * follows the answers resource. The view model's two answer LiveData values fill the answer
 * fields, and the fields' text watchers write edits back, making a two-way link. Every setter or
 * observed change sets a bit in dirtyFlags; executeBindings snapshots those bits, redoes only the
 * steps whose mask they hit, then runs the included bindings. onIndexClick and run, the callbacks
 * handed to the submit and editor-action listeners, both call validateAndSubmit when a view model
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.widget.ActionCallback;
import app.ui.callbacks.ActionSource;
import app.ui.callbacks.IndexClickListener;
import io.re21.R;
import io.re21.ui.securityquestion.SecurityQuestionViewModel;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;
import io.re21.vo.Status;

public final class SecurityQuestionBinding2 extends SecurityQuestionBinding implements IndexClickListener.IndexCallback, ActionSource.Action {
  /**
   * Places the loading_state layout, included under view 1, in slot 8, and the
   * single_line_loading_state layout, included under view 3, in slot 7 of the 17-entry bindings
   * array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(
        1
        , new String[] {"loading_state"}
        , new int[] {8}
        , new int[] {R.layout.loading_state});
    sIncludes.setIncludes(
        3
        , new String[] {"single_line_loading_state"}
        , new int[] {7}
        , new int[] {R.layout.single_line_loading_state});
    // Views reached only by id fill slots 9 to 16. Slots 0 to 6 come from the layout's own binding
    // tags, and slots 7 and 8 come from the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.security_question_1_text_input_layout, 11);
    sViewsWithIds.put(R.id.security_question_1_auto_complete_text_view, 12);
    sViewsWithIds.put(R.id.security_question_1_answer_text_input_layout, 13);
    sViewsWithIds.put(R.id.security_question_2_text_input_layout, 14);
    sViewsWithIds.put(R.id.security_question_2_auto_complete_text_view, 15);
    sViewsWithIds.put(R.id.security_question_2_answer_text_input_layout, 16);
  }
  /**
   * Fires on each text change of answerEditText once executeBindings installs it as that field's
   * text-change listener. With a null view model or LiveData, the edit is dropped instead of
   * stored.
   */
  public InverseBindingListener question1AnswerValue = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the first answer field back into viewModel.answer1
            java.lang.String answer1Value = TextViewBindingAdapter.getTextString(SecurityQuestionBinding2.this.answerEditText);
            io.re21.ui.securityquestion.SecurityQuestionViewModel viewModel = SecurityQuestionBinding2.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswer1 = viewModel.getAnswer1();
                if (viewModelAnswer1 != null) {
                    viewModelAnswer1.setValue(answer1Value);
                }
            }
        }
    };
  /**
   * Same as the first listener, for confirmEditText and the second answer.
   */
  public InverseBindingListener question2AnswerValue = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the second answer field back into viewModel.answer2
            java.lang.String answer2Value = TextViewBindingAdapter.getTextString(SecurityQuestionBinding2.this.confirmEditText);
            io.re21.ui.securityquestion.SecurityQuestionViewModel viewModel = SecurityQuestionBinding2.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswer2 = viewModel.getAnswer2();
                if (viewModelAnswer2 != null) {
                    viewModelAnswer2.setValue(answer2Value);
                }
            }
        }
    };
  /**
   * Bit field of pending changes, laid out in the flag mapping at the end of the class. The
   * constructor's invalidateAll replaces the initial value with the invalidate-all bit.
   */
  public long dirtyFlags = -1;
  // views
  @Nullable
  public final ProgressButtonBinding loadingStateBinding;
  @NonNull
  public final NestedScrollView scrollView;
  @Nullable
  public final ResourceTitleBindingBase savingStateBinding;
  @NonNull
  public final MaterialButton submitButton;
  // listeners
  public final IndexClickListener submitClickCallback;
  public final ActionSource editorActionCallback;

  public SecurityQuestionBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private SecurityQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The answer edit fields come from tagged slots 4 and 5; the input layouts and pickers come
    // from the id map.
    super(bindingComponent, root, (Re21TextInputEditText) bindings[4], (Re21TextInputLayout) bindings[13],
        (AutoCompleteTextView) bindings[12], (TextInputLayout) bindings[11],
        (Re21TextInputEditText) bindings[5], (Re21TextInputLayout) bindings[16],
        (AutoCompleteTextView) bindings[15], (TextInputLayout) bindings[14]);
    // executeBindings calls getViewBindings and getTextInputBindings on the component, so it must
    // be non-null.
    this.ensureBindingComponentIsNotNull(ViewBindings.class);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.loadingStateBinding = (ProgressButtonBinding) bindings[8];
    // Makes this binding the container of the included one, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.loadingStateBinding);
    this.scrollView = (NestedScrollView) bindings[2];
    this.scrollView.setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    this.savingStateBinding = (ResourceTitleBindingBase) bindings[7];
    setContainedBinding(this.savingStateBinding);
    this.submitButton = (MaterialButton) bindings[6];
    this.submitButton.setTag(null);
    this.answerEditText.setTag(null);
    this.confirmEditText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    submitClickCallback = new IndexClickListener(this, 2);
    editorActionCallback = new ActionSource(this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ActionCallback progressState = this.progressState;
    io.re21.vo.Resource questionsResource = this.questionsResource;
    io.re21.ui.securityquestion.SecurityQuestionViewModel viewModel = this.viewModel;
    io.re21.vo.Resource answersResource = this.answersResource;
    boolean answersResourceGetStatusEqualsStatusLOADINGSubmitButtonBoolean = false;
    // the questions are shown once their data is available
    boolean questionsResourceDataBoolean = (dirtyFlags & 0x48L) != 0
        && (questionsResource != null ? questionsResource.getData() : null) != null;
    java.lang.String viewModelAnswer2 = null;
    java.lang.String viewModelAnswer1 = null;

    if ((dirtyFlags & 0x53L) != 0) {
      if ((dirtyFlags & 0x51L) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswer2Value = null;
        if (viewModel != null) {
          viewModelAnswer2Value = viewModel.getAnswer2();
        }
        // Rebinding slot 0 drops the observer on any previous LiveData and watches the current
        // one. A later value change then arrives in onFieldChange with localFieldId 0 and sets bit
        // 0x1; a null LiveData just clears the slot.
        updateLiveDataRegistration(0, viewModelAnswer2Value);
        if (viewModelAnswer2Value != null) {
          viewModelAnswer2 = viewModelAnswer2Value.getValue();
        }
      }

      if ((dirtyFlags & 0x52L) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswer1Value = null;
        if (viewModel != null) {
          viewModelAnswer1Value = viewModel.getAnswer1();
        }
        updateLiveDataRegistration(1, viewModelAnswer1Value);
        if (viewModelAnswer1Value != null) {
          viewModelAnswer1 = viewModelAnswer1Value.getValue();
        }
      }
    }

    // For example, a null answers resource gives a null status, which is not LOADING, so the
    // submit button stays visible.
    if ((dirtyFlags & 0x60L) != 0) {
      // the submit button is hidden while the answers are being saved
      answersResourceGetStatusEqualsStatusLOADINGSubmitButtonBoolean =
          (answersResource != null ? answersResource.getStatus() : null) != Status.LOADING;
    }

    // Each block below runs only if its own bit or the invalidate-all bit 0x40 is set, so a change
    // to one variable leaves the other views alone.
    if ((dirtyFlags & 0x44L) != 0) {
      loadingStateBinding.setPresenter(progressState);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      loadingStateBinding.setResource(questionsResource);
      // A null questions resource, or one with null data, keeps the scroll view hidden.
      mBindingComponent.getViewBindings().setVisible(this.scrollView, questionsResourceDataBoolean);
    }

    // Setup that only the invalidate-all bit reaches: the saving subtitle, the submit click
    // listener, both text watchers, and the editor-action listener on the second answer field.
    if ((dirtyFlags & 0x40L) != 0) {
      savingStateBinding.setSubtitle(getRoot().getResources().getString(R.string.label_security_question_saving));
      this.submitButton.setOnClickListener(submitClickCallback);
      TextViewBindingAdapter.setTextWatcher(this.answerEditText, null, null, null, this.question1AnswerValue);
      mBindingComponent.getTextInputBindings().setEditorActionListener(this.confirmEditText, this.editorActionCallback);
      TextViewBindingAdapter.setTextWatcher(this.confirmEditText, null, null, null, this.question2AnswerValue);
    }

    if ((dirtyFlags & 0x60L) != 0) {
      savingStateBinding.setResource(answersResource);
      mBindingComponent.getViewBindings().setVisible(this.submitButton, answersResourceGetStatusEqualsStatusLOADINGSubmitButtonBoolean);
    }

    // For example, typing in answerEditText sets answer1 through the watcher, and the observer
    // sets 0x2. Only this block and the answer1 read then match, and setText finds the text
    // unchanged and leaves the field and its cursor alone.
    if ((dirtyFlags & 0x52L) != 0) {
      TextViewBindingAdapter.setText(this.answerEditText, viewModelAnswer1);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      TextViewBindingAdapter.setText(this.confirmEditText, viewModelAnswer2);
    }
    // The included bindings run after their variables are set above, so the new values reach their
    // views in this same pass.
    executeBindingsOn(savingStateBinding);
    executeBindingsOn(loadingStateBinding);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only value changes (field id 0) of the two registered LiveData objects count. Slot 0 is
    // answer2 and sets 0x1; slot 1 is answer1 and sets 0x2. Returning true tells the base class to
    // schedule a rebind.
    switch (localFieldId) {
        case 0 :
            if (fieldId == 0) {
              synchronized(this) {
                dirtyFlags |= 0x1L;
              }
              return true;
            }
            return false;
        case 1 :
            if (fieldId == 0) {
              synchronized(this) {
                dirtyFlags |= 0x2L;
              }
              return true;
            }
            return false;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 49 stores the progress presenter directly with bit 0x4. Ids 31, 68 and 46 go through the
    // matching setters, and any other id returns false.
    if (49 == variableId) {
      this.progressState = (ActionCallback) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(49);
      requestRebind();
    }
    else if (31 == variableId) {
      setQuestions((io.re21.vo.Resource) variable);
    }
    else if (68 == variableId) {
      setViewModel((io.re21.ui.securityquestion.SecurityQuestionViewModel) variable);
    }
    else if (46 == variableId) {
      setAnswers((io.re21.vo.Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding also counts, since executeBindings is what runs
    // them.
    if(savingStateBinding.hasPendingBindings()) {
        return true;
    }
    if(loadingStateBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void onIndexClick(int index) {
    // The index passed in is not used; any call submits when a view model is set and does nothing
    // otherwise.
    io.re21.ui.securityquestion.SecurityQuestionViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.validateAndSubmit();
    }
  }

  @Override
  public final void run() {
    // Same submit path as onIndexClick, for the ActionSource this binding hands to the second
    // answer field's editor-action listener.
    io.re21.ui.securityquestion.SecurityQuestionViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.validateAndSubmit();
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 0x40 rather than OR-ing it in is enough, because every mask in executeBindings
      // includes that bit. The included bindings are invalidated too, so they redraw as well.
      dirtyFlags = 0x40L;
    }
    savingStateBinding.invalidateAll();
    loadingStateBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData registrations only observe once an owner is set, and the included bindings need the
    // same owner for their own observers.
    super.setLifecycleOwner(lifecycleOwner);
    savingStateBinding.setLifecycleOwner(lifecycleOwner);
    loadingStateBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setQuestions(@Nullable io.re21.vo.Resource QuestionsResource) {
    // Bit 0x8 drives the loading layout's resource and the scroll view's visibility.
    this.questionsResource = QuestionsResource;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public final void setAnswers(@Nullable io.re21.vo.Resource AnswersResource) {
    // Bit 0x20 drives the saving layout's resource and the submit button's visibility.
    this.answersResource = AnswersResource;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(46);
    requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable io.re21.ui.securityquestion.SecurityQuestionViewModel ViewModel) {
    // Bit 0x10 hits both answer masks, so a new view model re-registers and reloads both answer
    // LiveData values.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(68);
    requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getAnswer2()
      flag 1 (0x2L): viewModel.getAnswer1()
      flag 2 (0x4L): progressState
      flag 3 (0x8L): questionsResource
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): answersResource
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}

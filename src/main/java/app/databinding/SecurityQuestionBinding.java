/*
 * Abstract binding for the security question form. It holds two dropdowns, two text inputs and
 * their four layouts, plus the answers, questions and view model variables that subclasses set.
 * inflate builds it from the security_question_fragment layout through DataBindingUtil, and
 * setResource forwards to setQuestions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.widget.ActionCallback;
import io.re21.ui.securityquestion.SecurityQuestionViewModel;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;

public abstract class SecurityQuestionBinding extends ViewDataBinding {
  public SecurityQuestionBinding(Object _bindingComponent, View _root,
      Re21TextInputEditText answerEditText, Re21TextInputLayout answerLayout,
      AutoCompleteTextView questionDropdown, TextInputLayout questionLayout,
      Re21TextInputEditText confirmEditText, Re21TextInputLayout confirmLayout,
      AutoCompleteTextView secondDropdown, TextInputLayout secondLayout) {
    // Two local fields are tracked for observable values.
    super(_bindingComponent, _root, 2);
    this.answerEditText = answerEditText;
    this.answerLayout = answerLayout;
    this.questionDropdown = questionDropdown;
    this.questionLayout = questionLayout;
    this.confirmEditText = confirmEditText;
    this.confirmLayout = confirmLayout;
    this.secondDropdown = secondDropdown;
    this.secondLayout = secondLayout;
  }

  public static SecurityQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, io.re21.R.layout.security_question_fragment, root, attachToRoot);
  }

  public abstract void setAnswers(Resource answers);

  public abstract void setQuestions(Resource questions);

  public abstract void setViewModel(SecurityQuestionViewModel viewModel);

  public final Re21TextInputEditText answerEditText;

  public final Re21TextInputLayout answerLayout;

  public final AutoCompleteTextView questionDropdown;

  public final TextInputLayout questionLayout;

  public final Re21TextInputEditText confirmEditText;

  public final Re21TextInputLayout confirmLayout;

  public final AutoCompleteTextView secondDropdown;

  public final TextInputLayout secondLayout;

  public Resource answersResource;

  public Resource questionsResource;

  public SecurityQuestionViewModel viewModel;

  public ActionCallback progressState;

  public static final int sNoFlags = 0;

  /** The questions' load state, as its result observer sets it. */
  public void setResource(Resource resource) {
    // Only the questions variable changes here; answers go through setAnswers.
    setQuestions(resource);
  }
}

/*
 * Submits the chosen security questions and their answers. On a continue action it hides the
 * keyboard, reads both questions and answers from the view model, formats each question as "id:
 * text" and starts a create call on the repository. The call's live result is observed on the
 * fragment's view lifecycle.
 */
package securityquestion.ui;

import app.di.ExecutorProvider;

import app.observer.ObserverDispatcher;

import app.security.question.CreateSecurityQuestionsCall;
import app.security.question.SecurityQuestionRepository;

import fragments.FragmentExtensions;

import io.re21.ui.securityquestion.SecurityQuestionFragment;
import io.re21.ui.securityquestion.SecurityQuestionViewModel;
import io.re21.vo.SecurityQuestion;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitActionHandler extends Lambda implements Function1 {

    public final SecurityQuestionFragment fragment;

    public SubmitActionHandler(SecurityQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {

        // The cast throws ClassCastException if the value is not a SecurityQuestionAction.
        SecurityQuestionAction action = (SecurityQuestionAction) it;
        // Compares with the singleton instance; other actions only return Unit.
        if (Intrinsics.areEqual(action, SecurityQuestionAction.ContinueAction.INSTANCE)) {
            FragmentExtensions.hideKeyboard(fragment);
            SecurityQuestionViewModel viewModel = fragment.getViewModel();
            Object firstValue = viewModel.getQuestion1().getValue();
            // Both questions must already be chosen; checkNotNull throws if either one is null.
            Intrinsics.checkNotNull(firstValue);
            SecurityQuestion firstQuestion = (SecurityQuestion) firstValue;
            Object secondValue = viewModel.getQuestion2().getValue();
            Intrinsics.checkNotNull(secondValue);
            SecurityQuestion secondQuestion = (SecurityQuestion) secondValue;
            String firstAnswer = viewModel.getAnswer1().getValue();


            // A missing answer is sent as an empty string and does not fail the call.
            if (firstAnswer == null) {
                firstAnswer = "";
            }

            String secondAnswer = viewModel.getAnswer2().getValue();
            if (secondAnswer == null) {
                secondAnswer = "";
            }

            androidx.collection.ArrayMap<SecurityQuestion, String> answers = new androidx.collection.ArrayMap<>();
            answers.put(firstQuestion, firstAnswer);
            answers.put(secondQuestion, secondAnswer);
            SecurityQuestionRepository repository = viewModel.getSecurityQuestionRepository();
            // For example, a question with id 4 gives the prefix "4: " before its question text.
            String firstQuestionText = firstQuestion.getId() + ": " + firstQuestion.getQuestion();
            String secondQuestionText = secondQuestion.getId() + ": " + secondQuestion.getQuestion();
            // The repository's executors are passed to the call along with the repository itself.
            ExecutorProvider executorProvider = repository.appExecutors;

            // Results are tied to the fragment's view lifecycle; the binding shows the saving state
            // and a saved result goes back.
            new CreateSecurityQuestionsCall(repository, firstQuestionText, firstAnswer, secondQuestionText, secondAnswer, executorProvider).asLiveData().observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher(20, fragment));
        }

        return Unit.INSTANCE;
    }

}

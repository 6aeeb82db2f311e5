/*
 * Handles quiz actions as a one-argument Kotlin function. When the quiz completes, it submits the
 * collected answers with the dflId and dflItemId from the fragment's navigation arguments. The
 * submit goes through the view model's repository and that repository's executors. The result is
 * observed on the fragment's view lifecycle.
 */
package app.dfl.quiz;

import io.re21.ui.dfl.quiz.ObbeLiaFragment;
import io.re21.ui.dfl.quiz.ObbeLiaViewModel;

import java.util.Map;

import app.dfl.ObbeLiaAnswerSubmit;
import app.dfl.DflRepository;
import app.di.ExecutorProvider;
import app.observer.DispatchingObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ObbeLiaActionHandler extends Lambda implements Function1 {
    public final ObbeLiaFragment fragment;

    @Override
    public final Object invoke(Object value) {
        QuizAction action = (QuizAction) value;
        // Any other action type falls through and only returns Unit.
        if (action instanceof QuizAction.OnCompleteAction) {
            ObbeLiaFragment fragment = this.fragment;
            Map<Long, Long> answerMap = ((QuizAction.OnCompleteAction) action).answerMap;
            ObbeLiaViewModel viewModel = fragment.getViewModel();
            long dflId = fragment.getNavArgs().dflId;
            long dflItemId = fragment.getNavArgs().dflItemId;
            DflRepository repository = viewModel.getDflRepository();
            ExecutorProvider executorProvider = repository.appExecutors;
            // Observing with the view lifecycle owner stops delivery once the fragment's view is
            // destroyed.
            new ObbeLiaAnswerSubmit(repository, answerMap, dflId, dflItemId, executorProvider).asLiveData()
                    .observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(17, fragment));
        }
        return Unit.INSTANCE;
    }

    public ObbeLiaActionHandler(ObbeLiaFragment fragment) {
        // Arity 1 matches the single action argument that invoke receives.
        super(1);
        this.fragment = fragment;
    }
}

/*
 * Action types the content-complete handler dispatches on. No subclass carries data, and each has
 * one shared INSTANCE, so the handler can tell them apart with instanceof.
 */
package app.minedex;

/**
 * Actions handled by {@link DflContentCompleteActionHandler}.
 */
public abstract class DflContentCompleteAction {

  public static final class PopBack extends DflContentCompleteAction {

    public static final PopBack INSTANCE = new PopBack();
  }

  public static final class NavigateToQuiz extends DflContentCompleteAction {

    public static final NavigateToQuiz INSTANCE = new NavigateToQuiz();
  }

  public static final class NavigateToQuizComplete extends DflContentCompleteAction {

    public static final NavigateToQuizComplete INSTANCE = new NavigateToQuizComplete();
  }
}

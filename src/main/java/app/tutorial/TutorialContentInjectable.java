package app.tutorial;

/**
 * Cast target for the generated component, whose inject() the tutorial fragment base calls once on
 * attach.
 */
public interface TutorialContentInjectable {
    void inject();
}

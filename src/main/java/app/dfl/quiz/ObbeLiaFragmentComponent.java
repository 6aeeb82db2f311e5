package app.dfl.quiz;

/**
 * Injection entry point called once from ObbeLiaFragmentBase on attach.
 */
public interface ObbeLiaFragmentComponent {
    void inject();
}

package signupotp;

/**
 * Component contract whose inject is called once by OtpFragmentBase on first attach.
 */
public interface OtpInjector {
    void inject();
}

/*
 * Injection entry point that the fragment's generated component is cast to. inject takes no
 * arguments.
 */
package zaldelio;

public interface FormInjector {
    void inject();
}

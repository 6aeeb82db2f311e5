package support;

import io.re21.ui.support.SupportFragment;

/**
 * Implemented by the generated component to inject the support fragment once.
 */
public interface SupportInjector {
    void injectSupportFragment(SupportFragment supportFragment);
}

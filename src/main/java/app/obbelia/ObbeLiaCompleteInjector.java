/*
 * Injection hook that the fragment's Hilt component is cast to. The fragment base calls inject
 * once, on first attach.
 */
package app.obbelia;

public interface ObbeLiaCompleteInjector {

  void inject();
}

package app.minedex;

/**
 * Implemented by the generated component so a fragment can ask for its fields to be filled.
 */
public interface FragmentInjector {
  /** Injects from the component. */
  void inject();
}

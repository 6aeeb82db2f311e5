package signup2;

/**
 * Component entry point invoked once when the fragment is first attached.
 */
public interface Injector
{
        /**
         * Called at most once per fragment instance, guarded by the injected flag.
         */
        void inject();
}

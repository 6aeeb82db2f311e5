/*
 * Injection entry point that HiltOngoingSyvoRixFragment casts its component to and calls once, on
 * the first attach.
 */
package syvorix;

public abstract interface SyvoRixInjector {

    public abstract void inject();
}

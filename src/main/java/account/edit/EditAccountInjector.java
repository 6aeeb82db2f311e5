/*
 * Injection entry point that HiltEditAccountFragment casts its component to and calls once, on the
 * first attach.
 */
package account.edit;

public abstract interface EditAccountInjector {

    public abstract void inject();
}

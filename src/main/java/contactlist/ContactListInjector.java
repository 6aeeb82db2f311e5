/*
 * On first attach the base fragment casts its component to this type and calls inject once.
 */
package contactlist;

/**
 * Hilt component view for the contact list fragment; the screen takes nothing by injection.
 */
public interface ContactListInjector {

    void inject();
}

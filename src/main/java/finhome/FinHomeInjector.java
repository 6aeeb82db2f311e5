package finhome;

/**
 * Hilt component view for the financial services home; the screen takes nothing by injection.
 */
public interface FinHomeInjector {
}

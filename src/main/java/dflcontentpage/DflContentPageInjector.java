package dflcontentpage;

/**
 * Hilt component view for the lesson page fragment; the page takes nothing by injection.
 */
public interface DflContentPageInjector {
}

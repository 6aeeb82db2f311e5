/*
 * Injection entry point the fragment base calls once with the fragment.
 */
package categorylist;

public interface TransactionCategoryInjector {
    void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}

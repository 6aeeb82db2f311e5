package categorylist;

/**
 * Injects the category list fragment's dependencies.
 */
public interface TransactionCategoryInjector {
    void inject(CategoryListFragment categoryListFragment);
}

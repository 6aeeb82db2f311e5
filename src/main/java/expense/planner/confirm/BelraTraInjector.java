/*
 * Interface with one no-argument inject() that the confirm fragment's Hilt base calls once on
 * attach.
 */
package expense.planner.confirm;

public interface BelraTraInjector {
    void inject();
}

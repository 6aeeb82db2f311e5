/*
 * Defines the set of user actions a tracker filter screen can emit, each as a nested subclass of
 * one abstract base. Actions without data are singletons reached through INSTANCE, while actions
 * carrying a category, group, month, date range, book type id or filter type are value objects
 * whose equals and hashCode depend on that payload. Two actions of different subclasses never
 * compare equal, since each payload equals first checks the other object's class with instanceof
 * and the payload-free ones keep identity equality.
 */
package app.tracker.filter;

import io.re21.features.tracker.domain.entities.TrackerFilter;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;

import app.tracker.model.TransactionCategory;

import java.time.YearMonth;

import java.util.Objects;

public abstract class FilterAction {

    /**
     * The payload-free actions rely on Object identity for equality, so they match only when the
     * same INSTANCE is used; a separately constructed object of the same class compares unequal.
     */
    public static final class OpenFilterSheet extends FilterAction {
        public static final OpenFilterSheet INSTANCE = new OpenFilterSheet();
    }

    public static final class ShowCategoryPicker extends FilterAction {
        public static final ShowCategoryPicker INSTANCE = new ShowCategoryPicker();
    }

    public static final class ClearCategoryFilter extends FilterAction {
        public static final ClearCategoryFilter INSTANCE = new ClearCategoryFilter();
    }

    public static final class ApplyFilters extends FilterAction {
        public static final ApplyFilters INSTANCE = new ApplyFilters();
    }

    public static final class FilterByCategory extends FilterAction {
        /**
         * The category that the filter should narrow to; equality compares it with Objects.equals,
         * so two actions holding equal categories are equal even when they are different objects.
         */
        public final TransactionCategory category;

        public FilterByCategory(final TransactionCategory category) {
            super();
            this.category = category;
        }

        @Override
        public final String toString() {
            return "FilterByCategory(category=" + this.category + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FilterByCategory)) {
                return false;
            } else {
                FilterByCategory other = (FilterByCategory) o;
                if (!Objects.equals(this.category, other.category)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Delegates to the category's own hashCode, matching the Objects.equals comparison
            // above so equal actions hash alike.
            return this.category.hashCode();
        }
    }

    public static final class FilterByCategoryGroup extends FilterAction {
        public final TransactionCategoryGroup categoryGroup;

        public FilterByCategoryGroup(final TransactionCategoryGroup categoryGroup) {
            super();
            this.categoryGroup = categoryGroup;
        }

        @Override
        public final String toString() {
            return "FilterByCategoryGroup(categoryGroup=" + this.categoryGroup + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FilterByCategoryGroup)) {
                return false;
            } else {
                FilterByCategoryGroup other = (FilterByCategoryGroup) o;
                // Compared with ==, so two group actions are equal only when they hold the same
                // group reference, unlike FilterByCategory which calls equals on its payload.
                return this.categoryGroup == other.categoryGroup;
            }
        }

        @Override
        public final int hashCode() {
            // Uses the group's hashCode; since equals needs the same reference, equal actions
            // always hash alike.
            return this.categoryGroup.hashCode();
        }
    }

    public static final class ShowDatePicker extends FilterAction {
        public static final ShowDatePicker INSTANCE = new ShowDatePicker();
    }

    public static final class ClearMonthFilter extends FilterAction {
        public static final ClearMonthFilter INSTANCE = new ClearMonthFilter();
    }

    public static final class ClearDateFilter extends FilterAction {
        public static final ClearDateFilter INSTANCE = new ClearDateFilter();
    }

    public static final class FilterByMonth extends FilterAction {
        /**
         * YearMonth equals compares year and month, so two FilterByMonth actions for the same
         * calendar month are equal even as separate objects.
         */
        public final YearMonth month;

        public FilterByMonth(final YearMonth month) {
            super();
            this.month = month;
        }

        @Override
        public final String toString() {
            return "FilterByMonth(month=" + this.month + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FilterByMonth)) {
                return false;
            } else {
                FilterByMonth other = (FilterByMonth) o;
                if (!Objects.equals(this.month, other.month)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Uses YearMonth's hashCode so it agrees with the equals check on month.
            return this.month.hashCode();
        }
    }

    public static final class FilterByDateRange extends FilterAction {
        public final long start;
        public final long end;

        public FilterByDateRange(final long start, final long end) {
            super();
            this.start = start;
            this.end = end;
        }

        @Override
        public final String toString() {
            return "FilterByDateRange(start=" + this.start + ", end=" + this.end + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof FilterByDateRange)) {
                return false;
            } else {
                FilterByDateRange other = (FilterByDateRange) o;
                if (this.start != other.start) {
                    return false;
                } else {
                    return this.end == other.end;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Each bound is folded from 64 to 32 bits by xoring its halves, then start is weighted
            // by 31, so start 1 and end 0 hash to 31 while start 0 and end 1 hash to 1, keeping
            // swapped bounds apart.
            return (int) (this.start ^ (this.start >>> 32)) * 31 + (int) (this.end ^ (this.end >>> 32));
        }
    }

    public static final class ShowAccountPicker extends FilterAction {

        public static final ShowAccountPicker INSTANCE = new ShowAccountPicker();
    }

    public static final class ClearAccountFilter extends FilterAction {

        public static final ClearAccountFilter INSTANCE = new ClearAccountFilter();
    }

    public static final class BookTypeChanged extends FilterAction {
        /**
         * A Long rather than long, so the action can carry null; equals and hashCode below both
         * accept null, with a null id hashing to 0.
         */
        public final Long id;

        public BookTypeChanged(final Long id) {
            super();
            this.id = id;
        }

        @Override
        public final String toString() {
            return "BookTypeChanged(id=" + this.id + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof BookTypeChanged)) {
                return false;
            } else {
                BookTypeChanged other = (BookTypeChanged) o;
                if (!Objects.equals(this.id, other.id)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public final int hashCode() {
            Long idValue = this.id;
            return idValue != null ? idValue.hashCode() : 0;
        }
    }

    public static final class ClearTypeFilter extends FilterAction {

        public static final ClearTypeFilter INSTANCE = new ClearTypeFilter();
    }

    public static final class ResetAllFilters extends FilterAction {
        public static final ResetAllFilters INSTANCE = new ResetAllFilters();
    }

    public static final class ResetFilter extends FilterAction {
        public final TrackerFilter.FilterType type;

        public ResetFilter(final TrackerFilter.FilterType type) {
            super();
            this.type = type;
        }

        @Override
        public final String toString() {
            return "ResetFilter(type=" + this.type + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ResetFilter)) {
                return false;
            } else {
                ResetFilter other = (ResetFilter) o;
                // Filter types are compared by reference with ==, so equality depends on both
                // actions holding the same FilterType object.
                return this.type == other.type;
            }
        }

        @Override
        public final int hashCode() {
            return this.type.hashCode();
        }
    }
}

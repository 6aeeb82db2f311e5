/*
 * Rows keep the constant name, so renaming a constant orphans its saved timestamps.
 */
package io.re21.common.data.cache.model

/** The cached lists whose last fetch `last_requests` records (stored by constant name). */
enum class Request {
    TRANSACTION_CATEGORIES,
    TRANSACTION_BOOK_TYPES,
    TRANSACTIONS,
    BUDGET_PLANTS
}

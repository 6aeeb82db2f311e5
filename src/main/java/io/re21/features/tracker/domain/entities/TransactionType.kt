/*
 * Renaming a constant changes its stored and sent value and breaks existing data.
 */
package io.re21.features.tracker.domain.entities

/**
 * Stored and sent by constant name ("Income", "Expense").
 */
enum class TransactionType {
    Income,
    Expense
}

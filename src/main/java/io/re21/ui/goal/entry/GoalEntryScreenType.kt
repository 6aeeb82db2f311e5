/*
 * A new goal or an adjusted existing one; a when over this type must cover both cases.
 */
package io.re21.ui.goal.entry

/**
 * Which goal entry the entry screens show: a new goal, or adjusting an existing one.
 */
enum class GoalEntryScreenType {
    New,
    Adjust,
}

package goalsuccess;

/**
 * Hilt entry point for the goal entry success screen; the fragment has no injected fields.
 */
public interface GoalEntrySuccessInjector {
}

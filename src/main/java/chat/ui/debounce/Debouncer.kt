package chat.ui.debounce

/**
 * Holds off repeated submits of the message composer. DebouncedSubmit and
 * DebouncedSuspendableSubmit take one and wait their own fixed delay.
 */
class Debouncer

package validation

import app.text.Summary

/**
 * The result of checking one form field: valid, or invalid with the error to show.
 */
data class ValidationResult(
    val isValid: Boolean = true,
    val error: Summary? = null,
)

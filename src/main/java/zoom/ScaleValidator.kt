/*
 * Checks that three zoom levels rise strictly; otherwise require throws IllegalArgumentException.
 * Equal levels such as 1, 1, 3 already fail at the first check.
 */
package zoom

object ScaleValidator {
    /** The zoom levels must rise strictly from minimum to medium to maximum. */
    @JvmStatic
    fun validate(minimumScale: Float, mediumScale: Float, maximumScale: Float) {
        require(minimumScale < mediumScale) { "Minimum zoom has to be less than Medium zoom." }
        require(mediumScale < maximumScale) { "Medium zoom has to be less than Maximum zoom." }
    }
}

/*
 * Anything offered in a selection input exposes its displayed text.
 */
package io.re21.vo

interface SelectionInputItem {
    val text: String
}

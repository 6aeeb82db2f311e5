/*
 * Identity marker; equals isn't overridden, so same-named symbols stay distinct.
 */
package app.coroutine.context

/**
 * A unique marker value, compared by identity; prints its name in angle brackets.
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

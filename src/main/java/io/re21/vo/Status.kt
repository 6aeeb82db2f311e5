/*
 * The three states a Resource can be in, switched on by map.
 */
package io.re21.vo

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

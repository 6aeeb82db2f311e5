/*
 * The stages a list moves through from first load to being shown.
 */
package io.re21.vo

enum class RemotePresentationState {
  INITIAL, REMOTE_LOADING, SOURCE_LOADING, PRESENTED
}

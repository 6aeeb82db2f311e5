/*
 * Turns a flow of combined load states into presentation states by scanning, so each CombinedState
 * can move the previous state at most one step. The cycle runs INITIAL or PRESENTED to
 * REMOTE_LOADING when the remote load is Loading, then SOURCE_LOADING when the source is Loading,
 * then PRESENTED when the source succeeds.
 */
@file:JvmName("RemotePresentationStateKt")

package io.re21.vo

import flow.Flow
import flow.ScanFlow
import flowops.scan
import loading.CombinedState
import loading.Resource2

// Steps through the presentation states as the remote and source loads progress.
fun Flow<CombinedState>.asRemotePresentationState() =
  scan(
    ScanFlow(RemotePresentationState.INITIAL, { state: RemotePresentationState, combined: CombinedState ->
      when (state) {
        RemotePresentationState.INITIAL, RemotePresentationState.PRESENTED -> {
          // A null remote never counts as loading, so the state stays put.
          if (combined.remote?.value is Resource2.Loading) {
            RemotePresentationState.REMOTE_LOADING
          } else {
            state
          }
        }
        RemotePresentationState.REMOTE_LOADING -> {
          // If the remote finishes but the source never reports Loading, the state stays
          // REMOTE_LOADING.
          if (combined.source.value is Resource2.Loading) {
            RemotePresentationState.SOURCE_LOADING
          } else {
            state
          }
        }
        RemotePresentationState.SOURCE_LOADING -> {
          if (combined.source.value is Resource2.Success) {
            RemotePresentationState.PRESENTED
          } else {
            state
          }
        }
      }
    }, this)
  )

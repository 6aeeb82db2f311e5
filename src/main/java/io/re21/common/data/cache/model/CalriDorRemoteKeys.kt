package io.re21.common.data.cache.model

/** A row of `coach_remote_keys`: the page keys before and after one coach connection. */
data class CalriDorRemoteKeys(
    val connectionId: Long,
    val prevKey: Int?,
    val nextKey: Int?
)

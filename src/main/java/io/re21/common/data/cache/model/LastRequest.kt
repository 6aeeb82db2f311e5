package io.re21.common.data.cache.model

import java.time.Instant

/** A row of `last_requests`: when a request was last made for an entity in a language; id 0 gets a new row. */
data class LastRequest(
    val id: Long = 0,
    val request: Request?,
    val entityId: Long,
    val timestamp: Instant?,
    val languageCode: String?
)

package io.re21.common.data.cache.model

/** Marks a row class that a CacheDao stores. */
interface CacheEntity

/*
 * Immutable record of a surface key with its layoutVersion and lastFullRefreshAt.
 */
package com.soltetec.diskpanda.core.database.model.surfacecache

data class SurfaceCacheEntity(
    val surfaceKey: String,
    val layoutVersion: Int,
    val lastFullRefreshAt: Long
)

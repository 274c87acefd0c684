/*
 * Immutable record of one section under a surface key; tombstonedAt is the only nullable field,
 * and data-class copy changes single fields.
 */
package com.soltetec.diskpanda.core.database.model.surfacecache

data class SectionCacheEntity(
    val surfaceKey: String,
    val sectionKey: String,
    val type: String,
    val title: String,
    val position: Int,
    val total: Int,
    val haveMore: Boolean,
    val payloadJson: String,
    val schemaVersion: Int,
    val lastSuccessAt: Long,
    val tombstonedAt: Long?
)

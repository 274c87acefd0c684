/*
 * Immutable row placing a mediaKey at a position within a surface section.
 */
package com.soltetec.diskpanda.core.database.model.surfacecache

data class SectionMediaItemEntity(
    val surfaceKey: String,
    val sectionKey: String,
    val mediaKey: String,
    val position: Int
)

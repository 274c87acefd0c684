/*
 * Immutable row pairing fid with surface and section keys, role, groupIndex and position.
 */
package com.soltetec.diskpanda.core.database.model.surfacecache

data class SectionFileItemEntity(
    val surfaceKey: String,
    val sectionKey: String,
    val fid: String,
    val role: String,
    val groupIndex: Int,
    val position: Int
)

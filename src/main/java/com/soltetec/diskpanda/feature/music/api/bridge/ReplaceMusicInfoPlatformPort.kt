/*
 * Declares the platform side of tag replacement: it lists files that match a keyword, previews
 * matches for a query, and applies a replace.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface ReplaceMusicInfoPlatformPort {
    fun observeMusicFiles(keyword: String): Flow<List<ReplaceMusicInfoFileItem>>

    /**
     * Takes plain ids instead of preview rows.
     */
    suspend fun applyLocalReplace(
        type: ReplaceMusicInfoType,
        ids: List<Long>,
        queryText: String,
        replaceText: String,
    )

    suspend fun findReplacePreview(
        type: ReplaceMusicInfoType,
        queryText: String,
        replaceText: String,
    ): List<ReplaceMusicFileItem>
}

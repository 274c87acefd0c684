/*
 * Declares the store-level tag replacement API. It has the same methods as the runtime port, and
 * applyReplace accepts the rows that findReplacePreview returned.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface ReplaceMusicInfoStore {
    fun observeMusicFiles(keyword: String): Flow<List<ReplaceMusicInfoFileItem>>

    suspend fun applyReplace(
        type: ReplaceMusicInfoType,
        queryText: String,
        replaceText: String,
        replaceList: List<ReplaceMusicFileItem>,
    )

    suspend fun findReplacePreview(
        type: ReplaceMusicInfoType,
        queryText: String,
        replaceText: String,
    ): List<ReplaceMusicFileItem>
}

/*
 * Declares the runtime side of tag replacement. applyReplace takes the same row type that
 * findReplacePreview returns, so a caller can pass previewed rows straight back in.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface ReplaceMusicInfoRuntimePort {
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

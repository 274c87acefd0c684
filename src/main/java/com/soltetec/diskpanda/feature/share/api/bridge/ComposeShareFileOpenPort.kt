/*
 * Suspending lookups used when opening a shared file: a context per file id, a paged user article
 * list, and video info by IMDb id.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import com.soltetec.diskpanda.core.model.UserArticleResponse
import com.soltetec.diskpanda.core.model.VideoInfoResponse

interface ComposeShareFileOpenPort {
    /**
     * A null result means no context was produced for this fid.
     */
    suspend fun loadComposeShareFileOpenContext(fid: String): ComposeShareFileOpenContext?

    suspend fun fetchLegacyUserArticleResponse(
        channelUid: String,
        page: Int,
        pageLimit: Int,
        hot: String = "",
    ): UserArticleResponse

    suspend fun fetchImdbDetailVideoInfo(imdbId: String, lang: String = ""): VideoInfoResponse
}

/*
 * Gathers what the share flow needs to open a file and passes through two other fetches.
 * loadComposeShareFileOpenContext fetches file info, turns it into a preview model and, only for
 * top-level files not yet shared, also asks for a share sub map. The other methods return IMDb
 * video detail and a channel's article page; the page is converted from its network DTO to the
 * older response type through a JSON round trip.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.UserArticleResponse
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.core.network.channel.model.UserArticleListResponseDto
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenContext
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject

class ComposeShareFileOpenPortImpl @Inject constructor(
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
    private val shareNetworkDataSource: ShareNetworkDataSource,
    private val channelNetworkDataSource: ChannelNetworkDataSource,
    private val theaterMediaNetworkDataSource: TheaterMediaNetworkDataSource,
) : ComposeShareFileOpenPort {

    override suspend fun loadComposeShareFileOpenContext(fid: String): ComposeShareFileOpenContext? {
        // When the file info carries no file, the method returns null and makes no further
        // request.
        val file = addFileDialogNetworkDataSource.fetchFileInfo(fid).file ?: return null
        val preview = file.toFilePreviewModel()
        // Only top-level, not yet shared files need the share sub map
        val needsSubMap = (file.sub_fid == "0" || file.sub_fid.isNullOrBlank()) && file.is_shared != 1
        val shareSubMap = if (needsSubMap) shareNetworkDataSource.checkShareSubMap(fid) else emptyMap()
        return ComposeShareFileOpenContext(
            preview,
            shareSubMap,
        )
    }

    override suspend fun fetchImdbDetailVideoInfo(
        imdbId: String,
        lang: String,
    ): VideoInfoResponse =
        theaterMediaNetworkDataSource.fetchImdbDetail(imdbId = imdbId, lang = lang)

    override suspend fun fetchLegacyUserArticleResponse(
        channelUid: String,
        page: Int,
        pageLimit: Int,
        hot: String,
    ): UserArticleResponse =
        runCatching {
            val dto =
                channelNetworkDataSource.fetchUserArticlePage(
                    channelUid = channelUid,
                    page = page,
                    pageLimit = pageLimit,
                    hot = hot,
                )
            dto.toLegacyUserArticleResponse()
        }.getOrThrow()
}

private fun UserArticleListResponseDto.toLegacyUserArticleResponse(): UserArticleResponse =
    FebBoxGsonHolder.instance.run {
        // Serializes the DTO with the shared Gson instance and parses the JSON back as
        // UserArticleResponse, so fields carry over only where their serialized names match.
        fromJson(toJson(this@toLegacyUserArticleResponse), UserArticleResponse::class.java)
    }

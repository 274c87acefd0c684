/*
 * Fetches the preview entry of a shared file by sending a file_share_query request with the share
 * key and password on the IO dispatcher.
 */
package com.soltetec.diskpanda.platform

import com.soltetec.diskpanda.core.data.videoplayback.gateway.VideoPlaybackShareGateway
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * [VideoPlaybackShareGateway] app 侧实现。
 */
class VideoPlaybackShareGatewayImpl @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : VideoPlaybackShareGateway {

    override suspend fun queryShareFilePreview(shareKey: String, password: String): FilePreviewEntry? =
        withContext(Dispatchers.IO) {
            // A missing or empty file_list gives null, and every entry after the first is ignored.
            networkClient.request(
                "file_share_query",
                ShareFileResponse::class.java,
                mapOf(
                    Pair("share_key", shareKey),
                    Pair("pwd", password),
                ),
            ).file_list?.firstOrNull()
        }
}

/*
 * Serves the book TTS feature's network needs by delegation. Audio-path requests go to
 * NovelTtsNetworkDataSource with every argument passed by name, and raw byte downloads go to
 * FebBoxRawHttpClient.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.read.datasource.NovelTtsNetworkDataSource
import com.soltetec.diskpanda.feature.book.api.bridge.BookOnlineTtsNetworkPort
import javax.inject.Inject

class AppBookOnlineTtsNetworkPort @Inject constructor(
    private val novelTtsNetworkDataSource: NovelTtsNetworkDataSource,
    private val febBoxRawHttpClient: FebBoxRawHttpClient,
) : BookOnlineTtsNetworkPort {
    override suspend fun requestTtsAudioPath(
        serviceUrl: String,
        content: String,
        voiceKey: String,
        speed: Int,
        uidOrg: String,
    ): String = novelTtsNetworkDataSource.requestTtsAudioPath(
        serviceUrl = serviceUrl,
        content = content,
        voiceKey = voiceKey,
        speed = speed,
        uidOrg = uidOrg,
    )

    /**
     * Both calls suspend, so callers must run them from a coroutine. Any error from a delegate
     * reaches the caller unchanged, since nothing is caught here.
     */
    override suspend fun downloadBytes(url: String): ByteArray = febBoxRawHttpClient.downloadBytes(url)
}

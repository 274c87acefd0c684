/*
 * Requests text-to-speech audio for a novel passage and returns the audio path. It builds a JSON
 * payload map, adds the shared legacy parameters, posts the map through the transport and parses
 * the reply. The caller passes the service URL on each call, and the environment supplies only the
 * common parameters.
 */
package com.soltetec.diskpanda.core.network.read.client

import com.soltetec.diskpanda.core.network.client.FebBoxEmptyDataException
import com.soltetec.diskpanda.core.network.client.FebBoxHttpCommonParams
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.core.network.client.FebBoxResponseParser
import com.soltetec.diskpanda.core.network.client.FebBoxTransport
import com.soltetec.diskpanda.core.network.read.datasource.NovelTtsNetworkDataSource
import com.soltetec.diskpanda.core.network.read.model.NovelTtsPathDto
import javax.inject.Inject

/**
 * 小说 TTS 合成。请求体为 JSON。
 */
class FebBoxClientNovelTtsNetworkDataSource @Inject constructor(
    private val transport: FebBoxTransport,
    private val environment: FebBoxNetworkEnvironment,
    private val responseParser: FebBoxResponseParser,
) : NovelTtsNetworkDataSource {

    override suspend fun requestTtsAudioPath(
        serviceUrl: String,
        content: String,
        voiceKey: String,
        speed: Int,
        uidOrg: String,
    ): String {
        // This must be a mutable map because the next step adds fields to it in place. The linked
        // map keeps these four keys in insertion order.
        val payload = linkedMapOf<String, Any?>(
            "content" to content,
            "key" to voiceKey,
            "speed" to speed,
            "uid" to uidOrg,
        )
        // This runs before the post, so the common fields go out with the request, tagged with the
        // module name novel_tts_request.
        FebBoxHttpCommonParams.applyToLegacyJsonBody(
            target = payload,
            module = "novel_tts_request",
            environment = environment,
        )
        val raw = transport.executeLegacyJsonPost(serviceUrl, payload)
        val dto = responseParser.parseLegacyBean(raw, NovelTtsPathDto::class.java)
        // If the reply parses but has a null path, this throws FebBoxEmptyDataException instead of
        // returning an empty result.
        return dto.path ?: throw FebBoxEmptyDataException()
    }
}

/*
 * Request block for the encoded POST lyric request. It applies cache settings the same way as the
 * GET block, then adds the encoded data string and fixed client fields.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class MusicPlayViewModelLoadMusicLyricPostBlock constructor(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            // As in the GET block, !! throws if both cacheKey and paramMd5 are null.
            request.cacheKey = cacheKey ?: paramMd5!!
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}

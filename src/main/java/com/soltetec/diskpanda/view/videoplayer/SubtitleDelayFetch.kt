package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun subtitleDelayFetch(sid: String): Float {
    val res = withContext(Dispatchers.IO) { subtitleDelayRequest(Api.getSubtitleDelay(sid)) }
    // Any missing, null or non-numeric delay becomes 0f, so playback never waits on a parse
    // failure.
    return "${res["delay"]}".toFloatOrNull() ?: 0f
}

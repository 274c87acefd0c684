/*
 * Posts the sid on the IO dispatcher and returns the delay field of the reply as a float.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.coroutine.doRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun subtitleDelayFetch(sid: String): Float {
    val res = withContext(Dispatchers.IO) {
        HttpRequest.post("subtitle_delay_query").param("sid", sid).params.doRequest<HashMap<String, Any>>()
    }
    // A missing or non-numeric delay stringifies to unparsable text, such as "null", and yields 0.
    return "${res["delay"]}".toFloatOrNull() ?: 0f
}

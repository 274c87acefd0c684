/*
 * Starts a GET through the net library and returns a Deferred whose response is parsed as
 * BaseResponse<AudioDetail>. The optional block configures the UrlRequest, such as its cache
 * settings.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

//以 GET 请求音频详情
inline fun CoroutineScope.requestAudioDetailGet(url: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<BaseResponse<AudioDetail>> {
    return Get<BaseResponse<AudioDetail>>(url, tag, block)
}

/*
 * Starts a POST through the net library and returns a Deferred whose response is parsed as
 * BaseResponse<AudioDetail>. The optional block configures the BodyRequest, such as its body or
 * cache.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

//以 POST 请求音频详情
inline fun CoroutineScope.requestAudioDetailPost(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<BaseResponse<AudioDetail>> {
    return Post<BaseResponse<AudioDetail>>(url, tag, block)
}

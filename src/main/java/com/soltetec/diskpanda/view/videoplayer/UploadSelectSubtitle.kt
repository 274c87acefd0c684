/*
 * Posts the user's subtitle choice to the server after a five-second wait started by a suspending
 * caller.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.feature.playback.impl.VideoPlayVideoModel
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.requestApi

import kotlinx.coroutines.delay

private fun VideoPlayVideoModel.selectSubtitle(sid: String, ossFid: String) =
    viewModelScope.requestApi {
        api = HttpRequest.post("user_subtitle_select")
            .param("sid", sid)
            .param("oss_fid", ossFid)
            .request()
        // Both outcomes only log an empty message.
        onSuccess {
            logD("")
        }
        onFail {
            logD("")
        }
    }

suspend fun VideoPlayVideoModel.selectSubtitleAfterDelay(
    sid: String,
    ossFid: String
) {
    // If the caller's coroutine is cancelled during the wait, no request is sent.
    delay(5000)
    selectSubtitle(
        sid = sid,
        ossFid = ossFid
    )
}

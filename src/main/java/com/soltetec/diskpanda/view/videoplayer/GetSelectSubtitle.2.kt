package com.soltetec.diskpanda.view.videoplayer

import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.SelectSubtitleResponse
import com.soltetec.diskpanda.utils.coroutine.doRequest

/**
 * 获取选择返回的字幕
 */
internal suspend fun getSelectSubtitle(ossFid: String): Subtitle? {
    val subtitleResponse = HttpRequest.post("subtitle_user_selected")
        .param("oss_fid", ossFid)
        .params

    val subtitleData: SelectSubtitleResponse = subtitleResponse.doRequest()

    // With no selected subtitle, return null before any delay request is sent.
    val subtitle = subtitleData.subtitle ?: return null
    val ds = HttpRequest.post("subtitle_delay_query").param("sid", subtitle.sid ?: "").params

    //请求延时时间
    val delaySub = ds.doRequest<HashMap<String, Any>>()
    // 使用安全转换避免非数字字符串导致崩溃
    // 将秒转换为毫秒
    val delay = delaySub["delay"].toString().toFloatOrNull() ?: 0f
    // For example, a delay of 1.5 becomes 1500 ms; a missing "delay" key also ends up as 0.
    val millis = (delay * 1000).toLong()
    subtitle.delay = millis
    return subtitle
}

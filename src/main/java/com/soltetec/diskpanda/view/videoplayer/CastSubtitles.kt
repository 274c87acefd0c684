/*
 * Fetches the subtitle list for a file and its owner from file_subtitle_list, keeps only the
 * English entries, and pairs them with a URL to cast taken from the model's current urlItem. HLS
 * sources need a second request to resolve that URL.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.feature.playback.impl.VideoPlayVideoModel
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.SubtitleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest

suspend fun VideoPlayVideoModel.loadCastSubtitles(fid: String, uid: String): Pair<ArrayList<Subtitle>, String> {
    val param = HttpRequest.post("file_subtitle_list")
        .param("fid", fid).param("owner_uid", uid).params
    param.doRequest<SubtitleResponse>().apply {
        val subtilesList = arrayListOf<Subtitle>()
        this.srt_list?.forEach {
            // Matching is exact and case-sensitive, and a null subtitles list adds nothing.
            if (it.language == "English") {
                subtilesList.addAll(it.subtitles ?: arrayListOf())
            }
        }
        if (urlItem.value?.hls == true) {
            val url = Api.getHlsCastUrl(urlItem.value!!.download_url)
            // The cast_url value is turned into text with toString(), so a missing key yields
            // "null".
            url.doRequest<HashMap<String, String>>().apply {
                return Pair(subtilesList, this["cast_url"].toString())
            }
        } else {
            // Covers both non-HLS items and an absent urlItem, falling back to an empty string.
            return Pair(subtilesList, urlItem.value?.download_url ?: "")
        }
    }
}

/*
 * Process-wide holder for at most one pending web search request. open replaces any earlier
 * request, clear resets it to null, and collectors of request always see the latest value.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object SubtitleSearchWebRequestStore {
    private val _request = MutableStateFlow<SubtitleSearchWebRequest?>(null)
    val request: StateFlow<SubtitleSearchWebRequest?> = _request.asStateFlow()

    fun open(url: String, downloadDir: String, fid: String) {
        _request.value = SubtitleSearchWebRequest(url, downloadDir, fid)
    }

    fun clear() {
        _request.value = null
    }
}

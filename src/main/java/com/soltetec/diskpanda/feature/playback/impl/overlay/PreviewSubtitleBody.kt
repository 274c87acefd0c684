/*
 * Sealed UI state for the subtitle preview: Loading, or Ready with its text lines.
 */
package com.soltetec.diskpanda.feature.playback.impl.overlay

/** 字幕预览区渲染状态（加载中 / 已加载行列表）。 */
internal sealed interface PreviewSubtitleBody {
    data object Loading : PreviewSubtitleBody
    data class Ready(val lines: List<String>) : PreviewSubtitleBody

    companion object {
        /**
         * Loaded with an empty list still yields Ready.
         */
        fun resolve(loaded: Boolean, lines: List<String>): PreviewSubtitleBody =
            if (loaded) Ready(lines) else Loading
    }
}

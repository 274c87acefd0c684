/*
 * Wraps an optional Subtitle from the video player package, null by default.
 */
package com.soltetec.diskpanda.model

import com.bradetro.videoplayer.model.Subtitle

data class SelectSubtitleResponse(
    val subtitle: Subtitle? = null
)

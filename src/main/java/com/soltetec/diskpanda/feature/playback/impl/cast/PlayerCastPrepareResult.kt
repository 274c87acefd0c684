/*
 * Groups the subtitle list, cast URL and content type into one value with data-class equality.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

import com.bradetro.videoplayer.model.Subtitle

internal data class PlayerCastPrepareResult(
    val subtitles: ArrayList<Subtitle>,
    val castUrl: String,
    val contentType: String
)

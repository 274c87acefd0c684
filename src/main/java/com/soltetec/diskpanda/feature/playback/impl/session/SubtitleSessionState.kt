/*
 * Immutable snapshot of the subtitle choices; each default describes a state where nothing is
 * selected, listed or previewed yet.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

import com.bradetro.videoplayer.model.Subtitle
import kotlin.Pair

data class SubtitleSessionState(
    val selected: Pair<Int, Subtitle>? = null,
    val available: Map<String, List<Subtitle>> = emptyMap(),
    val preview: Subtitle? = null,
    val isSubtitleFontChosen: Boolean = false,
)

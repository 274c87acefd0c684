/*
 * Turns audio model items into the track rows the audio list shows. Each row gets empty-string
 * fallbacks, a runtime in milliseconds and a subtitle with the size, the duration and artist when
 * present, and the path.
 */
@file:JvmName("AudioListPlatformPortImplKt")
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListTrackItem
import com.soltetec.diskpanda.model.AudioItem

// Size, then optional duration and artist, then the path on its own line.
private fun buildAudioListTrackSubtitle(item: AudioItem): String =
    buildString {
        append(item.file_size.byte2FitMemorySize())
        // Runtime is in seconds and goes to the formatter as milliseconds. A zero runtime leaves
        // the duration out entirely.
        if (item.runtime != 0) append(" · ${stringForTime(item.runtime * 1000L)}")
        if (!item.artist.isNullOrBlank()) append(" · ${item.artist}")
        if (!item.path.isNullOrBlank()) append("\n${item.path}")
    }

/**
 * Null id, thumb or name become empty strings. A runtime of 215 s gives a runtimeMs of 215000.
 */
internal fun AudioItem.toAudioListTrackItem(): AudioListTrackItem =
    AudioListTrackItem(
        id = id.orEmpty(),
        thumb = thumb.orEmpty(),
        fileName = file_name.orEmpty(),
        detailLine = buildAudioListTrackSubtitle(this),
        runtimeMs = runtime * 1000L,
    )

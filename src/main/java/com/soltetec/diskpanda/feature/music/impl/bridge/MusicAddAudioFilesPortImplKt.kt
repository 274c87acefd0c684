/*
 * Maps a picked file preview into an EditAudioListItem, building the subtitle from its size, its
 * runtime and its artist.
 */
@file:JvmName("MusicAddAudioFilesPortImplKt")
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem
import com.soltetec.diskpanda.model.FilePreviewModel
import util.concatPair

/**
 * The subtitle always starts with the formatted size, then adds the time and artist only when they
 * are present. A file with no runtime and a blank artist shows the size alone.
 */
internal fun FilePreviewModel.toEditAudioListItem(): EditAudioListItem {
    val totalSeconds = runtime
    val subtitleParts = mutableListOf<String>()
    subtitleParts += file_size.byte2FitMemorySize()
    // A null or zero runtime adds no time part; any other value is multiplied by 1000 before it is
    // passed to TimeUtils.stringForTime.
    totalSeconds?.takeIf { it != 0L }?.let { subtitleParts += TimeUtils.stringForTime(it * 1000) }
    artist?.takeIf { it.isNotBlank() }?.let { subtitleParts += it }
    // The key joins fid and oss_fid through concatPair. The sort fields keep the raw values, so
    // runtimeForSort can be null even when the subtitle shows no time.
    return EditAudioListItem(
        key = concatPair(fid.orEmpty(), oss_fid),
        cover = thumb.orEmpty(),
        name = file_name.orEmpty(),
        subtitle = subtitleParts.joinToString(separator = " · "),
        sortId = fid.orEmpty(),
        nameForSort = file_name.orEmpty(),
        artistForSort = artist.orEmpty(),
        runtimeForSort = runtime,
        sizeForSort = file_size,
    )
}

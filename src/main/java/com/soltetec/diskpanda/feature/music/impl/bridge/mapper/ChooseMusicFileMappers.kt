package com.soltetec.diskpanda.feature.music.impl.bridge.mapper

import com.soltetec.diskpanda.core.database.model.MusicFileEntity
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicSourceFile
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicTrackInfo
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoFileItem
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Row of the music file picker: null strings become empty and integer flags become booleans, with
 * the same flag rules as the file list (is_dir counts only 1, is_collect any nonzero).
 */
internal fun FilePreviewModel.toChooseMusicFileItem(): ChooseMusicFileItem =
    ChooseMusicFileItem(
        fid = fid.orEmpty(),
        fileName = file_name.orEmpty(),
        thumb = thumb.orEmpty(),
        artist = artist.orEmpty(),
        album = album.orEmpty(),
        isDir = is_dir == 1,
        time = fileTimeFormat.orEmpty(),
        fileSize = fileSizeFormat.orEmpty(),
        remark = remark.orEmpty(),
        isCollect = is_collect != 0,
        downloadStatus = downloadStatus,
        showCustomThumb = showCustomThumb == 1,
        isSelected = selected,
        isMediaComplete = mediaComplete,
        quality = quality.orEmpty(),
        duration = durationFormat.orEmpty(),
        progressPercent = percentFormat.orEmpty(),
        lastProgressTime = lastProgressTime.orEmpty(),
    )

/**
 * Cover choice of a music list; null fields become empty strings.
 */
internal fun FilePreviewModel.toCoverFileItem(): ChooseMusicListCoverFileItem =
    ChooseMusicListCoverFileItem(
        fid.orEmpty(),
        thumb.orEmpty(),
        thumb_big.orEmpty(),
        durationFormat.orEmpty()
    )

/**
 * Row of the replace-info screen; null fields become empty strings and no row starts selected.
 */
internal fun MusicFileEntity.toReplaceMusicInfoFileItem(): ReplaceMusicInfoFileItem =
    ReplaceMusicInfoFileItem(
        thumb = thumb.orEmpty(),
        fileName = fileName.orEmpty(),
        title = title.orEmpty(),
        artist = artist.orEmpty(),
        album = album.orEmpty(),
        isSelected = false,
    )

/**
 * A stored track to be matched; null fields become empty strings, and the title is kept as stored
 * (a blank one makes the match look for similar files instead of searching by title).
 */
internal fun MusicFileEntity.toMatchMusicSourceFile(): MatchMusicSourceFile =
    MatchMusicSourceFile(
        fid = fid,
        title = title.orEmpty(),
        fileName = fileName.orEmpty(),
        thumb = thumb.orEmpty(),
        artist = artist.orEmpty(),
        album = album.orEmpty(),
        genre = genre.orEmpty(),
    )

/**
 * A stored track's current info, its thumb as the cover; a blank title falls back to the file
 * name, a null one stays empty.
 */
internal fun MusicFileEntity.toMatchMusicTrackInfo(): MatchMusicTrackInfo =
    MatchMusicTrackInfo(
        title = title?.let { if (it.isBlank()) fileName.orEmpty() else it }.orEmpty(),
        cover = thumb.orEmpty(),
        artist = artist.orEmpty(),
        album = album.orEmpty(),
        genre = genre.orEmpty(),
        fid = fid.toString(),
    )

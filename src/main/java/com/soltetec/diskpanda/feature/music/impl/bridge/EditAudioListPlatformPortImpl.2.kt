package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlaybackSyncPort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListSessionPort
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.model.AudioItem
import util.concatPair

/**
 * Joins size, duration and artist with " · "; duration is left out when runtime is 0 and artist
 * when null or blank, so the result always has at least the size.
 */
private fun buildEditAudioListSubtitle(
    fileSize: Long,
    runtime: Long,
    artist: String?,
): String {
    val parts = buildList {
        add(byte2FitMemorySize(fileSize))
        if (runtime != 0L) {
            // Runtime is in seconds while stringForTime takes milliseconds; e.g. runtime 215 is
            // passed as 215000.
            add(stringForTime(runtime * 1000L))
        }
        artist?.takeIf { !it.isBlank() }?.let(::add)
    }
    return parts.joinToString(" · ")
}

/**
 * Positions pair as ascending/descending by name (0/1) and artist (2/3), but runtime and size
 * start descending (4 and 6); any other position sorts by size ascending.
 */
internal fun editAudioListItemComparator(position: Int): Comparator<EditAudioListItem> =
    Comparator { item, another ->
        when (position) {
            0 -> item.nameForSort.compareTo(another.nameForSort)
            1 -> another.nameForSort.compareTo(item.nameForSort)
            2 -> item.artistForSort.compareTo(another.artistForSort)
            3 -> another.artistForSort.compareTo(item.artistForSort)
            4 -> another.runtimeForSort.compareTo(item.runtimeForSort)
            5 -> item.runtimeForSort.compareTo(another.runtimeForSort)
            6 -> another.sizeForSort.compareTo(item.sizeForSort)
            else -> item.sizeForSort.compareTo(another.sizeForSort)
        }
    }

/**
 * Reloads the whole track list from the network after a save, then hands the same list to the
 * session and to playback sync in that order.
 */
internal suspend fun refreshAudioListAfterEditSave(
    session: AudioListSessionPort,
    filePreviewParse: MusicFilePreviewParsePlatformPort,
    playbackSync: AudioListPlaybackSyncPort,
    musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    userProfileStore: UserProfileStore,
    fileModelJson: String,
    fromUid: String,
) {
    val filePreview = filePreviewParse.parseFilePreviewModel(fileModelJson)
    val fid = getRealFid(filePreview.fid, filePreview.fid_org)
    val response = musicOperationsNetworkDataSource.fetchAudioList(
        fid,
        getRealUid(userProfileStore.originalUid(), fromUid),
    )
    // A null file_list becomes an empty list, so session and playback are still updated and end up
    // cleared.
    val tracks = response.file_list ?: ArrayList()
    session.updateTracks(tracks)
    playbackSync.syncPlaylistAfterEdit(tracks)
}

/**
 * Uses the preview model's fields when one is attached, otherwise the item's own fields.
 */
internal fun AudioItem.toEditAudioListItem(): EditAudioListItem {
    val preview = filePreviewModel
    return if (preview == null) {
        val id = id.orEmpty()
        EditAudioListItem(
            key = concatPair(id, oss_fid),
            cover = thumb.orEmpty(),
            title = file_name.orEmpty(),
            subtitle = buildEditAudioListSubtitle(file_size, runtime, artist),
            fid = id,
            fileName = file_name.orEmpty(),
            artist = artist.orEmpty(),
            runtime = runtime,
            fileSize = file_size,
        )
    } else {
        // In this branch the artist field is always empty even though the subtitle still shows the
        // preview's artist.
        EditAudioListItem(
            key = concatPair(preview.fid.orEmpty(), preview.oss_fid),
            cover = preview.thumb.orEmpty(),
            title = preview.file_name.orEmpty(),
            subtitle = buildEditAudioListSubtitle(
                fileSize = preview.file_size,
                runtime = preview.runtime,
                artist = preview.artist,
            ),
            fid = preview.fid.orEmpty(),
            fileName = preview.file_name.orEmpty(),
            artist = "",
            runtime = preview.runtime,
            fileSize = preview.file_size,
        )
    }
}

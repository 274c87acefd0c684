/*
 * Backs the audio-list edit screen: read-only checks, turning session tracks into display items,
 * sorting them and saving edits. A save parses the file model and sends at most one of a cover
 * upload or a title/description edit. It then optionally sends the new order and updates the
 * session. Only when an order was sent does it refetch the list and push it to both the session
 * and playback. Top-level helpers build item subtitles, pick a comparator by sort position and map
 * AudioItem to the item type.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlaybackSyncPort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListSessionPort
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListSaveOutcome
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListSaveParams
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.model.AudioItem
import java.io.File
import javax.inject.Inject
import util.concatPair

internal class EditAudioListPlatformPortImpl @Inject constructor(
    private val session: AudioListSessionPort,
    private val filePreviewParse: MusicFilePreviewParsePlatformPort,
    private val playbackSync: AudioListPlaybackSyncPort,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val userProfileStore: UserProfileStore,
) : EditAudioListPlatformPort {
    /**
     * Any nonzero read_only value counts as read-only, not just 1.
     */
    override fun isReadOnly(fileModelJson: String): Boolean =
        filePreviewParse.parseFilePreviewModel(fileModelJson).read_only != 0

    override fun loadItems(): List<EditAudioListItem> =
        session.currentTracks().map { it.toEditAudioListItem() }

    override suspend fun save(params: EditAudioListSaveParams): EditAudioListSaveOutcome {
        val model = filePreviewParse.parseFilePreviewModel(params.fileModelJson)
        val fid = getRealFid(model.fid, model.fid_org)
        val uid = getRealUid(model.from_uid, model.uid)
        // A null poster path means no new cover was chosen. Otherwise the path becomes a File used
        // for both the upload and the session update.
        val coverFile = params.posterFilePath?.let(::File)

        // Only a title/description edit without a new cover triggers a file list refresh.
        var infoChanged = false
        // The cover upload also carries title and description, so with a new cover the separate
        // edit call is skipped even if the text changed.
        if (coverFile != null) {
            musicOperationsNetworkDataSource.uploadAudioListCover(fid, uid, params.title, params.desc, coverFile)
        } else if (params.initialTitle != params.title || params.initialDesc != params.desc) {
            musicOperationsNetworkDataSource.editAudioList(fid, uid, params.title, params.desc)
            infoChanged = true
        }

        // When musicListChanged is false this is null, and the save ends with SavedOnly after the
        // session update.
        val audioListDetail =
            if (params.musicListChanged) {
                musicOperationsNetworkDataSource.sortAudioList(fid, uid, params.itemSortIds)
            } else {
                null
            }

        // Runs whichever network calls were made, passing a null cover when none was picked.
        session.updateInfo(params.title, params.desc, coverFile)

        // Fires only on the text-only edit path, not after a cover upload.
        if (infoChanged) {
            FileListRefreshState.triggerRefresh()
        }
        if (audioListDetail == null) {
            return EditAudioListSaveOutcome.SavedOnly
        }

        // Refetches the whole list so the session and playback see the server's new order, not the
        // local one.
        refreshAudioListAfterEditSave(
            session = session,
            filePreviewParse = filePreviewParse,
            playbackSync = playbackSync,
            musicOperationsNetworkDataSource = musicOperationsNetworkDataSource,
            userProfileStore = userProfileStore,
            fileModelJson = params.fileModelJson,
            fromUid = params.fromUid,
        )
        return EditAudioListSaveOutcome.SavedWithListRefresh
    }

    override fun sortItems(items: List<EditAudioListItem>, position: Int): List<EditAudioListItem> =
        items.sortedWith(editAudioListItemComparator(position))
}

/**
 * With runtime 0 and a blank artist the result is just the size. With runtime 200 and artist "A"
 * it is three parts joined by " · ", and the runtime is multiplied by 1000 before formatting.
 */
private fun buildEditAudioListSubtitle(
    fileSize: Long,
    runtime: Long,
    artist: String?,
): String {
    val parts = buildList {
        add(byte2FitMemorySize(fileSize))
        if (runtime != 0L) {
            add(stringForTime(runtime * 1000L))
        }
        artist?.takeIf { !it.isBlank() }?.let(::add)
    }
    return parts.joinToString(" · ")
}

/**
 * Positions 0/1 sort by name ascending/descending and 2/3 by artist ascending/descending. Position
 * 4 sorts by runtime descending and 5 ascending, and 6 by size descending. Any other value,
 * including negatives, sorts by size ascending.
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
 * The uid comes from the stored original uid and fromUid, not from the preview's uid fields used
 * in save. A null file_list becomes an empty list, so both the session and playback are then
 * cleared.
 */
internal suspend fun refreshAudioListAfterEditSave(
    session: AudioListSessionPort,
    filePreviewParse: MusicFilePreviewParsePlatformPort,
    playbackSync: AudioListPlaybackSyncPort,
    musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    userProfileStore: UserProfileStore,
    fileModelJson: String,
    fromUid: String?,
) {
    val filePreview = filePreviewParse.parseFilePreviewModel(fileModelJson)
    val fid = getRealFid(filePreview.fid, filePreview.fid_org)
    val response = musicOperationsNetworkDataSource.fetchAudioList(
        fid,
        getRealUid(userProfileStore.originalUid(), fromUid),
    )
    val tracks = response.file_list ?: ArrayList()
    session.updateTracks(tracks)
    playbackSync.syncPlaylistAfterEdit(tracks)
}

/**
 * Without a preview model the item's own fields are used, with runtime widened to Long. Otherwise
 * the preview's fields are used. In both branches missing strings become empty, so the sort keys
 * are never null. The key pairs the id with oss_fid, while sortId is the bare id that save sends
 * as the new order.
 */
internal fun AudioItem.toEditAudioListItem(): EditAudioListItem {
    val preview = filePreviewModel
    return if (preview == null) {
        val id = id.orEmpty()
        EditAudioListItem(
            key = concatPair(id, oss_fid),
            cover = thumb.orEmpty(),
            name = file_name.orEmpty(),
            subtitle = buildEditAudioListSubtitle(file_size, runtime.toLong(), artist),
            sortId = id,
            nameForSort = file_name.orEmpty(),
            artistForSort = artist.orEmpty(),
            runtimeForSort = runtime.toLong(),
            sizeForSort = file_size,
        )
    } else {
        EditAudioListItem(
            key = concatPair(preview.fid.orEmpty(), preview.oss_fid),
            cover = preview.thumb.orEmpty(),
            name = preview.file_name.orEmpty(),
            subtitle = buildEditAudioListSubtitle(
                fileSize = preview.file_size,
                runtime = preview.runtime,
                artist = preview.artist,
            ),
            sortId = preview.fid.orEmpty(),
            nameForSort = preview.file_name.orEmpty(),
            artistForSort = preview.artist.orEmpty(),
            runtimeForSort = preview.runtime,
            sizeForSort = preview.file_size,
        )
    }
}

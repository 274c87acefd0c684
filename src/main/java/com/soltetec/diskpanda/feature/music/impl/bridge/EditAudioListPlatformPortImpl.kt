package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.FileListRefreshState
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
import java.io.File
import javax.inject.Inject

internal class EditAudioListPlatformPortImpl @Inject constructor(
    private val session: AudioListSessionPort,
    private val filePreviewParse: MusicFilePreviewParsePlatformPort,
    private val playbackSync: AudioListPlaybackSyncPort,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val userProfileStore: UserProfileStore,
) : EditAudioListPlatformPort {
    override fun isReadOnly(fileModelJson: String): Boolean =
        filePreviewParse.parseFilePreviewModel(fileModelJson).read_only != 0

    override fun loadItems(): List<EditAudioListItem> =
        session.currentTracks().map { it.toEditAudioListItem() }

    /**
     * Order matters: the cover or info write runs before the sort, and the session is updated
     * before any refresh reads it back.
     */
    override suspend fun save(params: EditAudioListSaveParams): EditAudioListSaveOutcome {
        val model = filePreviewParse.parseFilePreviewModel(params.fileModelJson)
        val fid = getRealFid(model.fid, model.fid_org)
        val uid = getRealUid(model.from_uid, model.uid)
        val coverFile = params.posterFilePath?.let(::File)

        // Only a title/description edit without a new cover triggers a file list refresh.
        var infoChanged = false
        // When a cover is uploaded, the title and description go with it, so editAudioList is
        // skipped even if they changed.
        if (coverFile != null) {
            musicOperationsNetworkDataSource.uploadAudioListCover(fid, uid, params.title, params.desc, coverFile)
        } else if (params.initialTitle != params.title || params.initialDesc != params.desc) {
            musicOperationsNetworkDataSource.editAudioList(fid, uid, params.title, params.desc)
            infoChanged = true
        }

        // Null here means the track order was left untouched, which ends the save without
        // reloading the list.
        val audioListDetail =
            if (params.musicListChanged) {
                musicOperationsNetworkDataSource.sortAudioList(fid, uid, params.itemSortIds)
            } else {
                null
            }

        // The session takes the new title, description and cover even when nothing was sent to the
        // server.
        session.updateInfo(params.title, params.desc, coverFile)

        // Only the editAudioList branch sets this, so a cover upload never triggers the file list
        // refresh.
        if (infoChanged) {
            FileListRefreshState.triggerRefresh()
        }
        if (audioListDetail == null) {
            return EditAudioListSaveOutcome.SavedOnly
        }

        // Reloads the list and syncs playback after a reorder, using the caller's fromUid.
        refreshAudioListAfterEditSave(
            session = session,
            filePreviewParse = filePreviewParse,
            playbackSync = playbackSync,
            musicOperationsNetworkDataSource = musicOperationsNetworkDataSource,
            userProfileStore = userProfileStore,
            fileModelJson = params.fileModelJson,
            optionFromUid = params.fromUid,
        )
        return EditAudioListSaveOutcome.SavedWithListRefresh
    }

    /**
     * Ordering comes from editAudioListItemComparator chosen by position; sortedWith returns a new
     * list and leaves the input unchanged.
     */
    override fun sortItems(items: List<EditAudioListItem>, position: Int): List<EditAudioListItem> =
        items.sortedWith(editAudioListItemComparator(position))
}

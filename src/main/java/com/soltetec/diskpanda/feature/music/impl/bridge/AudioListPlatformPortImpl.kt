/*
 * Supplies the audio list screen with its data: live flows for info, tracks and playback progress,
 * and a one-shot load of a list from a file-model JSON. A load parses the JSON, fetches the list
 * over the network using the resolved fid and uid, and tags every returned item with the list's
 * fid_org and from_uid. It then pushes those items into the shared session and builds a summary
 * result. Track updates from the session go through the same item mapping as the load result, so
 * both produce identical track rows.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.VlcMusicPlaybackState
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListLoadResult
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListSessionPort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListTrackItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AudioListPlatformPortImpl @Inject constructor(
    private val session: AudioListSessionPort,
    private val filePreviewParse: MusicFilePreviewParsePlatformPort,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val userProfileStore: UserProfileStore,
) : AudioListPlatformPort {
    override fun observeInfoUpdates() = session.observeInfo()

    override fun observeTrackUpdates(): Flow<List<AudioListTrackItem>> =
        session.observeTracks().map { list -> list.map { it.toAudioListTrackItem() } }

    /**
     * Progress comes from the global VLC playback state, not from the session, so it reflects
     * whatever is currently playing.
     */
    override fun observeProgress() = VlcMusicPlaybackState.progress

    override fun setPageVisible(visible: Boolean) {
        session.setPageVisible(visible)
    }

    override suspend fun loadAudioList(fileModelJson: String, fromUid: String): AudioListLoadResult {
        val fModel = filePreviewParse.parseFilePreviewModel(fileModelJson)
        val audioData = musicOperationsNetworkDataSource.fetchAudioList(
            fModel.fid.getRealFid(fModel.fid_org),
            userProfileStore.originalUid().getRealUid(fromUid),
        )
        // The items are tagged before they go to the session, so items stored there already carry
        // the list's origin ids.
        audioData.file_list?.forEach {
            it.fid_org = fModel.fid_org
            it.from_uid = fModel.from_uid
        }
        session.updateTracks(audioData.file_list ?: mutableListOf())
        val totalRun = audioData.file_list?.sumOf { it.runtime } ?: 0
        // total runtime of the list in whole minutes
        val media_time = totalRun / 60
        val size = audioData.file_list?.size ?: 0
        // Only a count of exactly one takes the singular form. For example, two tracks of 150 s
        // and 200 s give 350 s, which is "2 audios · 5 min", and an empty or null list gives "0
        // audios · 0 min".
        val mediaCount =
            if (size == 1) {
                "1 audio · $media_time min"
            } else {
                "$size audios · $media_time min"
            }
        // With no progress, the last music id is empty and the position and duration are 0.
        // Otherwise seconds become milliseconds, so 90 becomes 90000.
        val prog = audioData.progress
        return AudioListLoadResult(
            title = audioData.title ?: "",
            remark = audioData.remark ?: "",
            cover = fModel.thumb ?: "",
            authorName = audioData.username ?: "",
            authorAvatar = audioData.avatar ?: "",
            mediaMeta = mediaCount,
            isListOwner = fModel.read_only == 0,
            lastMusicId = prog?.music_id ?: "",
            playPos = (prog?.seconds ?: 0) * 1000L,
            playDuration = (prog?.runtime ?: 0) * 1000L,
            tracks = (audioData.file_list ?: mutableListOf()).map { it.toAudioListTrackItem() },
        )
    }

    /**
     * The JSON is parsed again on every call, and nothing from an earlier load is reused.
     */
    override fun isReadOnly(fileModelJson: String): Boolean =
        filePreviewParse.parseFilePreviewModel(fileModelJson).read_only == 1
}

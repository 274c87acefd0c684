/*
 * Backs the audio-track panel when VLC is the player. initSelectItem marks the current track and
 * records its position in the shared AudioTrackPanelState. It then fills in the internal tracks'
 * details and drops the ones the current VLC media no longer reports. For each internal track it
 * calls getAudioTrackInfo to find the track in the media and applyVlcTrackInfo to copy the
 * details. Clicks and the delay action are passed to the callbacks given to the constructor.
 */
package com.bradetro.videoplayer.panel

import android.os.Bundle
import android.view.View

import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.model.AudioTrackItem
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.player.VlcPlayerManager
import com.shuyu.gsyvideoplayer.GSYVideoManager

import org.videolan.libvlc.Media
import org.videolan.libvlc.interfaces.IMedia

internal class VlcAudioTrackPanelDelegate(
    private val arguments: Bundle,
    private val onSelect: (AudioTrack) -> Unit,
    private val showAudioDelayAction: () -> Unit
) : AudioTrackPanelDelegate {
    /**
     * Copies details into item. Online metadata from the bundle wins when the first online track
     * has an m3u8 URL but no download URL and a match is found. Otherwise VLC's own values are
     * used.
     */
    private fun applyVlcTrackInfo(item: AudioTrack, audioTrack: IMedia.AudioTrack) {
        val onlineTracks = arguments.getParcelableArrayList<OnlineAudioTrack>("onlineTracks")
        if (!onlineTracks.isNullOrEmpty()
            && (onlineTracks.first().download_url.isNullOrBlank()
                    && !onlineTracks.first().m3u8_url.isNullOrBlank())
        ) {
            InPlayerAudioTrackArguments.findOnlineTrackInfo(audioTrack.description ?: "", "", onlineTracks)?.let { onlineTrack ->
                item.language = onlineTrack.lang
                item.channel = onlineTrack.channel_layout
                item.format = onlineTrack.format
                // Bitrate text is converted to kb/s. "2 mb/s" gives 2 * 1024 = 2048 and "320 kb/s"
                // gives 320. A non-integer such as "1.5 mb/s", or any other unit, gives 0.
                item.bitstream = when {
                    onlineTrack.bitrate?.contains("mb/s", ignoreCase = true) == true ->
                        (onlineTrack.bitrate!!.replace("mb/s", "", ignoreCase = true).trim()
                            .toIntOrNull() ?: 0) * 1024

                    onlineTrack.bitrate?.contains("kb/s", ignoreCase = true) == true ->
                        onlineTrack.bitrate!!.replace("kb/s", "", ignoreCase = true).trim()
                            .toIntOrNull() ?: 0

                    else -> 0
                }
                item.org = onlineTrack.org
                item.frequency = onlineTrack.sample_rate
                // Returning here keeps the VLC fallback below from overwriting the online values.
                return
            }
        }
        // Integer division by 1000, e.g. 192000 becomes 192, and any value under 1000 becomes 0.
        item.bitstream = audioTrack.bitrate / 1000
        item.channel = audioTrack.channels.toString()
        item.language = audioTrack.language
        item.format = audioTrack.originalCodec
    }

    // Looks up the track at the given index first, then by id, then by description.
    private fun getAudioTrackInfo(index: Int, id: Int, name: String): IMedia.AudioTrack? {
        (GSYVideoManager.instance().player as? VlcPlayerManager)
            ?.getMedia()
            ?.let { media ->
                (media as? Media)?.let { vlcMedia ->
                    if ((vlcMedia.getTrack(index) as? IMedia.AudioTrack)?.id == id) {
                        return vlcMedia.getTrack(index) as? IMedia.AudioTrack
                    }
                    // If the hinted index holds a different track, every track is scanned by id.
                    for (j in 0 until vlcMedia.trackCount) {
                        (vlcMedia.getTrack(j) as? IMedia.AudioTrack)?.let {
                            if (it.id == id) return it
                        }
                    }
                    // As a last resort, tracks are matched by description. A null or empty
                    // description becomes an empty string, which every name contains, so such a
                    // track matches any name.
                    for (j in 0 until vlcMedia.trackCount) {
                        (vlcMedia.getTrack(j) as? IMedia.AudioTrack)?.let {
                            val trackName = it.description ?: ""
                            if (name.contains(trackName, false)) {
                                return it
                            }
                        }
                    }
                }
            }
        // Null is also returned when the player is not a VlcPlayerManager or its media is not a
        // libvlc Media.
        return null
    }

    /**
     * Selection is marked before the internal tracks are enriched and pruned. When several entries
     * match, the last one visited sets lastPos and lastTrackPos.
     */
    override fun initSelectItem(audioTracks: ArrayList<AudioTrackItem>, state: AudioTrackPanelState) {
        // A missing currId reads as 0, so a track with id 0 is selected when none is stored.
        val currId =
            arguments.getInt("currId", 0)
        val audioUrl = arguments.getString("audioUrl")
        // When an audio URL is given, entries are matched by their external URL or online download
        // URL instead of by id.
        if (!audioUrl.isNullOrBlank()) {
            state.llAudioDelay.visibility = View.VISIBLE
            audioTracks.forEachIndexed { index, audioTrackItem ->
                audioTrackItem.list?.forEachIndexed { index1, audioTrack ->
                    if (audioTrack.externalAudio?.url == audioUrl) {
                        audioTrack.select = true
                        state.lastTrackPos = index1
                        state.lastPos = index
                    }
                    if (audioTrack.onlineAudioTrack?.download_url == audioUrl) {
                        audioTrack.select = true
                        state.lastTrackPos = index1
                        state.lastPos = index
                    }
                }
            }
        } else {
            audioTracks.forEachIndexed { index, audioTrackItem ->
                audioTrackItem.list?.forEachIndexed { index1, audioTrack ->
                    if (audioTrack.tracks.isNullOrEmpty()) {
                        if (audioTrack.id == currId) {
                            audioTrack.select = true
                            state.lastTrackPos = index1
                            state.lastPos = index
                        }
                    } else {
                        // For grouped entries, a matching sub-track and its parent are both marked
                        // selected.
                        audioTrack.tracks?.forEach { track ->
                            if (track.id == currId) {
                                track.select = true
                                audioTrack.select = true
                                state.lastTrackPos = index1
                                state.lastPos = index
                            }
                        }
                    }
                }
            }
        }
        state.llAudioDelay.visibility = View.VISIBLE

        audioTracks.forEach {
            if (it.name == "Internal Audio Tracks") {
                // The list is walked backwards so removeAt only shifts entries that were already
                // visited.
                for (index1 in (it.list?.size ?: 0) - 1 downTo 0) {
                    val audioTrack = it.list?.get(index1) ?: continue
                    if (audioTrack.tracks.isNullOrEmpty().not()) {
                        // The position hint is one past the list index. If it misses, the lookup
                        // still falls back to id and then name.
                        val audioTrackInfo = getAudioTrackInfo(index1 + 1, audioTrack.id, audioTrack.name ?: "")
                        if (audioTrackInfo != null) {
                            applyVlcTrackInfo(audioTrack, audioTrackInfo)
                        }
                        val subTracks = audioTrack.tracks ?: continue
                        for (index in subTracks.size - 1 downTo 0) {
                            val subTrack = subTracks[index]
                            // Sub-tracks are looked up by the parent's name, and any that VLC
                            // cannot find are dropped.
                            val trackInfo = getAudioTrackInfo(index + 1, subTrack.id, audioTrack.name ?: "")
                            if (trackInfo != null) {
                                applyVlcTrackInfo(subTrack, trackInfo)
                            } else {
                                subTracks.removeAt(index)
                            }
                        }
                        // A group whose sub-tracks were all dropped is removed from the list as
                        // well.
                        if (subTracks.isEmpty()) {
                            it.list?.removeAt(index1)
                        }
                    } else {
                        val audioTrackInfo = getAudioTrackInfo(index1 + 1, audioTrack.id, audioTrack.name ?: "")
                        if (audioTrackInfo != null) {
                            applyVlcTrackInfo(audioTrack, audioTrackInfo)
                        } else {
                            it.list?.removeAt(index1)
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(item: AudioTrack, state: AudioTrackPanelState) {
        onSelect(item)
        state.llAudioDelay.visibility = View.VISIBLE
    }

    override fun onShowAudioDelay() {
        showAudioDelayAction()
    }
}

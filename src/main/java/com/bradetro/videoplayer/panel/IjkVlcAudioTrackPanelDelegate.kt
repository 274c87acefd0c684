/*
 * Runs an audio-track selection panel for a player that may be backed by VLC. When the panel
 * opens, it marks the active track across grouped lists, matching either an external or online
 * audio URL or a track id, and shows the audio-delay row when a URL is given or the "vlc" flag is
 * set. With that flag, entries in the "Internal Audio Tracks" group are checked against the tracks
 * of the VLC media from the GSY video manager. Entries VLC does not report are removed, and the
 * rest are filled with language, channel, format and bitrate details.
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

internal class IjkVlcAudioTrackPanelDelegate(
    private val arguments: Bundle,
    private val onSelect: (AudioTrack) -> Unit,
    private val showAudioDelayAction: () -> Unit
) : AudioTrackPanelDelegate {

    // Looks up the VLC audio track with the given id, trying the given index first.
    private fun getAudioTrackInfo(index: Int, id: Int): IMedia.AudioTrack? {
        // Returns null when the current player is not a VlcPlayerManager or its media is not a
        // libvlc Media, which callers treat the same as a missing track.
        val media =
            (GSYVideoManager.instance().player as? VlcPlayerManager)?.getMedia() as? Media ?: return null
        val track = media.getTrack(index)
        if (track is IMedia.AudioTrack && track.id == id) return track
        // Fallback linear scan by id, used when the track at the hinted index has a different type
        // or id.
        for (i in 0 until media.trackCount) {
            val currentTrack = media.getTrack(i)
            if (currentTrack is IMedia.AudioTrack && currentTrack.id == id) return currentTrack
        }
        return null
    }

    /**
     * Yields a kilobit-scale number: "2 mb/s" gives 2 * 1024 = 2048, and "320 kb/s" gives 320.
     * Blank input, other units or non-integer values such as "1.5 mb/s" give 0.
     */
    private fun parseBitrate(bitrate: String?): Int {
        if (bitrate.isNullOrBlank()) return 0
        return when {
            bitrate.endsWith("mb/s", true) -> {
                (bitrate.replace("mb/s", "", true).trim().toIntOrNull() ?: 0) * 1024
            }

            bitrate.endsWith("kb/s", true) -> {
                bitrate.replace("kb/s", "", true).trim().toIntOrNull() ?: 0
            }

            else -> 0
        }
    }

    override fun initSelectItem(
        audioTracks: ArrayList<AudioTrackItem>,
        state: AudioTrackPanelState
    ) {
        // Defaults to 0 when no id was passed.
        val currId = arguments.getInt("currId", 0)
        val audioUrl = arguments.getString("audioUrl")
        // A non-blank audio URL takes precedence over currId. Every matching entry is marked
        // selected, but lastPos and lastTrackPos keep only the last match.
        if (!audioUrl.isNullOrBlank()) {
            state.llAudioDelay.visibility = View.VISIBLE
            audioTracks.forEachIndexed { index, audioTrackItem ->
                audioTrackItem.list?.forEachIndexed { trIndex, audioTrack ->
                    if (audioTrack.externalAudio?.url == audioUrl) {
                        audioTrack.select = true
                        state.lastTrackPos = trIndex
                        state.lastPos = index
                    }
                    if (audioTrack.onlineAudioTrack?.download_url == audioUrl) {
                        audioTrack.select = true
                        state.lastTrackPos = trIndex
                        state.lastPos = index
                    }
                }
            }
        } else {
            // Matching by id follows the same rule: if several entries share currId, the last one
            // visited is recorded in the state.
            audioTracks.forEachIndexed { index, audioTrackItem ->
                audioTrackItem.list?.forEachIndexed { trIndex, audioTrack ->
                    if (audioTrack.id == currId) {
                        audioTrack.select = true
                        state.lastTrackPos = trIndex
                        state.lastPos = index
                    }
                }
            }
        }

        if (arguments.getBoolean("vlc", false)) {
            state.llAudioDelay.visibility = View.VISIBLE
            for (group in audioTracks) {
                if (group.name != "Internal Audio Tracks") continue
                // Walks the list backwards so that removeAt does not shift the positions of
                // entries still to be visited.
                for (index in (group.list?.size ?: 0) - 1 downTo 0) {
                    val audioTrack = group.list?.get(index) ?: continue
                    // The position plus one is only a hint, because getAudioTrackInfo scans all
                    // tracks by id when the track at that position does not match.
                    val audioTrackInfo = getAudioTrackInfo(index + 1, audioTrack.id)
                    if (audioTrackInfo == null) {
                        group.list?.removeAt(index)
                        continue
                    }
                    val onlineTrackInfos = arguments.getParcelableArrayList<OnlineAudioTrack>("onlineTracks")
                    // Online metadata is used only when the last online entry has no download URL
                    // but does have an m3u8 URL. Otherwise the fields VLC reports for the track
                    // are copied.
                    if (!onlineTrackInfos.isNullOrEmpty() &&
                        onlineTrackInfos.last().download_url.isNullOrBlank() &&
                        !onlineTrackInfos.last().m3u8_url.isNullOrBlank()
                    ) {
                        // Online tracks are matched by the VLC track description. If nothing
                        // matches, the entry keeps its existing fields.
                        val onlineTrackInfo = InPlayerAudioTrackArguments.findOnlineTrackInfo(
                            audioTrackInfo.description.orEmpty(),
                            "",
                            onlineTrackInfos
                        )
                        if (onlineTrackInfo != null) {
                            audioTrack.language = onlineTrackInfo.lang
                            audioTrack.channel = onlineTrackInfo.channel_layout
                            audioTrack.format = onlineTrackInfo.format
                            audioTrack.bitstream = parseBitrate(onlineTrackInfo.bitrate)
                            audioTrack.org = onlineTrackInfo.org
                            audioTrack.frequency = onlineTrackInfo.sample_rate
                        }
                    } else {
                        // Integer division by 1000, so 192000 becomes 192 and values below 1000
                        // become 0.
                        audioTrack.bitstream = if (audioTrackInfo.bitrate == 0) 0 else audioTrackInfo.bitrate / 1000
                        audioTrack.channel = "${audioTrackInfo.channels}"
                        audioTrack.language = audioTrackInfo.language
                        audioTrack.format = audioTrackInfo.originalCodec
                    }
                }
            }
        }
    }

    override fun onItemClick(item: AudioTrack, state: AudioTrackPanelState) {
        // The selection is forwarded before the delay row is updated.
        onSelect(item)
        // In VLC mode the delay row stays visible for every track. Otherwise it is shown only for
        // tracks with external audio.
        if (arguments.getBoolean("vlc", false)) {
            state.llAudioDelay.visibility = View.VISIBLE
        } else {
            if (item.externalAudio != null) state.llAudioDelay.visibility = View.VISIBLE else state.llAudioDelay.visibility = View.GONE
        }
    }

    override fun onShowAudioDelay() {
        // Delegates to the callback supplied in the constructor.
        showAudioDelayAction.invoke()
    }
}

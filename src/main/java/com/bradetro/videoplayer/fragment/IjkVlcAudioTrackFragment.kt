/*
 * Builds and drives an audio track picker for two playback engines, one path for ijkplayer track
 * info and one for libVLC track descriptions. A companion factory turns the engine's track list
 * into AudioTrack items and packs them, with the current track id, external audio URL and any
 * online track metadata, into the fragment arguments. When the picker starts, initSelectItem reads
 * those arguments back to mark the selected track and, in VLC mode, enriches or drops internal
 * tracks by looking them up in the live VLC media. Clicks are forwarded to the listener, which
 * also handles requests to adjust audio delay.
 */
package com.bradetro.videoplayer.fragment

import android.os.Bundle
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.listener.IjkVlcAudioTrackListener
import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.model.AudioTrackItem
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.player.VlcPlayerInstance
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo

class IjkVlcAudioTrackFragment : BaseAudioTrackFragment() {

    private var listener: IjkVlcAudioTrackListener? = null

    /**
     * Finds the VLC audio track whose id equals trackId in the media loaded in the shared VLC
     * player. It first tries the track at index codecInternalId as a fast guess, then scans every
     * track index. It returns null when no media is loaded or no audio track has that id.
     */
    private fun getAudioTrackInfo(codecInternalId: Int, trackId: Int): IMedia.AudioTrack? {
        val libMediaPlayer =
            VlcPlayerInstance.getInstance(VideoPlayerInstance.context).mediaPlayer
        val libMedia = libMediaPlayer.media as? Media
        libMedia?.run {
            val track = getTrack(codecInternalId)
            if (track is IMedia.AudioTrack) {
                if (track.id == trackId) {
                    return track
                }
            }
            for (i in 0 until trackCount) {
                val mediaTrack = getTrack(i)
                if (mediaTrack is IMedia.AudioTrack) {
                    if (mediaTrack.id == trackId) {
                        return mediaTrack
                    }
                }
            }
        } ?: kotlin.run {
            return null
        }
        return null
    }

    /**
     * Marks the current track as selected and records its position as group index (lastPos) and
     * index within that group (lastTrackPos). If several tracks match, the last one wins; if none
     * match, both positions keep their previous values.
     */
    override fun initSelectItem(audioTracks: ArrayList<AudioTrackItem>) {
        val currId = arguments?.getInt("currId") ?: 0
        val audioUrl = arguments?.getString("audioUrl")
        // Without an audio URL, the internal track is matched by id against currId.
        if (audioUrl.isNullOrBlank()) {
            // pos counts groups from 1, so pos - 1 is the zero-based index of the group being
            // visited.
            var pos = 0
            audioTracks.forEach {
                pos++
                it.list?.forEachIndexed { index, track ->
                    if (track.id == currId) {
                        track.select = true
                        lastTrackPos = index
                        lastPos = pos - 1
                    }
                }
            }
        } else {
            // An external or online audio source is in use, so the delay row is shown and the
            // track is matched by URL.
            llAudioDelay.visible()
            var pos = 0
            audioTracks.forEach {
                pos++
                it.list?.forEachIndexed { index, track ->
                    val externalAudio = track.externalAudio
                    // A track matches if either its external file URL or its online download URL
                    // equals audioUrl.
                    if (externalAudio?.url == audioUrl) {
                        track.select = true
                        lastTrackPos = index
                        lastPos = pos - 1
                    }
                    val onlineAudioTrack = track.onlineAudioTrack
                    if (onlineAudioTrack?.download_url == audioUrl) {
                        track.select = true
                        lastTrackPos = index
                        lastPos = pos - 1
                    }
                }
            }
        }
        // VLC mode: each internal track only carries an id, so its details are looked up in the
        // VLC media here.
        if (arguments?.getBoolean("vlc") == true) {
            llAudioDelay.visible()
            val onlineTracks =
                arguments?.getParcelableArrayList<OnlineAudioTrack>("onlineTracks")
            audioTracks.forEach {
                if (it.name == "Internal Audio Tracks") {
                    // Walks the list from the end so that removeAt(i) only shifts entries that
                    // have already been visited.
                    for (i in (it.list?.size ?: 0) - 1 downTo 0) {
                        it.list?.get(i)?.also { track ->
                            val audioTrackInfo = getAudioTrackInfo(i + 1, track.id)
                            if (audioTrackInfo == null) {
                                // Tracks that the loaded VLC media does not have are removed from
                                // the picker.
                                it.list!!.removeAt(i)
                            } else if (!onlineTracks.isNullOrEmpty() && onlineTracks.first().download_url.isNullOrBlank() && !onlineTracks.first().m3u8_url.isNullOrBlank()) {
                                // Online stream info only exists for m3u8 sources without a direct download url
                                val info = audioTrackInfo.description ?: ""
                                // Matches the VLC track description against the online track list
                                // to copy its language, channel layout, format and other fields.
                                val onlineInfo = ExoAudioTrackFragment.findTrackInfo(info, "", onlineTracks)
                                onlineInfo?.also { onLineTrack ->
                                    track.language = onLineTrack.lang
                                    track.channel = onLineTrack.channel_layout
                                    track.format = onLineTrack.format
                                    val bit = onLineTrack.bitrate
                                    // Bitrate strings are normalised to kb/s, for example "12
                                    // mb/s" becomes 12 * 1024 = 12288 and "128 kb/s" becomes 128.
                                    // Unparsable numbers give 0, and strings with neither unit
                                    // leave bitstream unchanged.
                                    if (bit?.contains("mb/s") == true) {
                                        val bitRate = bit.replace("mb/s", "").trim().toIntOrNull() ?: 0
                                        track.bitstream = bitRate * 1024
                                    } else if (bit?.contains("kb/s") == true) {
                                        val bitRate = bit.replace("kb/s", "").trim().toIntOrNull() ?: 0
                                        track.bitstream = bitRate
                                    }
                                    track.org = onLineTrack.org
                                    track.frequency = onLineTrack.sample_rate
                                }
                            } else {
                                // VLC reports bits per second, so 128000 becomes 128. A value of 0
                                // stays 0.
                                track.bitstream =
                                    if (audioTrackInfo.bitrate == 0) 0 else (audioTrackInfo.bitrate / 1000)
                                track.channel = audioTrackInfo.channels.toString()
                                track.language = audioTrackInfo.language
                                track.format = audioTrackInfo.originalCodec
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is notified before the delay row is updated. In VLC mode the row always stays
     * visible, and otherwise it is shown only for external audio.
     */
    override fun itemClick(item: AudioTrack) {
        listener?.audioTrackSelect(item)
        if (arguments?.getBoolean("vlc") == true) {
            llAudioDelay.visible()
            return
        }
        if (item.externalAudio != null) {
            llAudioDelay.visible()
        } else {
            llAudioDelay.gone()
        }
    }

    fun setListener(listener: IjkVlcAudioTrackListener) {
        this.listener = listener
    }

    override fun showAudioDelay() {
        listener?.showAudioDelayAdjust()
    }

    companion object {

        /**
         * Builds the picker from ijkplayer track info. Only entries whose trackType is 2 are kept,
         * and each item's id is its index in the full tracks array, not its position in the
         * filtered list.
         */
        fun newInstance(
            onlineTracks: ArrayList<OnlineAudioTrack>,
            tracks: Array<IjkTrackInfo>?,
            currId: Int,
            audioUrl: String?
        ): IjkVlcAudioTrackFragment {
            val instance = IjkVlcAudioTrackFragment()
            val bundle = Bundle()
            val list = ArrayList<AudioTrack>()
            tracks?.forEachIndexed { index, track ->
                if (track.trackType == 2) {
                    val trackItem = AudioTrack()
                    if (track.format is IjkMediaFormat) {
                        val format = track.format as IjkMediaFormat
                        val bitrate = format.getInteger("bitrate")
                        // Reads the bitrate in bits per second and stores it in thousands, so
                        // 192000 becomes 192.
                        trackItem.bitstream = if (bitrate == 0) 0 else (bitrate / 1000)
                        // The channel count is the number of set bits in the channel layout mask,
                        // so a mask of 0b11 gives "2".
                        trackItem.channel =
                            Integer.bitCount(format.getInteger("channel_layout")).toString()
                        trackItem.format =
                            format.getString("codec_name")
                        trackItem.language =
                            format.getString("language")
                    }
                    trackItem.id = index
                    list.add(trackItem)
                }
            }
            bundle.putParcelableArrayList("onlineTracks", onlineTracks)
            bundle.putParcelableArrayList("data", list)
            bundle.putInt("currId", currId)
            bundle.putString("audioUrl", audioUrl)
            instance.arguments = bundle
            return instance
        }

        /**
         * Builds the picker from VLC track descriptions. Only the id is stored and entries with id
         * -1 are skipped. The "vlc" flag makes initSelectItem fill in the details later from the
         * live media.
         */
        fun newInstance(
            onlineTracks: ArrayList<OnlineAudioTrack>,
            tracks: ArrayList<MediaPlayer.TrackDescription>,
            currId: Int,
            audioUrl: String?
        ): IjkVlcAudioTrackFragment {
            val instance = IjkVlcAudioTrackFragment()
            val bundle = Bundle()
            val list = ArrayList<AudioTrack>()
            tracks.forEach { track ->
                if (track.id != -1) {
                    val trackItem = AudioTrack()
                    trackItem.id = track.id
                    list.add(trackItem)
                }
            }
            bundle.putParcelableArrayList("onlineTracks", onlineTracks)
            bundle.putParcelableArrayList("data", list)
            bundle.putInt("currId", currId)
            bundle.putString("audioUrl", audioUrl)
            bundle.putBoolean("vlc", true)
            instance.arguments = bundle
            return instance
        }
    }
}

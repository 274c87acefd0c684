/*
 * Builds an audio-track picker for a Media3 player. newInstance turns player track groups,
 * optionally enriched with online track metadata, into AudioTrack entries and packs them, along
 * with the current selection, into the fragment arguments. initSelectItem later reads those same
 * argument keys back to mark which entry and which sub-tracks appear selected, setting the
 * inherited lastPos and lastTrackPos. Clicks and audio-delay requests are passed to the listener
 * set through setListener, so setListener must be called before the user interacts or they are
 * dropped.
 */
package com.bradetro.videoplayer.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import com.bradetro.videoplayer.listener.ExoAudioTrackListener
import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.model.AudioTrackItem
import com.bradetro.videoplayer.model.OnlineAudioTrack
import java.util.regex.Pattern

class ExoAudioTrackFragment : BaseAudioTrackFragment() {

    private var listener: ExoAudioTrackListener? = null

    @OptIn(UnstableApi::class)
    override fun initSelectItem(audioTracks: ArrayList<AudioTrackItem>) {
        // These keys are read back from the arguments written by newInstance; getInt falls back to
        // 0 when "groupIndex" is absent.
        val audioUrl = arguments?.getString("audioUrl")
        val groupIndex = arguments?.getInt("groupIndex", 0)
        val selectAudioTrack = arguments?.getBundle("select")
        val trackIndices = arguments?.getIntegerArrayList("trackIndices")

        // The selected group is rebuilt from its bundle so it can be compared, using Tracks.Group
        // equality, with the group bundle stored on each internal track.
        val trackGroup = selectAudioTrack?.let { Tracks.Group.fromBundle(it) }

        // An external audio URL takes priority over group matching. A track matches by either its
        // external URL or its online download_url, and when several match, the last one sets
        // lastPos and lastTrackPos.
        if (!audioUrl.isNullOrBlank()) {
            llAudioDelay.visibility = View.VISIBLE
            audioTracks.forEachIndexed { index1, audioTrackItem ->
                audioTrackItem.list?.forEachIndexed { index2, audioTrack ->
                    if (audioTrack.externalAudio?.url == audioUrl) {
                        audioTrack.select = true
                        lastTrackPos = index2
                        lastPos = index1
                    }
                    if (audioTrack.onlineAudioTrack?.download_url == audioUrl) {
                        audioTrack.select = true
                        lastTrackPos = index2
                        lastPos = index1
                    }
                }
            }
            return
        }

        // A group index of -1 marks the first entry of the first item, or nothing if either list
        // is empty.
        if (groupIndex == -1) {
            audioTracks.firstOrNull()?.list?.firstOrNull()?.select = true
            lastPos = 0
            lastTrackPos = 0
            return
        }

        audioTracks.forEach { audioTrackItem ->
            val item = audioTrackItem.list
            // Only the item whose name is exactly "Internal Audio Tracks" is searched for the
            // selected group.
            if (audioTrackItem.name == "Internal Audio Tracks" && item != null) {
                item.forEachIndexed { index, track ->
                    if (track.exoAudioTrackInfo != null) {
                        val exoAudioTrack = track.exoAudioTrackInfo?.let { Tracks.Group.fromBundle(it) }

                        if (trackGroup == exoAudioTrack) {
                            track.select = true
                            lastTrackPos = index
                            if (!track.tracks.isNullOrEmpty()) {
                                val list = track.tracks
                                // Saved indices are used only when they line up one-to-one with
                                // the sub-tracks. A value of 1 marks a sub-track selected, so
                                // [1,0,1] selects the first and third.
                                if (trackIndices != null && list != null && trackIndices.size == list.size) {
                                    track.autoSelect = true
                                    list.forEachIndexed { index, audioTrack ->
                                        val integer = trackIndices[index]
                                        audioTrack.select = integer == 1
                                    }
                                } else {
                                    // With no saved indices, autoSelect stays true; a length
                                    // mismatch turns it off. In both cases each sub-track's state
                                    // comes from the selected group's own per-track flags, read by
                                    // position.
                                    if (trackIndices == null) {
                                        track.autoSelect = true
                                    } else {
                                        track.autoSelect = false
                                    }
                                    list?.forEachIndexed { index, audioTrack ->
                                        val isTrackSelected = trackGroup!!.isTrackSelected(index)
                                        audioTrack.select = isTrackSelected
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun itemClick(item: AudioTrack) {
        listener?.audioTrackSelect(item)
    }

    fun setListener(listener: ExoAudioTrackListener) {
        this.listener = listener
    }

    override fun showAudioDelay() {
        listener?.showAudioDelayAdjust()
    }

    companion object {
        /**
         * Derives an id from the quality string split on "_". Two parts give "<first>_aac:<name>",
         * and three parts give "<first>_<third>:<name>" with "eac3" written as "ec3", so
         * "a_b_eac3" with name "Eng" becomes "a_ec3:Eng". Any other shape, or a null quality,
         * gives an empty id.
         */
        private fun getTrackId(audioTrack: OnlineAudioTrack): String {
            var trackID = ""
            val format = audioTrack.quality
            val split = format?.split("_")
            if (split?.size == 2) {
                trackID = "${split[0]}_aac:${audioTrack.name}"
            } else if (split?.size == 3) {
                val formatData =
                    if (split[2] == "eac3") "ec3" else split[2]
                trackID = "${split[0]}_$formatData:${audioTrack.name}"
            }
            return trackID
        }

        fun findTrackInfo(
            id: String,
            label: String,
            onlineTracks: ArrayList<OnlineAudioTrack>
        ): OnlineAudioTrack? {
            // For an id such as "x[2]ORG", isORG is 1 and map is 2, taken from the first bracketed
            // number; with no brackets, map stays 0.
            val isORG = if (id.contains("ORG")) 1 else 0

            var map = 0
            val pattern = Pattern.compile("\\[(\\d+)]")
            val matcher = pattern.matcher(id)
            if (matcher.find()) {
                map = matcher.group(1)?.toInt() ?: 0
            }

            for (audioTrack in onlineTracks) {
                // The first online track in list order wins. It matches if its org and map agree
                // and its channel_layout appears in the id, where a null layout counts as the
                // empty string and so always appears. Failing that, a track matches when its
                // trackId equals the id exactly.
                if (isORG == audioTrack.org && map == audioTrack.map && id.contains(
                        audioTrack.channel_layout ?: ""
                    )
                ) {
                    return audioTrack
                }
                if (id == audioTrack.trackId) {
                    return audioTrack
                }
            }
            return null
        }

        @OptIn(UnstableApi::class)
        fun newInstance(
            onlineTracks: ArrayList<OnlineAudioTrack>,
            tracks: List<Tracks.Group>,
            selectAudioTrack: Tracks.Group?,
            audioUrl: String?,
            trackIndices: ArrayList<Int>?
        ): ExoAudioTrackFragment {
            val data = ArrayList<AudioTrack>()
            val fragment = ExoAudioTrackFragment()
            val bundle = Bundle()
            // Online metadata is applied only when the first online track has no download_url but
            // has an m3u8_url. Track ids are assigned first because findTrackInfo falls back to
            // comparing them.
            if (onlineTracks.isNotEmpty() && onlineTracks.first().download_url.isNullOrBlank()
                && !onlineTracks.first().m3u8_url.isNullOrBlank()
            ) {
                onlineTracks.forEach { singleAudioTrack ->
                    singleAudioTrack.trackId = getTrackId(singleAudioTrack)
                }
                tracks.forEach { group ->
                    if (group.mediaTrackGroup.length != 0) {
                        for (index in 0 until group.mediaTrackGroup.length) {
                            val id = group.mediaTrackGroup.getFormat(index).id
                            val label = group.mediaTrackGroup.getFormat(index).label

                            val audioTrack = AudioTrack()
                            // A format without an id or label is looked up with an empty string.
                            val findTrackInfo = findTrackInfo(id ?: "", label ?: "", onlineTracks)
                            if (findTrackInfo != null) {
                                audioTrack.index = index
                                audioTrack.language = findTrackInfo.lang
                                audioTrack.channel = findTrackInfo.channel_layout
                                audioTrack.format = findTrackInfo.format
                                audioTrack.trackId = findTrackInfo.trackId
                                audioTrack.groupId = group.mediaTrackGroup.id
                                val bitstream = findTrackInfo.bitrate
                                // Bitrates in "mb/s" are scaled by 1024, so "2 mb/s" becomes 2048
                                // and "640 kb/s" stays 640. A number that does not parse gives 0,
                                // and any other suffix leaves bitstream unset.
                                if (bitstream != null && bitstream.endsWith("mb/s")) {
                                    audioTrack.bitstream =
                                        1024 * (bitstream.replace("mb/s", "").trim().toIntOrNull()
                                            ?: 0)
                                } else if (bitstream != null && bitstream.endsWith("kb/s")) {
                                    audioTrack.bitstream =
                                        bitstream.replace("kb/s", "").trim().toIntOrNull() ?: 0
                                }
                                audioTrack.org = findTrackInfo.org
                                audioTrack.frequency = findTrackInfo.sample_rate
                                // The group bundle is stored only when a selection exists, because
                                // initSelectItem compares against it only in that case.
                                if (selectAudioTrack != null) {
                                    audioTrack.exoAudioTrackInfo = group.toBundle()
                                }
                                data.add(audioTrack)
                            } else {
                                // With no matching online metadata, language and channel count
                                // come from the player's own format.
                                audioTrack.index = index
                                val format = group.mediaTrackGroup.getFormat(index)
                                audioTrack.language = format.language
                                audioTrack.channel = "${format.channelCount}"
                                audioTrack.groupId = group.mediaTrackGroup.id
                                if (selectAudioTrack != null) {
                                    audioTrack.exoAudioTrackInfo = group.toBundle()
                                }
                                data.add(audioTrack)
                            }
                        }
                    }
                }
            } else {
                // Without the m3u8-only online case, entries are built purely from player formats.
                tracks.forEach { group ->
                    if (group.mediaTrackGroup.length != 0) {
                        for (index in 0 until group.mediaTrackGroup.length) {
                            val audioTrack = AudioTrack()
                            audioTrack.index = index
                            val format = group.mediaTrackGroup.getFormat(index)
                            audioTrack.format = format.id
                            // The "5.1" label needs both the id hint and at least six channels, so
                            // a "5.1" id with 2 channels shows "2".
                            if (format.id?.contains("5.1") == true && format.channelCount >= 6) {
                                audioTrack.channel = "5.1"
                            } else {
                                audioTrack.channel = "${format.channelCount}"
                            }
                            audioTrack.language = format.language
                            if (format.id?.contains("audio") == true) {
                                audioTrack.format = format.id
                            }
                            audioTrack.groupId = group.mediaTrackGroup.id
                            if (selectAudioTrack != null) {
                                audioTrack.exoAudioTrackInfo = group.toBundle()
                            }
                            data.add(audioTrack)
                        }
                    }
                }
                // The online list is saved in the arguments only on this path.
                bundle.putParcelableArrayList("onlineTracks", onlineTracks)
            }
            // These argument keys are the ones initSelectItem reads. The "select" bundle is added
            // only when a selection exists, while "trackIndices" and "audioUrl" are stored even
            // when null.
            bundle.putParcelableArrayList("data", data)
            selectAudioTrack?.let { bundle.putBundle("select", it.toBundle()) }
            bundle.putIntegerArrayList("trackIndices", trackIndices)
            bundle.putString("audioUrl", audioUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Turns the audio track lists of three player backends (Media3 track groups, ijkplayer track info
 * and libVLC track descriptions) into Bundles of AudioTrack objects for an in-player audio panel.
 * Each build method puts its list under "data" along with "audioUrl", and adds either "currId" or
 * "select" and "trackIndices". "onlineTracks" is added everywhere except the Media3 m3u8 branch.
 * In that branch, each online track first gets an id from exoTrackId, and findOnlineTrackInfo then
 * pairs each player format with an online track whose fields replace the player's own. VLC track
 * names are parsed for a language token and a "#n" stream number, which become the language and
 * group id.
 */
package com.bradetro.videoplayer.panel

import android.os.Bundle

import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.model.OnlineAudioTrack

import java.util.ArrayList
import java.util.regex.Pattern

import org.videolan.libvlc.MediaPlayer

import tv.danmaku.ijk.media.player.misc.IjkMediaFormat
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo

import androidx.media3.common.Tracks

object InPlayerAudioTrackArguments {

    /**
     * langToken is the language text exactly as found in the track name, and groupId is that token
     * lowercased with any "#n" stream id appended.
     */
    data class VlcGroupInfo(
        val langToken: String?,
        val groupId: String?,
    )

    // Builds the id ExoPlayer uses for an HLS audio rendition, e.g. "<prefix>_aac:<name>"
    private fun exoTrackId(audioTrack: OnlineAudioTrack): String {
        /**
         * Splitting on "_" gives the parts; for example "audio_mp4a" has two parts and yields
         * "audio_aac:<name>", while "a_b_eac3" has three and yields "a_ec3:<name>". A null quality
         * or any other part count yields an empty string.
         */
        val group = audioTrack.quality
            ?.split("_")
        return when(group?.size) {
            2 -> {
                "${group[0]}_aac:${audioTrack.name}"
            }
            3 -> {
                val ext = if(group[2] == "eac3") "ec3" else group[2]
                "${group[0]}_$ext:${audioTrack.name}"
            }
            else -> ""
        }
    }

    /**
     * Returns kbps, so "1.5 Mbps" becomes 1.5 * 1024 = 1536 and "128.7 kb/s" is truncated to 128.
     * Blank input, an unknown unit or an unparsable number all give 0.
     */
    private fun parseBitrateKbps(bitrate: String?): Int {
        if (bitrate.isNullOrBlank()) return 0
        return when {
            // The unit match ignores case, so "MB/s", "mbps" and "Mbps" are all read as megabits.
            Regex("(?i)m(?:b/s|bps)").containsMatchIn(bitrate) -> {
                val value = bitrate.replace(Regex("(?i)m(?:b/s|bps)"), "")
                    .trim().toDoubleOrNull() ?: 0.0
                (value * 1024).toInt()
            }
            Regex("(?i)k(?:b/s|bps)").containsMatchIn(bitrate) -> {
                val value = bitrate.replace(Regex("(?i)k(?:b/s|bps)"), "")
                    .trim().toDoubleOrNull() ?: return 0
                value.toInt()
            }
            else -> 0
        }
    }

    /**
     * For example, "audio_0 eng #2" gives the token "eng" and the group "eng#2". When the audio_
     * pattern finds nothing, the first bracketed text is used, so "Track [English]" gives the
     * token "English" and the group "english".
     */
    private fun parseVlcGroupInfo(name: String?): VlcGroupInfo {
        if (name.isNullOrBlank()) return VlcGroupInfo(null, null)
        val langFromAudioTag = Regex("audio_[^\\s]+\\s+([A-Za-z]{2,10})")
            .find(name)
            ?.groupValues
            ?.getOrNull(1)
        val langFromBracket = if (langFromAudioTag.isNullOrBlank()) {
            Regex("\\[([^\\]]+)]")
                .find(name)
                ?.groupValues
                ?.getOrNull(1)
        } else null
        val langToken = (langFromAudioTag ?: langFromBracket)?.trim()
        val streamId = Regex("#\\d+")
            .find(name)
            ?.value
        val groupId = if (!langToken.isNullOrBlank() && !streamId.isNullOrBlank()) {
            "${langToken.lowercase()}$streamId"
        } else {
            langToken?.lowercase()?.takeIf { lang -> lang.isNotBlank() }
        }
        return VlcGroupInfo(langToken, groupId)
    }

    /**
     * Builds one AudioTrack per format in every non-empty group, where index is the format's
     * position inside its own group rather than in the whole list.
     */
    fun buildExoArguments(
        onlineTracks: ArrayList<OnlineAudioTrack>,
        tracks: List<Tracks.Group>,
        selectAudioTrack: Tracks.Group?,
        audioUrl: String?,
        trackIndices: ArrayList<Int>?
    ): Bundle {
        val audioTracks = arrayListOf<AudioTrack>()
        val arguments = Bundle()
        // The m3u8 URL counts only when the first online track has no download_url, so a download
        // URL sends every track down the plain branch below.
        val downloadUrl = if (onlineTracks.isNotEmpty())
            onlineTracks.first().download_url else null
        val m3u8Url = if (onlineTracks.isNotEmpty() &&
            downloadUrl.isNullOrBlank()
        ) onlineTracks.first().m3u8_url else null
        
        // Track ids must be assigned before matching, because findOnlineTrackInfo compares each
        // format id against trackId.
        if (!m3u8Url.isNullOrBlank()) {
            onlineTracks.forEach {
                it.trackId = exoTrackId(it)
            }
        }

        if (!m3u8Url.isNullOrBlank()) {
            tracks.forEach {
                val group = it.mediaTrackGroup
                val groupLength = group.length
                if (groupLength == 0) return@forEach
                repeat(times = groupLength) { i ->
                    val format = group.getFormat(i)
                    val onlineTrack = findOnlineTrackInfo(
                        id = format.id ?: "",
                        label = format.label ?: "",
                        onlineTracks = onlineTracks
                    )
                    // If no online track matches, the values come from the format. Bitrate is
                    // turned from bps into kbps by integer division, a non-positive bitrate
                    // becomes 0, and a non-positive sample rate becomes null.
                    if (onlineTrack == null) {
                        audioTracks.add(AudioTrack().apply {
                            index = i
                            language = group.getFormat(i).language
                            channel = group.getFormat(i).channelCount.toString()
                            this.format = group.getFormat(i).codecs
                                ?: group.getFormat(i).sampleMimeType
                                        ?: group.getFormat(i).id
                            bitstream = group.getFormat(i).bitrate
                                .takeIf { bitrate -> bitrate > 0 }?.let { bitrate -> bitrate / 1000 } ?: 0
                            frequency = group.getFormat(i).sampleRate
                                .takeIf { sampleRate -> sampleRate > 0 }?.toString()
                            groupId = group.id
                            // Whenever a selection is given, each track carries a Bundle of its
                            // whole parent group, not just its own format.
                            if(selectAudioTrack != null) {
                                exoAudioTrackInfo = it.toBundle()
                            }
                        })
                        return@repeat
                    }
                    // When a match exists, language, channel layout, format, bitrate and sample
                    // rate are all taken from the online track instead of the player format.
                    audioTracks.add(AudioTrack().apply {
                        index = i
                        language = onlineTrack.lang
                        channel = onlineTrack.channel_layout
                        this.format = onlineTrack.format
                        trackId = onlineTrack.trackId
                        groupId = group.id
                        bitstream = parseBitrateKbps(onlineTrack.bitrate)
                        org = onlineTrack.org
                        frequency = onlineTrack.sample_rate
                        if(selectAudioTrack != null) {
                            exoAudioTrackInfo = it.toBundle()
                        }
                    })
                }
            }
        } else {
            tracks.forEach {
                val group = it.mediaTrackGroup
                val groupLength = group.length
                if (groupLength == 0) return@forEach
                repeat(times = groupLength) { i ->
                    audioTracks.add(AudioTrack().apply {
                        index = i
                        val channelCount = group.getFormat(i).channelCount
                        val formatId = group.getFormat(i).id
                        format = group.getFormat(i).codecs
                            ?: group.getFormat(i).sampleMimeType
                                    ?: group.getFormat(i).id
                        bitstream = group.getFormat(i).bitrate
                            .takeIf { bitrate -> bitrate > 0 }?.let { bitrate -> bitrate / 1000 } ?: 0
                        frequency = group.getFormat(i).sampleRate
                            .takeIf { sampleRate -> sampleRate > 0 }?.toString()
                        // The channel reads "5.1" only if the format id contains "5.1" and there
                        // are at least 6 channels. Otherwise it is the plain count, for example
                        // "2".
                        channel = if (!formatId.isNullOrEmpty() &&
                            formatId.contains("5.1") &&
                            channelCount >= 6
                        ) "5.1" else channelCount.toString()
                        language = group.getFormat(i).language
                        groupId = group.id
                        if(selectAudioTrack != null) {
                            exoAudioTrackInfo = it.toBundle()
                        }
                    })
                }
            }
            // The online list is passed on only in this non-m3u8 branch.
            arguments.putParcelableArrayList("onlineTracks", onlineTracks)
        }
        arguments.putParcelableArrayList("data", audioTracks)
        if(selectAudioTrack != null) {
            arguments.putBundle("select", selectAudioTrack.toBundle())
        }
        // trackIndices may be null, and it is stored as given.
        arguments.putIntegerArrayList("trackIndices", trackIndices)
        arguments.putString("audioUrl", audioUrl)
        return arguments
    }

    /**
     * A null tracks array produces an empty "data" list.
     */
    fun buildIjkArguments(
        onlineTracks: ArrayList<OnlineAudioTrack>,
        tracks: Array<IjkTrackInfo>?,
        currId: Int,
        audioUrl: String?
    ): Bundle {
        // n counts every track, not only audio, so each id is the track's position in the full
        // array. For example, [video, audio] gives the audio track id 1.
        var n = 0
        val audioTracks = arrayListOf<AudioTrack>()
        tracks?.forEach {
            // track type 2 is audio
            if(it.trackType == 2) {
                audioTracks.add(AudioTrack().apply {
                    id = n
                    val format = it.format
                    // If the format is not an IjkMediaFormat, only the id is filled in.
                    if(format is IjkMediaFormat) {
                        // Integer division, so a bitrate of 128000 becomes 128.
                        bitstream = format.getInteger("bitrate") / 1000
                        // The channel count is the number of bits set in the reported
                        // channel_layout mask.
                        channel = Integer.bitCount(format.getInteger("channel_layout")).toString()
                        frequency = format.getInteger("sample_rate")
                            .takeIf { sampleRate -> sampleRate > 0 }?.toString()
                        this.format = format.getString("codec_name")
                        language = format.getString("language")
                    }
                })
            }
            n++
        }
        val arguments = Bundle()
        arguments.putParcelableArrayList("onlineTracks", onlineTracks)
        arguments.putParcelableArrayList("data", audioTracks)
        arguments.putInt("currId", currId)
        arguments.putString("audioUrl", audioUrl)
        return arguments
    }

    /**
     * The id is libVLC's own track id, not a list position.
     */
    fun buildVlcArguments(
        onlineTracks: ArrayList<OnlineAudioTrack>,
        tracks: ArrayList<MediaPlayer.TrackDescription>,
        currId: Int,
        audioUrl: String?
    ): Bundle {
        val audioTracks = arrayListOf<AudioTrack>()
        tracks.forEach {
            // Skips id -1, which libVLC uses for its disable entry.
            if(it.id != -1) {
                audioTracks.add(AudioTrack().apply {
                    id = it.id
                    name = it.name
                    val groupInfo = parseVlcGroupInfo(it.name)
                    // groupId and language are set only when parsing yields non-blank values, and
                    // the language is lowercased.
                    if (!groupInfo.groupId.isNullOrBlank()) {
                        groupId = groupInfo.groupId
                    }
                    groupInfo.langToken?.lowercase()
                        ?.takeIf { lang -> lang.isNotBlank() }
                        ?.let { lang -> language = lang }
                })
            }
        }
        val arguments = Bundle()
        arguments.putParcelableArrayList("onlineTracks", onlineTracks)
        arguments.putParcelableArrayList("data", audioTracks)
        arguments.putInt("currId", currId)
        arguments.putString("audioUrl", audioUrl)
        return arguments
    }

    /**
     * Matches a player format id against online tracks in list order and returns the first hit, or
     * null if there is none.
     */
    fun findOnlineTrackInfo(
        id: String,
        label: String,
        onlineTracks: ArrayList<OnlineAudioTrack>,
    ): OnlineAudioTrack? {
        // Sets the org flag to 1 when the id contains "ORG", and 0 otherwise.
        val org = if (id.contains("ORG")) 1 else 0

        val matcher = Pattern.compile("\\[(\\d+)]").matcher(id)
        // map is taken from the first "[digits]" in the id, or 0 if there is none. For example,
        // "1:[2] ORG 5.1" gives org 1 and map 2.
        val map = if (matcher.find()) matcher.group(1)?.toInt() ?: 0 else 0

        onlineTracks.forEach { track ->
            if (org == track.org &&
                map == track.map
            ) {
                // If channel_layout is null, the empty string is always contained in the id, so a
                // matching org and map alone are enough.
                val match = id.contains(track.channel_layout ?: "")
                if (match) {
                    return track
                }
            }
            // An exact id match uses the ids assigned by exoTrackId, so it applies even when org
            // or map differ.
            if(id == track.trackId) {
                return track
            }
        }
        return null
    }

}

/*
 * Turns an argument Bundle of audio tracks into ordered section data, then into overlay UI state.
 * build reads internal tracks from the bundle, fills in each track's ISO 3 language and folds
 * tracks that share a group id into group rows. It then appends online tracks, an add-external
 * entry and external tracks held by VideoPlayerSessionBridge. toUiState maps each section through
 * toSectionUi, turning track type codes into row variants.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import android.os.Bundle
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.model.ExternalAudio
import com.bradetro.videoplayer.model.OnlineAudioTrack
import java.util.Locale

/** Converts arguments Bundle → section data → UI state. */
object InPlayerAudioTrackListBuilder {

    /**
     * Section type codes stored in AudioTrackSectionData.type; toSectionUi checks
     * SECTION_ADD_EXTERNAL to decide whether a section's tracks are rendered.
     */
    const val SECTION_INTERNAL = 0
    const val SECTION_ADD_EXTERNAL = 1
    const val SECTION_ONLINE = 2
    const val SECTION_EXTERNAL = 3

    /**
     * Sections come out in a fixed order: internal (always, possibly empty), online if present,
     * the add-external entry (always), then external if any.
     */
    internal fun build(arguments: Bundle): List<AudioTrackSectionData> {

        val audioTrackModels = arrayListOf<AudioTrackSectionData>()
        val audioTracks =
            arguments.getParcelableArrayList<AudioTrack>("data") ?: arrayListOf()
        for (audioTrack in audioTracks) {
            // A null language is passed as an empty tag, and any exception from the ISO 3 lookup
            // leaves iso3Language empty instead of aborting the build.
            audioTrack.iso3Language = try {
                Locale(audioTrack.language ?: "").isO3Language
            } catch (e: Exception) {
                ""
            }
        }

        val audioTracksGrouped = groupInternalTracks(audioTracks)
        audioTrackModels.add(
            AudioTrackSectionData(
                "Internal Audio Tracks",
                SECTION_INTERNAL,
                ArrayList(audioTracksGrouped)
            )
        )

        val onlineTracks =
            arguments.getParcelableArrayList<OnlineAudioTrack>("onlineTracks")
                ?: arrayListOf()
        // The online section is built only when the list is non-empty and its first entry has a
        // null or blank m3u8_url; later entries are not checked.
        if (onlineTracks.isNotEmpty() && onlineTracks.first().m3u8_url.isNullOrBlank()) {
            // Track type 2: online
            val onlineAudioTracks =
                onlineTracks.map { AudioTrack(onlineAudioTrack = it, type = 2) }
            if (onlineAudioTracks.isNotEmpty()) {
                audioTrackModels.add(
                    AudioTrackSectionData(
                        "Online Audio Tracks",
                        SECTION_ONLINE,
                        ArrayList(onlineAudioTracks)
                    )
                )
            }
        }
        // This section has no title and no tracks and renders as a single AddExternal row.
        audioTrackModels.add(
            AudioTrackSectionData(
                null,
                SECTION_ADD_EXTERNAL,
                ArrayList()
            )
        )
        // These tracks are read from VideoPlayerSessionBridge rather than the bundle, so the
        // result depends on that object's state at call time.
        val externalTracks: List<ExternalAudio> = VideoPlayerSessionBridge.savedExternalAudioTracks
        if (externalTracks.isNotEmpty()) {
            // Track type 1: external
            val externalAudioTracks =
                externalTracks.map { AudioTrack(externalAudio = it, type = 1) }
            audioTrackModels.add(
                AudioTrackSectionData(
                    "External Audio Tracks",
                    SECTION_EXTERNAL,
                    ArrayList(externalAudioTracks)
                )
            )
        }

        return audioTrackModels
    }

    /**
     * For example, A(g1), B(no group), C(g1) yields [a group row copied from A holding A and C,
     * B], because groups keep the order in which their first member appears.
     */
    internal fun groupInternalTracks(audioTracks: ArrayList<AudioTrack>): ArrayList<AudioTrack> {
        val groupedTracksMap = mutableMapOf<String?, MutableList<AudioTrack>>()
        for (track in audioTracks) {
            groupedTracksMap.getOrPut(track.groupId) { mutableListOf() }.add(track)
        }
        val groupedTracks = arrayListOf<AudioTrack>()
        for (group in groupedTracksMap.values) {
            // Null and blank ids are separate keys, but both stay flat, as do one-track groups, so
            // only multi-member groups collapse.
            if (group.firstOrNull()?.groupId.isNullOrBlank()) {
                groupedTracks.addAll(group)
            } else if (group.size == 1) {
                groupedTracks.addAll(group)
            } else {
                // The group row copies the first member's fields, and its tracks list holds every
                // member, including that first one.
                val audioTrack = group.first().copy()
                audioTrack.tracks = arrayListOf(*group.toTypedArray())
                // Track type 3: group
                audioTrack.type = 3
                groupedTracks.add(audioTrack)
            }
        }

        return groupedTracks
    }

    private fun toSectionUi(section: AudioTrackSectionData): AudioTrackSectionUi {
        // Any type code outside 0 to 3 falls back to an Internal row. Group rows receive select
        // twice and get an empty list when tracks is null.
        val tracks = if (section.type == SECTION_ADD_EXTERNAL) {
            listOf(AudioTrackRowUi.AddExternal)
        } else {
            // Track types: 0 internal, 1 external, 2 online, 3 group
            section.tracks.map { track ->
                when (track.type) {
                    0 -> AudioTrackRowUi.Internal(
                        track,
                        track.select
                    )

                    1 -> AudioTrackRowUi.External(
                        track,
                        track.select
                    )

                    2 -> AudioTrackRowUi.Online(
                        track,
                        track.select
                    )

                    3 -> AudioTrackRowUi.Group(
                        track,
                        track.select,
                        track.select,
                        track.tracks ?: emptyList(),
                        track.autoSelect
                    )

                    else -> AudioTrackRowUi.Internal(track, track.select)
                }
            }
        }
        return AudioTrackSectionUi(
            title = section.title,
            rows = tracks,
            type = section.type
        )
    }

    /**
     * Only the sections are transformed; the delay flag, the label and the last positions pass
     * through unchanged.
     */
    internal fun toUiState(
        sections: List<AudioTrackSectionData>,
        showAudioDelay: Boolean,
        audioDelayLabel: String?,
        lastSectionPos: Int,
        lastTrackPos: Int
    ): InPlayerAudioTrackUiState = InPlayerAudioTrackUiState(
        sections = sections.map { toSectionUi(it) },
        showAudioDelay = showAudioDelay,
        audioDelayLabel = audioDelayLabel,
        lastSectionPos = lastSectionPos,
        lastTrackPos = lastTrackPos
    )
}

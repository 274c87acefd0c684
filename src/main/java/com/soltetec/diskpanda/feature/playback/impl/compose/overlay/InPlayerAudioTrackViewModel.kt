/*
 * Holds the state of the in-player audio track picker, built from a Bundle of launch arguments and
 * the player kind (EXO, IJK or VLC). Sections are built once from the arguments, then the initial
 * selection for the player kind marks one track; for IJK with the vlc flag and for VLC, internal
 * tracks are filled in or dropped using the live libVLC media. The selection lives in the tracks'
 * select flags plus lastSectionPos/lastTrackPos, and each change is republished as a fresh UI
 * state while one-off actions go out on an event channel. Callbacks on the
 * VideoPlayerSessionBridge singleton are set in init and cleared in onCleared, so external URL
 * loads and added external tracks arrive back here asynchronously.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.AudioTrack
import com.bradetro.videoplayer.model.ExternalAudio
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.model.SelectAudioTack
import com.bradetro.videoplayer.panel.InPlayerAudioTrackArguments
import com.bradetro.videoplayer.player.VlcPlayerManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogKind
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.videolan.libvlc.Media
import org.videolan.libvlc.interfaces.IMedia
import androidx.media3.common.Tracks

@HiltViewModel(assistedFactory = InPlayerAudioTrackViewModel.Factory::class)
class InPlayerAudioTrackViewModel @AssistedInject constructor(
    @Assisted private val kind: InPlayerAudioTrackDialogKind,
    @Assisted private val arguments: Bundle
) : ViewModel() {

    /** Positions of the currently selected section and track. */
    private var lastSectionPos = 0
    private var lastTrackPos = 0

    /** Mutated in place; selection is kept in each [AudioTrack.select] flag. */
    private val sections: MutableList<AudioTrackSectionData> =
        InPlayerAudioTrackListBuilder.build(arguments).toMutableList()

    /**
     * Starts false; the initial selection and updateAudioDelayVisibility set it, and every
     * published UI state copies it.
     */
    private var showAudioDelay = false
    private val audioDelayLabel = arguments.getString("audioDelayLabel")

    /**
     * Must stay below sections, showAudioDelay and audioDelayLabel: Kotlin runs property
     * initializers in declaration order, so buildUiState would otherwise read uninitialized
     * fields. The init block republishes once the initial selection is applied.
     */
    private val _uiState = MutableStateFlow(buildUiState())
    val uiState: StateFlow<InPlayerAudioTrackUiState> = _uiState.asStateFlow()

    /**
     * BUFFERED lets sends from viewModelScope finish without waiting for a collector;
     * receiveAsFlow hands each event to a single collector, so nothing is replayed to a second
     * one.
     */
    private val _events = Channel<InPlayerAudioTrackEvent>(Channel.BUFFERED)
    val events: Flow<InPlayerAudioTrackEvent> = _events.receiveAsFlow()

    init {
        applyInitialSelection()
        registerBridgeCallbacks()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            kind: InPlayerAudioTrackDialogKind,
            arguments: Bundle
        ): InPlayerAudioTrackViewModel
    }

    fun onAudioDelayClick() {
        viewModelScope.launch {
            _events.send(InPlayerAudioTrackEvent.ShowAudioDelay)
        }
    }

    /**
     * Tapping the current position does nothing. Internal tracks and online tracks are selected at
     * once; an external track with a URL is too, while one without a URL only starts a load and is
     * selected later in onAudioUrlLoaded.
     */
    fun onTrackSelected(sectionPos: Int, trackPos: Int, track: AudioTrack) {
        if (sectionPos == lastSectionPos && trackPos == lastTrackPos) {
            // User tapped the already-selected track.
            return
        }
        val section = sections.getOrNull(sectionPos) ?: return
        // Sections whose type is 1 are never selected through this path.
        if (section.type == 1) return

        if (track.externalAudio == null && track.onlineAudioTrack == null) {
            applyInternalSelection(sectionPos, trackPos, track)
            return
        }

        // An external track with no URL yet asks the bridge to load it; selection completes later
        // in onAudioUrlLoaded.
        if (track.externalAudio != null) {
            val url = track.externalAudio?.url
            if (url.isNullOrBlank()) {
                VideoPlayerSessionBridge.audioTrack?.onLoadAudioTrackUrl(
                    SelectAudioTack(sectionPos, trackPos, track.externalAudio)
                )
            } else {
                applyInternalSelection(sectionPos, trackPos, track)
            }
        } else {
            applyInternalSelection(sectionPos, trackPos, track)
        }
    }

    /**
     * Indexes directly, so both positions must be valid; out-of-range values throw
     * IndexOutOfBoundsException, unlike onTrackSelected's own lookup.
     */
    fun toggleGroup(sectionPos: Int, trackPos: Int) {
        val track = sections[sectionPos].tracks[trackPos]
        onTrackSelected(sectionPos, trackPos, track)
    }

    /**
     * Selects one child inside a grouped track. The previous position is cleared only when it
     * differs, then all siblings are cleared so exactly one child of this parent is flagged.
     */
    fun onGroupChildSelected(sectionPos: Int, trackPos: Int, child: AudioTrack) {
        val parent = sections.getOrNull(sectionPos)?.tracks?.getOrNull(trackPos) ?: return
        if (sectionPos != lastSectionPos || trackPos != lastTrackPos) {
            clearSelectionAt(lastSectionPos, lastTrackPos)
        }
        parent.tracks?.forEach { it.select = false }
        child.select = true
        lastSectionPos = sectionPos
        lastTrackPos = trackPos
        publishUiState()
        // The child, not the parent, is sent as the confirmed track and decides the audio delay
        // visibility.
        onTrackConfirmed(child)
        updateAudioDelayVisibility(child)
    }

    fun onAddExternalClick() {
        VideoPlayerSessionBridge.audioTrack?.onRequestExternalAudioTrack()
    }

    /**
     * External tracks are handed to the bridge before the callbacks are removed; the bridge keeps
     * a reference to this ViewModel until clearBridgeCallbacks runs.
     */
    override fun onCleared() {
        saveExternalTracks()
        clearBridgeCallbacks()
        super.onCleared()
    }

    private fun applyInitialSelection() {
        when (kind) {
            InPlayerAudioTrackDialogKind.EXO -> applyExoInitialSelection()
            InPlayerAudioTrackDialogKind.IJK -> applyIjkInitialSelection()
            InPlayerAudioTrackDialogKind.VLC -> applyVlcInitialSelection()
        }
        publishUiState()
    }

    /**
     * A non-blank audioUrl wins; otherwise the internal group equal to the saved Tracks.Group is
     * selected; only an explicit groupIndex of -1 falls back to the first track.
     */
    private fun applyExoInitialSelection() {
        val audioUrl = arguments.getString("audioUrl")
        val groupIndex = arguments.getInt("groupIndex", 0)
        val selectBundle = arguments.getBundle("select")
        val trackIndices = arguments.getIntegerArrayList("trackIndices")
        val selectState = selectBundle?.let { Tracks.Group.fromBundle(it) }

        when {
            !audioUrl.isNullOrBlank() -> {
                showAudioDelay = true
                selectByAudioUrl(audioUrl)
            }
            // getInt defaults to 0 when the key is absent, so this branch also runs when no
            // groupIndex was passed.
            groupIndex != -1 -> {
                sections.forEachIndexed { sectionPos, section ->
                    if (section.title != "Internal Audio Tracks") return@forEachIndexed
                    section.tracks.forEachIndexed { trackPos, track ->
                        val info = track.exoAudioTrackInfo ?: return@forEachIndexed
                        // If selectState is null it never equals a decoded group, so every track
                        // returns here; past this check selectState is non-null, which the !!
                        // below relies on.
                        if (selectState != Tracks.Group.fromBundle(info)) return@forEachIndexed
                        track.select = true
                        lastTrackPos = trackPos
                        lastSectionPos = sectionPos
                        val children = track.tracks
                        if (children.isNullOrEmpty()) return@forEachIndexed
                        // When trackIndices matches the child count, an entry of 1 marks a child:
                        // [1, 0, 1] over three children selects the first and third.
                        if (trackIndices != null && children != null && trackIndices.size == children.size) {
                            track.autoSelect = true
                            children.forEachIndexed { i, child ->
                                child.select = trackIndices[i] != null && trackIndices[i] == 1
                            }
                        } else {
                            // Without a size match, child flags come from the saved group's
                            // selection, and autoSelect is true only when no trackIndices were
                            // passed.
                            track.autoSelect = trackIndices == null
                            children?.forEachIndexed { i, child ->
                                child.select = selectState!!.isTrackSelected(i)
                            }
                        }
                    }
                }
            }
            else -> {
                // Reached only when groupIndex is -1 and there is no audioUrl.
                sections.firstOrNull()?.tracks?.firstOrNull()?.select = true
                lastSectionPos = 0
                lastTrackPos = 0
            }
        }
    }

    /**
     * Selects by URL or by current track id; only with the vlc flag is the delay shown and the
     * internal list checked against the libVLC media.
     */
    private fun applyIjkInitialSelection() {
        val currId = arguments.getInt("currId", 0)
        val audioUrl = arguments.getString("audioUrl")
        if (!audioUrl.isNullOrBlank()) {
            showAudioDelay = true
            selectByAudioUrl(audioUrl)
        } else {
            selectByTrackId(currId)
        }
        if (!arguments.getBoolean("vlc", false)) return
        showAudioDelay = true
        enrichIjkVlcInternalTracks()
    }

    /**
     * For VLC the delay is always shown, and grouped tracks are searched by their children's ids.
     */
    private fun applyVlcInitialSelection() {
        val currId = arguments.getInt("currId", 0)
        val audioUrl = arguments.getString("audioUrl")
        if (!audioUrl.isNullOrBlank()) {
            showAudioDelay = true
            selectByAudioUrl(audioUrl)
        } else {
            selectByTrackId(currId, includeGroupedChildren = true)
        }
        showAudioDelay = true
        enrichVlcInternalTracks()
    }

    /**
     * Does not clear other flags; every matching track gets selected and the last match sets the
     * stored positions.
     */
    private fun selectByAudioUrl(audioUrl: String) {
        sections.forEachIndexed { sectionPos, section ->
            section.tracks.forEachIndexed { trackPos, track ->
                val matches = track.externalAudio?.url == audioUrl || track.onlineAudioTrack?.download_url == audioUrl
                if (matches) {
                    track.select = true
                    lastTrackPos = trackPos
                    lastSectionPos = sectionPos
                }
            }
        }
    }

    /**
     * With includeGroupedChildren, a group whose child has currId selects both child and parent;
     * groups are then not compared by their own id.
     */
    private fun selectByTrackId(currId: Int, includeGroupedChildren: Boolean = false) {
        sections.forEachIndexed { sectionPos, section ->
            section.tracks.forEachIndexed { trackPos, track ->
                val nested = track.tracks
                if (includeGroupedChildren && !nested.isNullOrEmpty()) {
                    nested.filter { it.id == currId }.forEach {
                        it.select = true
                        track.select = true
                        lastTrackPos = trackPos
                        lastSectionPos = sectionPos
                    }
                } else if (track.id == currId) {
                    track.select = true
                    lastTrackPos = trackPos
                    lastSectionPos = sectionPos
                }
            }
        }
    }

    /**
     * Walks backwards so removeAt(i) cannot shift tracks not yet visited. List index i is tried as
     * libVLC track i + 1 first, e.g. index 0 as track 1.
     */
    private fun enrichIjkVlcInternalTracks() {
        sections.forEach { section ->
            if (section.title != "Internal Audio Tracks") return@forEach
            for (i in section.tracks.indices.reversed()) {
                val track = section.tracks[i]
                val trackInfo = getIjkVlcAudioTrackInfo(i + 1, track.id)
                if (trackInfo == null) {
                    section.tracks.removeAt(i)
                } else {
                    applyOnlineOrNativeTrackInfo(track, trackInfo)
                }
            }
        }
    }

    /**
     * For a group, the parent is enriched when found but never removed for a miss; each child is
     * enriched or removed, and the group goes only when no children remain.
     */
    private fun enrichVlcInternalTracks() {
        sections.forEach { section ->
            if (section.title != "Internal Audio Tracks") return@forEach
            for (i in section.tracks.indices.reversed()) {
                val track = section.tracks[i]
                val nested = track.tracks
                if (!nested.isNullOrEmpty()) {
                    getVlcAudioTrackInfo(i + 1, track.id, track.name.orEmpty())?.let { trackInfo ->
                        applyVlcTrackInfo(track, trackInfo)
                    }
                    nested?.let { part ->
                        for (j in part.indices.reversed()) {
                            val child = part[j]
                            val trackInfo = getVlcAudioTrackInfo(
                                j + 1,
                                child.id,
                                track.name.orEmpty()
                            )
                            if (trackInfo != null) {
                                applyVlcTrackInfo(child, trackInfo)
                            } else {
                                part.removeAt(j)
                            }
                        }
                        if (part.isEmpty()) {
                            // Safe during the reverse walk: only positions already visited move.
                            section.tracks.removeAt(i)
                        }
                    }
                } else {
                    val trackInfo = getVlcAudioTrackInfo(i + 1, track.id, track.name.orEmpty())
                    if (trackInfo != null) {
                        applyVlcTrackInfo(track, trackInfo)
                    } else {
                        section.tracks.removeAt(i)
                    }
                }
            }
        }
    }

    /**
     * Online metadata is used only when the first online track has an m3u8_url and no download_url
     * and a match is found by the libVLC description; otherwise native values apply. A native
     * bitrate of 192000 becomes 192, and a rate of 0 leaves frequency null.
     */
    private fun applyOnlineOrNativeTrackInfo(track: AudioTrack, trackInfo: IMedia.AudioTrack) {
        val onlineTracks = arguments.getParcelableArrayList<OnlineAudioTrack>("onlineTracks")
        if (!onlineTracks.isNullOrEmpty() && onlineTracks.first().download_url.isNullOrBlank() &&
            !onlineTracks.first().m3u8_url.isNullOrBlank()
        ) {
            val match = InPlayerAudioTrackArguments.findOnlineTrackInfo(
                trackInfo.description ?: "",
                "",
                onlineTracks
            )
            if (match != null) {
                track.language = match.lang
                track.channel = match.channel_layout
                track.format = match.format
                track.bitstream = parseBitrate(match.bitrate)
                track.org = match.org
                track.frequency = match.sample_rate
                return
            }
        }
        track.bitstream = if (trackInfo.bitrate == 0) 0 else trackInfo.bitrate / 1000
        track.channel = trackInfo.channels.toString()
        track.language = trackInfo.language
        track.format = trackInfo.originalCodec
        track.frequency = if (trackInfo.rate > 0) trackInfo.rate.toString() else null
    }

    /**
     * Applies the same online-or-native rule as applyOnlineOrNativeTrackInfo, to top-level and
     * grouped tracks alike.
     */
    private fun applyVlcTrackInfo(track: AudioTrack, trackInfo: IMedia.AudioTrack) {
        val onlineTracks = arguments.getParcelableArrayList<OnlineAudioTrack>("onlineTracks")
        if (!onlineTracks.isNullOrEmpty() && onlineTracks.first().download_url.isNullOrBlank() &&
            !onlineTracks.first().m3u8_url.isNullOrBlank()
        ) {
            val match = InPlayerAudioTrackArguments.findOnlineTrackInfo(
                trackInfo.description ?: "",
                "",
                onlineTracks
            )
            if (match != null) {
                track.language = match.lang
                track.channel = match.channel_layout
                track.format = match.format
                track.bitstream = parseBitrate(match.bitrate)
                track.org = match.org
                track.frequency = match.sample_rate
                return
            }
        }
        track.bitstream = if (trackInfo.bitrate == 0) 0 else trackInfo.bitrate / 1000
        track.channel = trackInfo.channels.toString()
        track.language = trackInfo.language
        track.format = trackInfo.originalCodec
        track.frequency = if (trackInfo.rate > 0) trackInfo.rate.toString() else null
    }

    /**
     * Returns null unless the current GSY player is a VlcPlayerManager holding a Media. Tries
     * index right first and accepts it only if its id equals left, then scans every track for that
     * id.
     */
    private fun getIjkVlcAudioTrackInfo(right: Int, left: Int): IMedia.AudioTrack? {
        val manager = GSYVideoManager.instance()?.player as? VlcPlayerManager
        val media = manager?.getMedia() as? Media ?: return null
        val track = media.getTrack(right)
        if (track is IMedia.AudioTrack && track.id == left) return track
        for (i in 0 until media.trackCount) {
            val candidate = media.getTrack(i)
            if (candidate is IMedia.AudioTrack && candidate.id == left) return candidate
        }
        return null
    }

    /**
     * Adds a last pass matching by description inside name; a null description becomes an empty
     * string, which any name contains, so the first audio track then matches.
     */
    private fun getVlcAudioTrackInfo(
        right: Int,
        left: Int,
        name: String
    ): IMedia.AudioTrack? {
        val manager = GSYVideoManager.instance()?.player as? VlcPlayerManager
        val media = manager?.getMedia() as? Media ?: return null
        val track = media.getTrack(right)
        if (track is IMedia.AudioTrack && track.id == left) return track
        for (i in 0 until media.trackCount) {
            val candidate = media.getTrack(i)
            if (candidate is IMedia.AudioTrack && candidate.id == left) return candidate
        }
        for (i in 0 until media.trackCount) {
            val candidate = media.getTrack(i)
            if (candidate is IMedia.AudioTrack &&
                name.contains(candidate.description ?: "", false)
            ) {
                return candidate
            }
        }
        return null
    }

    /**
     * Units are case-insensitive: "1.5 Mbps" gives 1.5 × 1024 = 1536, "320 kb/s" gives 320, and a
     * bare "320" or unparsable text gives 0.
     */
    private fun parseBitrate(org: String?): Int {
        if (org.isNullOrBlank()) return 0
        return when {
            org.contains(Regex("(?i)m(?:b/s|bps)")) ->
                org.replace(Regex("(?i)m(?:b/s|bps)"), "").trim().toDoubleOrNull()
                    ?.times(1024)?.toInt() ?: 0
            org.contains(Regex("(?i)k(?:b/s|bps)")) ->
                org.replace(Regex("(?i)k(?:b/s|bps)"), "").trim().toDoubleOrNull()?.toInt() ?: 0
            else -> 0
        }
    }

    /**
     * The bridge fields are global, so the most recently created instance receives the callbacks.
     */
    private fun registerBridgeCallbacks() {
        VideoPlayerSessionBridge.onAudioUrlLoaded = ::onAudioUrlLoaded
        VideoPlayerSessionBridge.onExternalAudioTracksLoaded = ::onExternalAudioTracksLoaded
    }

    private fun clearBridgeCallbacks() {
        VideoPlayerSessionBridge.onAudioUrlLoaded = null
        VideoPlayerSessionBridge.onExternalAudioTracksLoaded = null
    }

    /**
     * Called by the bridge once a URL load finishes. The stored positions move to the requested
     * ones even if no track exists there.
     */
    fun onAudioUrlLoaded(selectAudioTack: SelectAudioTack) {
        clearSelectionAt(lastSectionPos, lastTrackPos)
        val target = findTrack(selectAudioTack.pos, selectAudioTack.audioPos)
        target?.select = true
        lastSectionPos = selectAudioTack.pos
        lastTrackPos = selectAudioTack.audioPos
        publishUiState()
        target?.let {
            onTrackConfirmed(it)
            updateAudioDelayVisibility(it)
        }
    }

    fun onExternalAudioTracksLoaded(externalTracks: List<ExternalAudio>) {
        appendExternalSection(externalTracks)
    }

    /**
     * Both branches clear the previous track and flag the new one; they differ only in whether
     * lastSectionPos changes.
     */
    private fun applyInternalSelection(sectionPos: Int, trackPos: Int, track: AudioTrack) {
        if (sectionPos == lastSectionPos) {
            clearSelectionAt(lastSectionPos, lastTrackPos)
            track.select = true
            lastTrackPos = trackPos
        } else {
            clearSelectionAt(lastSectionPos, lastTrackPos)
            track.select = true
            lastSectionPos = sectionPos
            lastTrackPos = trackPos
        }
        publishUiState()
        onTrackConfirmed(track)
        updateAudioDelayVisibility(track)
    }

    /**
     * For a type 3 track the nested children are cleared too, so no child flag outlives its
     * parent.
     */
    private fun clearSelectionAt(sectionPos: Int, trackPos: Int) {
        val track = sections.getOrNull(sectionPos)?.tracks?.getOrNull(trackPos) ?: return
        if (track.type != 3) {
            track.select = false
        } else {
            track.select = false
            track.tracks?.forEach { it.select = false }
        }
    }

    private fun findTrack(sectionPos: Int, trackPos: Int): AudioTrack? {
        return sections.getOrNull(sectionPos)?.tracks?.getOrNull(trackPos)
    }

    /**
     * On first use a section is added and a URL load is requested for the first new track at its
     * index, which finishes in onAudioUrlLoaded; externalTracks must not be empty there, or
     * first() throws.
     */
    private fun appendExternalSection(externalTracks: List<ExternalAudio>) {
        val externalIndex = sections.indexOfFirst { it.title == "External Audio Tracks" }
        if (externalIndex == -1) {
            val played = externalTracks.map { item ->
                AudioTrack(externalAudio = item, type = 1)
            }
            sections.add(
                AudioTrackSectionData(
                    title = "External Audio Tracks",
                    type = 3,
                    tracks = ArrayList(played)
                )
            )
            val targetIndex = sections.size - 1
            VideoPlayerSessionBridge.audioTrack?.onLoadAudioTrackUrl(
                SelectAudioTack(targetIndex, 0, externalTracks.first())
            )
        } else {
            val section = sections[externalIndex]
            // New tracks go first, and distinctBy keeps the first occurrence of each fid, so a new
            // entry replaces an existing one with the same fid; all tracks with a null fid
            // collapse into one.
            val merged = externalTracks.map { AudioTrack(externalAudio = it, type = 1) } + section.tracks
            val deduped = merged.distinctBy { it.externalAudio?.fid }
            section.tracks.clear()
            section.tracks.addAll(deduped)
            // Prepending shifts positions: a selected track at 0 moves to 2 after two new ones. If
            // no flagged track remains, lastTrackPos is left unchanged.
            if (externalIndex == lastSectionPos) {
                val selectedPos = section.tracks.indexOfFirst { it.select }
                if (selectedPos >= 0) {
                    lastTrackPos = selectedPos
                }
            }
        }
        publishUiState()
    }

    /**
     * EXO leaves the flag as set during the initial selection; IJK shows it for vlc or external
     * tracks; VLC always shows it.
     */
    private fun updateAudioDelayVisibility(track: AudioTrack) {
        when (kind) {
            InPlayerAudioTrackDialogKind.IJK -> {
                val vlc = arguments.getBoolean("vlc", false)
                showAudioDelay = vlc || track.externalAudio != null
            }
            InPlayerAudioTrackDialogKind.VLC -> showAudioDelay = true
            InPlayerAudioTrackDialogKind.EXO -> Unit
        }
        publishUiState()
    }

    private fun buildUiState(): InPlayerAudioTrackUiState =
        InPlayerAudioTrackListBuilder.toUiState(
            sections = sections,
            showAudioDelay = showAudioDelay,
            audioDelayLabel = audioDelayLabel,
            lastSectionPos = lastSectionPos,
            lastTrackPos = lastTrackPos
        )

    /**
     * Replaces the state wholesale with a fresh build from the current sections and positions.
     */
    private fun publishUiState() {
        _uiState.update { buildUiState() }
    }

    /**
     * Sent from viewModelScope so a full buffer suspends the coroutine rather than the caller.
     */
    private fun onTrackConfirmed(track: AudioTrack) {
        viewModelScope.launch {
            _events.send(InPlayerAudioTrackEvent.TrackConfirmed(track))
        }
    }

    /**
     * Only tracks in the section titled "External Audio Tracks" are saved, and the bridge is not
     * called when there are none.
     */
    private fun saveExternalTracks() {
        val externals = sections
            .filter { it.title == "External Audio Tracks" }
            .flatMap { it.tracks }
            .mapNotNull { it.externalAudio }
        if (externals.isNotEmpty()) {
            VideoPlayerSessionBridge.audioTrack?.onSaveExternalAudioTracks(externals)
        }
    }
}

/*
 * Extends MyIjkExo2MediaPlayer to keep the latest Tracks reported by the player and to expose the
 * ExoPlayer and its audio track groups. Nearly every Player.Listener and AnalyticsListener
 * callback is overridden with an empty body and no super call, so the parent's handling of those
 * events does not run for this class. The single-argument onTracksChanged is the one override that
 * calls super and then stores the tracks. getSelectAudioTrack and getAudioTracks read that stored
 * value, so they find no audio groups until the first tracks callback.
 */
package com.bradetro.videoplayer.view

import android.content.Context
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.bradetro.videoplayer.player.MyIjkExo2MediaPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.analytics.AnalyticsListener.Events
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player.Commands
import androidx.media3.common.MediaItem
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Timeline
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Player.PositionInfo
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize

class CustomIjkExo2MediaPlayer(context: Context) : MyIjkExo2MediaPlayer(context) {

    /**
     * Replaced whole on each onTracksChanged(Tracks); null until the player first reports tracks.
     */
    private var tracks: Tracks? = null

    /**
     * Returns the stored snapshot, not a fresh query of the player.
     */
    fun getTracks(): Tracks? {
        return tracks
    }

    /**
     * Audio attribute changes are dropped in both listener forms without reaching the parent.
     */
    override fun onAudioAttributesChanged(
        eventTime: EventTime,
        audioAttributes: AudioAttributes
    ) {
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    /**
     * Audio codec errors stop here; nothing is logged or passed to super.
     */
    override fun onAudioCodecError(
        eventTime: EventTime,
        audioCodecError: Exception
    ) {
    }

    /**
     * Both decoder-initialized overloads are empty, so decoder names and timings are not recorded.
     */
    override fun onAudioDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializationDurationMs: Long
    ) {
    }

    override fun onAudioDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
    }

    override fun onAudioDecoderReleased(
        eventTime: EventTime,
        decoderName: String
    ) {
    }

    /**
     * Audio enable and input format events are ignored; the DecoderCounters and Format given are
     * not kept.
     */
    override fun onAudioEnabled(
        eventTime: EventTime,
        decoderCounters: DecoderCounters
    ) {
    }

    override fun onAudioInputFormatChanged(
        eventTime: EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
    }

    override fun onAudioPositionAdvancing(eventTime: EventTime, playoutStartSystemTimeMs: Long) {
    }

    /**
     * Audio session id changes are not forwarded in either form.
     */
    override fun onAudioSessionIdChanged(eventTime: EventTime, audioSessionId: Int) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    /**
     * Audio sink errors end here without reaching super.
     */
    override fun onAudioSinkError(eventTime: EventTime, audioSinkError: Exception) {
    }

    override fun onAudioTrackInitialized(eventTime: EventTime, audioTrackConfig: AudioTrackConfig) {
    }

    override fun onAudioTrackReleased(eventTime: EventTime, audioTrackConfig: AudioTrackConfig) {
    }

    override fun onAvailableCommandsChanged(eventTime: EventTime, commands: Commands) {
    }

    override fun onAvailableCommandsChanged(commands: Commands) {
    }

    /**
     * All three cue forms are empty, so no subtitle cues are passed on by this class.
     */
    override fun onCues(eventTime: EventTime, cues: List<Cue>) {
    }

    override fun onCues(eventTime: EventTime, cueGroup: CueGroup) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onDeviceInfoChanged(eventTime: EventTime, deviceInfo: DeviceInfo) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    /**
     * Device volume and mute changes are ignored in both forms.
     */
    override fun onDeviceVolumeChanged(eventTime: EventTime, volume: Int, muted: Boolean) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    /**
     * Downstream format changes from loading are dropped, like load starts and upstream discards
     * below.
     */
    override fun onDownstreamFormatChanged(eventTime: EventTime, mediaLoadData: MediaLoadData) {
    }

    /**
     * Both DRM session acquired forms and the release callback are empty.
     */
    override fun onDrmSessionAcquired(eventTime: EventTime) {
    }

    override fun onDrmSessionAcquired(eventTime: EventTime, state: Int) {
    }

    override fun onDrmSessionReleased(eventTime: EventTime) {
    }

    /**
     * Both onEvents forms are empty, so batched notifications from the player and from analytics
     * do nothing here.
     */
    override fun onEvents(player: Player, events: Player.Events) {

    }

    override fun onEvents(player: Player, events: Events) {
    }

    /**
     * Playing and loading state changes stop here without calling super.
     */
    override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onLoadStarted(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
    }

    override fun onLoadingChanged(eventTime: EventTime, isLoading: Boolean) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(
        eventTime: EventTime,
        maxSeekToPreviousPositionMs: Long
    ) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    /**
     * Media item transitions are ignored in both forms.
     */
    override fun onMediaItemTransition(eventTime: EventTime, mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMediaMetadataChanged(
        eventTime: EventTime,
        mediaMetadata: MediaMetadata
    ) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    /**
     * Only the analytics form is silenced; the single-argument onPlaybackStateChanged is not
     * overridden here, so any parent version of it still runs.
     */
    override fun onPlaybackStateChanged(eventTime: EventTime, state: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(
        eventTime: EventTime,
        playbackSuppressionReason: Int
    ) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    /**
     * Errors in the analytics form are dropped; onPlayerError(PlaybackException) is not overridden
     * here, so any parent handling of it stays in effect.
     */
    override fun onPlayerError(eventTime: EventTime, playbackException: PlaybackException) {
    }

    override fun onPlayerErrorChanged(eventTime: EventTime, error: PlaybackException?) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onPlayerReleased(eventTime: EventTime) {
    }

    /**
     * Both deprecated player-state forms are empty.
     */
    override fun onPlayerStateChanged(
        eventTime: EventTime,
        playWhenReady: Boolean,
        state: Int
    ) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
    }

    override fun onPlaylistMetadataChanged(eventTime: EventTime, mediaMetadata: MediaMetadata) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPositionDiscontinuity(eventTime: EventTime, reason: Int) {
    }

    /**
     * The first rendered frame is swallowed without calling super.
     */
    override fun onRenderedFirstFrame() {
    }

    override fun onRendererReadyChanged(eventTime: EventTime, rendererIndex: Int, rendererTrackType: Int, isRendererReady: Boolean) {
    }

    override fun onSeekBackIncrementChanged(
        eventTime: EventTime,
        seekBackIncrementMs: Long
    ) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(
        eventTime: EventTime,
        seekForwardIncrementMs: Long
    ) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onSeekStarted(eventTime: EventTime) {
    }

    override fun onSkipSilenceEnabledChanged(
        eventTime: EventTime,
        skipSilenceEnabled: Boolean
    ) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    /**
     * Surface size changes are ignored in both forms.
     */
    override fun onSurfaceSizeChanged(eventTime: EventTime, width: Int, height: Int) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    /**
     * Timeline changes are ignored in the Player.Listener form.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTrackSelectionParametersChanged(
        eventTime: EventTime,
        parameters: TrackSelectionParameters
    ) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    /**
     * The analytics form is empty; only the single-argument form below updates the stored tracks.
     */
    override fun onTracksChanged(eventTime: EventTime, tracks: Tracks) {
    }

    override fun onTracksChanged(tracks: Tracks) {
        // super runs first, so the parent handles the new tracks before they are stored here.
        super.onTracksChanged(tracks)
        this.tracks = tracks
    }

    override fun onUpstreamDiscarded(eventTime: EventTime, mediaLoadData: MediaLoadData) {
    }

    /**
     * Video codec errors end here without reaching super.
     */
    override fun onVideoCodecError(eventTime: EventTime, videoCodecError: Exception) {
    }

    /**
     * Video decoder init, release, enable, disable, frame-offset and format callbacks that follow
     * all do nothing.
     */
    override fun onVideoDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializationDurationMs: Long
    ) {
    }

    override fun onVideoDecoderInitialized(
        eventTime: EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
    }

    override fun onVideoDecoderReleased(
        eventTime: EventTime,
        decoderName: String
    ) {
    }

    override fun onVideoDisabled(
        eventTime: EventTime,
        decoderCounters: DecoderCounters
    ) {
    }

    override fun onVideoEnabled(
        eventTime: EventTime,
        decoderCounters: DecoderCounters
    ) {
    }

    override fun onVideoFrameProcessingOffset(
        eventTime: EventTime,
        totalProcessingOffsetUs: Long,
        frameCount: Int
    ) {
    }

    override fun onVideoInputFormatChanged(
        eventTime: EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
    }

    /**
     * Video size changes are ignored in this form and in the analytics form below, so the parent's
     * handling of them does not run for this class.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    /**
     * Volume changes are ignored in both forms.
     */
    override fun onVolumeChanged(eventTime: EventTime, volume: Float) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onVideoSizeChanged(eventTime: EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
    }

    /**
     * All three position-discontinuity forms are empty.
     */
    override fun onPositionDiscontinuity(
        eventTime: EventTime,
        oldPosition: PositionInfo,
        newPosition: PositionInfo, reason: Int
    ) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * Exposes the parent's internal player field directly; its type is nullable, so callers must
     * check it.
     */
    fun getExoPlayer(): ExoPlayer? {
        return mInternalPlayer
    }

    /**
     * Returns the first group that is both audio and selected, in reported order; null when no
     * tracks are stored or no audio group is selected.
     */
    fun getSelectAudioTrack(): Tracks.Group? {
        tracks?.let {
            for (track in it.groups) {
                // track type 1 is audio
                if (track.type == 1 && track.isSelected) {
                    return track
                }
            }
        }
        return null
    }

    /**
     * Lists every audio group, selected or not, in reported order; an empty list when no tracks
     * are stored.
     */
    fun getAudioTracks(): List<Tracks.Group> {
        tracks?.let {
            return it.groups.filter { track ->
                track.type == 1
            }
        }
        return emptyList()
    }

}

/*
 * Forwards media session transport controls to MusicPlayService: next, previous, seek, play/pause
 * and stop each call the matching service method. Every other callback, such as queue edits,
 * ratings, custom actions and the prepare or play-from requests, has an empty body, so those
 * requests are ignored.
 */
package com.soltetec.diskpanda.service

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat

class MediaSessionCallback(private val service: MusicPlayService) : MediaSessionCompat.Callback() {
    /**
     * Empty, so voice or search play requests do nothing.
     */
    override fun onPlayFromSearch(query: String?, extras: Bundle?) {
    }

    override fun onSkipToNext() {
        service.next()
    }

    override fun onSeekTo(pos: Long) {
        //跳转到指定位置
        service.seekPlay(pos)
    }


    /**
     * Play and pause both call the same toggle, so the service's own state decides whether
     * playback starts or stops.
     */
    override fun onPlay() {
        service.switchPlay()
    }

    /**
     * Empty, so a request to remove the queue item at an index is ignored.
     */
    override fun onRemoveQueueItemAt(index: Int) {
    }

    override fun onAddQueueItem(description: MediaDescriptionCompat?, index: Int) {
    }


    override fun onAddQueueItem(description: MediaDescriptionCompat?) {
    }

    override fun onRemoveQueueItem(description: MediaDescriptionCompat?) {
    }

    /**
     * Same toggle as onPlay, so a pause sent while already paused would resume playback.
     */
    override fun onPause() {
        service.switchPlay()
    }

    override fun onSetRating(rating: RatingCompat?) {
    }

    override fun onSetRating(rating: RatingCompat, extras: Bundle) {
    }

    override fun onCommand(command: String?, extras: Bundle?, cb: ResultReceiver?) {
    }

    /**
     * Stop goes to stopPlayMusic, not the toggle, so it always stops playback.
     */
    override fun onStop() {
        service.stopPlayMusic()
    }

    override fun onSkipToPrevious() {
        service.pre()
    }


    override fun onFastForward() {
    }

    /**
     * The base class turns media button key events into calls such as onPlay, onPause or
     * onSkipToNext above.
     */
    override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        return super.onMediaButtonEvent(mediaButtonEvent)
    }

    override fun onSetRepeatMode(repeatMode: Int) {
    }

    override fun onSetCaptioningEnabled(enabled: Boolean) {
    }

    override fun onPrepare() {
    }

    override fun onSkipToQueueItem(id: Long) {
    }

    override fun onCustomAction(action: String?, extras: Bundle?) {
    }

    override fun onSetPlaybackSpeed(speed: Float) {
    }

    override fun onRewind() {
    }

    override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
    }


    override fun onPrepareFromMediaId(mediaId: String?, extras: Bundle?) {
    }

    override fun onPrepareFromSearch(query: String?, extras: Bundle?) {
    }

    override fun onPrepareFromUri(uri: Uri?, extras: Bundle?) {
    }

    override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
    }

    override fun onSetShuffleMode(shuffleMode: Int) {
    }


}

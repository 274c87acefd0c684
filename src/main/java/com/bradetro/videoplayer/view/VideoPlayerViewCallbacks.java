/*
 * Bundles three callbacks for a VideoPlayerView into one object: window insets, a prepared
 * subtitle list from SubtitleEngine, and video size changes from MyIjkExo2MediaPlayer. Each one
 * calls a static method on VideoPlayerView with the stored owner, so one instance can be
 * registered with all three sources.
 */
package com.bradetro.videoplayer.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.avery.subtitle.SubtitleEngine;
import com.bradetro.videoplayer.player.MyIjkExo2MediaPlayer;

import java.util.List;

/* Forwards insets, subtitle and video size callbacks to VideoPlayerView. */
public final class VideoPlayerViewCallbacks implements SubtitleEngine.OnSubtitlePreparedListener, MyIjkExo2MediaPlayer.OnVideoSizeChangedListener, OnApplyWindowInsetsListener {
    public final VideoPlayerView owner;

    public VideoPlayerViewCallbacks(VideoPlayerView owner) {

        this.owner = owner;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {

        // Returns whatever the owner's handler returns, so that handler decides how the insets are
        // passed on.
        return VideoPlayerView.onWindowInsetsApplied(this.owner, view, windowInsets);
    }

    @Override // com.avery.subtitle.SubtitleEngine.OnSubtitlePreparedListener
    public final void onSubtitlePrepared(List subtitles) {

        // The list is raw-typed, so its element type is not checked here.
        VideoPlayerView.onSubtitleListReady(this.owner, subtitles);
    }

    @Override // com.bradetro.videoplayer.player.MyIjkExo2MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(int width, int height) {
        VideoPlayerView.forwardVideoSizeChanged(this.owner, width, height);
    }
}

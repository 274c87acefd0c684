/*
 * Lifecycle observer that forwards every lifecycle event, with its owner, to one of two handlers
 * sharing a PlaybackEngineDisposeHandle. Variant 0 routes to the host handler and any other value
 * to the engine handler.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackEngineDisposeHandle;

public final class PlaybackEngineLifecycleObserver implements LifecycleEventObserver {
    public final int variant;
    public final PlaybackEngineDisposeHandle handle;

    public PlaybackEngineLifecycleObserver(PlaybackEngineDisposeHandle playbackEngineDisposeHandle, int variant) {
        this.variant = variant;
        this.handle = playbackEngineDisposeHandle;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // No event is filtered here; the chosen handler receives all of them and decides which
        // ones matter.
        switch (this.variant) {
            case 0:
                VideoPlaybackScreenHostKt.onHostLifecycleEvent(this.handle, lifecycleOwner, event);
                break;
            default:
                VideoPlaybackScreenHostKt.onEngineLifecycleEvent(this.handle, lifecycleOwner, event);
                break;
        }
    }
}

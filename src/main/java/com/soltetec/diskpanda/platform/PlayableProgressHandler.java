/*
 * Callback that forwards one result of a server progress request to a success or an error helper.
 * Along with that result it passes the repository, playback key and playable list captured at
 * construction.
 */
package com.soltetec.diskpanda.platform;

import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository;
import com.soltetec.diskpanda.core.model.VideoServerProgress;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PlayableProgressHandler implements Function1 {
    public final int branch;
    public final VideoPlayProgressRepository repository;
    public final String playbackKey;
    public final ArrayList playables;

    public PlayableProgressHandler(VideoPlayProgressRepository videoPlayProgressRepository, String playbackKey, ArrayList playables, int branch) {
        this.branch = branch;
        this.repository = videoPlayProgressRepository;
        this.playbackKey = playbackKey;
        this.playables = playables;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branch 0 expects a VideoServerProgress; any other value treats the argument as a
        // Throwable, so a mismatch fails with ClassCastException.
        switch (this.branch) {
            case 0:
                return VideoPlaybackPlayableSupportKt.onServerProgressReceived(this.repository, this.playbackKey, this.playables, (VideoServerProgress) obj);
            default:
                return VideoPlaybackPlayableSupportKt.onServerProgressError(this.repository, this.playbackKey, this.playables, (Throwable) obj);
        }
    }
}

/*
 * Restart lambda for the video playback screen host. It captures every argument of
 * VideoPlaybackScreenHost plus the call's change and default bitmasks. When the Compose runtime
 * re-invokes it with a Composer, it repeats the call with those same inputs. Both branches make
 * the same call, and the second invoke argument is ignored.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradetro.videoplayer.player.SimplePlayerController;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlaybackContentFunction implements Function2 {
    public final int variant;
    public final Bundle bundle;
    public final Modifier modifier;
    public final PlaybackLaunchSession session;
    public final SimplePlayerController.SimplePlayerListener listener;
    public final Function1 callback;
    public final boolean flag;
    /**
     * Change bitmask of the original call. Bit 0 is ORed in before updateChangedFlags, so a
     * captured 0 reaches updateChangedFlags as 1 and a captured 6 as 7.
     */
    public final int changedFlags;
    /**
     * Bitmask of parameters left at their defaults, passed through untouched so the same defaults
     * apply on every re-run.
     */
    public final int defaultFlags;

    public VideoPlaybackContentFunction(Bundle bundle, Modifier modifier, PlaybackLaunchSession playbackLaunchSession, SimplePlayerController.SimplePlayerListener simplePlayerListener, Function1 function1, boolean flag, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.bundle = bundle;
        this.modifier = modifier;
        this.session = playbackLaunchSession;
        this.listener = simplePlayerListener;
        this.callback = function1;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The argument order must match the host's signature: bundle, modifier, session,
                // listener, callback and flag, then the Composer and the two bitmasks.
                VideoPlaybackScreenHostKt.VideoPlaybackScreenHost(this.bundle, this.modifier, this.session, this.listener, this.callback, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                VideoPlaybackScreenHostKt.VideoPlaybackScreenHost(this.bundle, this.modifier, this.session, this.listener, this.callback, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

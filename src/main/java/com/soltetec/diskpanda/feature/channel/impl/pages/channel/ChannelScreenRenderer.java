/*
 * Wraps either the channel main content or the video playback screen as a two-argument function
 * that takes a Composer and a boxed int. The first constructor stores channel state, fourteen
 * callbacks and a modifier and sets switchId to 0. The second stores a Bundle, playback ports, a
 * load view, a launch session, a lifecycle owner, an activity and a player listener and sets it to
 * 1. Both reuse the same Object fields, whose names fit only the first constructor, and invoke
 * casts them back by switchId before forwarding them with the composer and int; nothing changes
 * after construction.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel;

import android.os.Bundle;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

import com.bradetro.videoplayer.player.SimplePlayerController;
import com.soltetec.diskpanda.core.ui.LoadView;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackMusicCastPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeUiPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort;
import com.soltetec.diskpanda.feature.playback.impl.VideoPlayVideoModel;
import com.soltetec.diskpanda.feature.playback.impl.compose.VideoPlaybackScreenKt;

public final class ChannelScreenRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Object fields hold callbacks in branch 0 and playback collaborators in branch 1; for
     * example, onOpen holds a Function0 in the first case and the VideoPlayVideoModel in the
     * second.
     */
    public final Object listener;
    public final Object onPlay;
    public final Object onPause;
    public final Object state;
    public final Object onOpen;
    public final Object onClose;
    public final Object onRefresh;
    public final Object onLoad;
    public final Object onDelete;
    public final Object onShare;
    public final Object onEdit;
    public final Object onStop;
    public final Object onNext;
    public final Object onPrevious;
    /**
     * modifier, onSelect, isLoading and the three size ints are typed and used the same way by
     * both branches, so invoke reads them without casts.
     */
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean isLoading;
    public final int widthPx;
    public final int heightPx;
    public final int paddingPx;
    /**
     * 0 for the channel content and 1 for playback; invoke's default branch handles every value
     * other than 0.
     */
    public final int switchId;

    /**
     * onSelect is stored in its typed field, while the other thirteen callbacks go into Object
     * fields and are cast back in invoke, so their declared types here must match those casts.
     */
    public ChannelScreenRenderer(boolean isLoading, ChannelState.Success state, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onLoad, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function2 onPrevious, kotlin.jvm.functions.Function2 listener, kotlin.jvm.functions.Function1 onPlay, kotlin.jvm.functions.Function1 onPause, kotlin.jvm.functions.Function1 onStop, kotlin.jvm.functions.Function1 onNext, Modifier modifier, int widthPx, int heightPx, int paddingPx) {
        this.switchId = 0;
        this.isLoading = isLoading;
        this.state = state;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
        this.onSelect = onSelect;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onPrevious = onPrevious;
        this.listener = listener;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onNext = onNext;
        this.modifier = modifier;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.paddingPx = paddingPx;
    }

    /**
     * Each collaborator lands in a callback-named Object field; for example, the LoadView goes
     * into onPause, the LifecycleOwner into onNext and the FragmentActivity into onPrevious. Only
     * modifier, onSelect, isLoading and the three ints keep meanings that match their names.
     */
    public ChannelScreenRenderer(Bundle bundle, VideoPlayVideoModel videoPlayVideoModel, VideoPlaybackHostPort videoPlaybackHostPort, PlaybackSessionSignalsPort playbackSessionSignalsPort, PlaybackRuntimePort playbackRuntimePort, PlaybackFileMapperPort playbackFileMapperPort, PlaybackMusicCastPort playbackMusicCastPort, PlaybackTranscodeUiPort playbackTranscodeUiPort, VideoPlayPlatformPort videoPlayPlatformPort, LoadView loadView, PlaybackLaunchSession playbackLaunchSession, LifecycleOwner lifecycleOwner, FragmentActivity fragmentHost, Modifier modifier, kotlin.jvm.functions.Function1 onSelect, SimplePlayerController.SimplePlayerListener simplePlayerListener, boolean isLoading, int widthPx, int heightPx, int paddingPx) {
        this.switchId = 1;
        this.state = bundle;
        this.onOpen = videoPlayVideoModel;
        this.onClose = videoPlaybackHostPort;
        this.onRefresh = playbackSessionSignalsPort;
        this.onLoad = playbackRuntimePort;
        this.onDelete = playbackFileMapperPort;
        this.onShare = playbackMusicCastPort;
        this.onEdit = playbackTranscodeUiPort;
        this.onPlay = videoPlayPlatformPort;
        this.onPause = loadView;
        this.onStop = playbackLaunchSession;
        this.onNext = lifecycleOwner;
        this.onPrevious = fragmentHost;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.listener = simplePlayerListener;
        this.isLoading = isLoading;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.paddingPx = paddingPx;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Dispatch uses only the captured id; in both branches the first argument must be a
        // Composer and the second an Integer.
        switch (this.switchId) {
            case 0:
                ChannelState.Success success = (ChannelState.Success) this.state;
                kotlin.jvm.functions.Function0 openAction = (kotlin.jvm.functions.Function0) this.onOpen;
                kotlin.jvm.functions.Function0 closeAction = (kotlin.jvm.functions.Function0) this.onClose;
                kotlin.jvm.functions.Function0 refreshAction = (kotlin.jvm.functions.Function0) this.onRefresh;
                kotlin.jvm.functions.Function0 loadAction = (kotlin.jvm.functions.Function0) this.onLoad;
                kotlin.jvm.functions.Function1 shareHandler = (kotlin.jvm.functions.Function1) this.onShare;
                // onDelete is a Function0 here even though it sits among Function1 fields, so its
                // cast differs from its neighbours'.
                kotlin.jvm.functions.Function0 deleteAction = (kotlin.jvm.functions.Function0) this.onDelete;
                kotlin.jvm.functions.Function1 editHandler = (kotlin.jvm.functions.Function1) this.onEdit;
                kotlin.jvm.functions.Function2 previousHandler = (kotlin.jvm.functions.Function2) this.onPrevious;
                kotlin.jvm.functions.Function2 listenerHandler = (kotlin.jvm.functions.Function2) this.listener;
                kotlin.jvm.functions.Function1 playHandler = (kotlin.jvm.functions.Function1) this.onPlay;
                kotlin.jvm.functions.Function1 pauseHandler = (kotlin.jvm.functions.Function1) this.onPause;
                kotlin.jvm.functions.Function1 stopHandler = (kotlin.jvm.functions.Function1) this.onStop;
                kotlin.jvm.functions.Function1 nextHandler = (kotlin.jvm.functions.Function1) this.onNext;
                // A non-Composer first argument, or a null or non-Integer second argument, throws
                // before mainContentComposable runs.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) firstArg;
                int changed = ((java.lang.Integer) secondArg).intValue();
                // The argument order must follow mainContentComposable's parameter order. Many
                // neighbours share a type, such as the kotlin.jvm.functions.Function1 handlers, so a swap would still
                // compile.
                Object mainContent = ChannelScreenKt.mainContentComposable(this.isLoading, success, openAction, closeAction, refreshAction, loadAction, this.onSelect, shareHandler, deleteAction, editHandler, previousHandler, listenerHandler, playHandler, pauseHandler, stopHandler, nextHandler, this.modifier, this.widthPx, this.heightPx, this.paddingPx, composer, changed);
                return mainContent;
            // Reached with switchId 1, the only other value a constructor sets.
            default:
                Bundle bundle = (Bundle) this.state;
                VideoPlayVideoModel videoPlayVideoModel = (VideoPlayVideoModel) this.onOpen;
                VideoPlaybackHostPort videoPlaybackHostPort = (VideoPlaybackHostPort) this.onClose;
                PlaybackSessionSignalsPort playbackSessionSignalsPort = (PlaybackSessionSignalsPort) this.onRefresh;
                PlaybackRuntimePort playbackRuntimePort = (PlaybackRuntimePort) this.onLoad;
                PlaybackFileMapperPort playbackFileMapperPort = (PlaybackFileMapperPort) this.onDelete;
                PlaybackMusicCastPort playbackMusicCastPort = (PlaybackMusicCastPort) this.onShare;
                PlaybackTranscodeUiPort playbackTranscodeUiPort = (PlaybackTranscodeUiPort) this.onEdit;
                VideoPlayPlatformPort videoPlayPlatformPort = (VideoPlayPlatformPort) this.onPlay;
                LoadView loadView = (LoadView) this.onPause;
                PlaybackLaunchSession playbackLaunchSession = (PlaybackLaunchSession) this.onStop;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.onNext;
                FragmentActivity fragmentHost = (FragmentActivity) this.onPrevious;
                // The player listener is read from the field named listener, which holds a
                // Function2 in the other branch.
                SimplePlayerController.SimplePlayerListener simplePlayerListener = (SimplePlayerController.SimplePlayerListener) this.listener;
                androidx.compose.runtime.Composer videoComposer = (androidx.compose.runtime.Composer) firstArg;
                int videoChanged = ((java.lang.Integer) secondArg).intValue();
                // Here modifier and onSelect follow the collaborators, and isLoading follows the
                // listener, whereas isLoading leads in branch 0. The argument order follows
                // updateVideoPlaybackScreen, not the field layout, and the result is returned
                // unchanged.
                Object playbackScreen = VideoPlaybackScreenKt.updateVideoPlaybackScreen(bundle, videoPlayVideoModel, videoPlaybackHostPort, playbackSessionSignalsPort, playbackRuntimePort, playbackFileMapperPort, playbackMusicCastPort, playbackTranscodeUiPort, videoPlayPlatformPort, loadView, playbackLaunchSession, lifecycleOwner, fragmentHost, this.modifier, this.onSelect, simplePlayerListener, this.isLoading, this.widthPx, this.heightPx, this.paddingPx, videoComposer, videoChanged);
                return playbackScreen;
        }
    }
}

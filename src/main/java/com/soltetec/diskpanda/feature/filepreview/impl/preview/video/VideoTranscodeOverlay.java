/*
 * Replays a VideoBrowseTranscodeOverlay call with its captured transcode status, two Function0
 * actions and a Modifier, serving as the function Compose calls to draw that overlay again. The
 * kind 0 branch and the default branch make the identical call, so every kind value draws the same
 * overlay.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.TranscodeStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoTranscodeOverlay implements Function2 {
    // Selects which composable this restart lambda invokes.
    public final int kind;
    public final TranscodeStatus status;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Modifier modifier;
    /**
     * The captured changed bitmask. Each invoke ORs it with 1 before updateChangedFlags, so 0
     * becomes 1 and 6 becomes 7.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public VideoTranscodeOverlay(TranscodeStatus status, Function0 primaryAction, Function0 secondaryAction,
            Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.status = status;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Returns Unit.INSTANCE after the overlay runs, because Function2 needs an
                    // Object result.
                    VideoBrowseTranscodeOverlayKt.VideoBrowseTranscodeOverlay(status, primaryAction, secondaryAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same call as kind 0, reached by any kind other than 0.
                    VideoBrowseTranscodeOverlayKt.VideoBrowseTranscodeOverlay(status, primaryAction, secondaryAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

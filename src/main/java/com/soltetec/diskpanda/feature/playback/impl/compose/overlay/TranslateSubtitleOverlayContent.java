/*
 * Wraps a call to the translate-subtitle overlay composable in a two-argument function object that
 * Compose invokes with a Composer. It captures the session, the confirm and dismiss callbacks and
 * the changed mask, and each invoke calls TranslateSubtitleOverlay again with them.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore;

import kotlin.Unit;

public final class TranslateSubtitleOverlayContent implements kotlin.jvm.functions.Function2 {

    // Selects which composable of the translate overlay this lambda calls.
    public final int variant;
    public final VideoPlaybackDialogSessionStore.TranslateSubtitleSession session;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Changed-parameter mask from the original call; the overlay call passes no default mask.
     */
    public final int changedFlags;

    /**
     * Unlike the language wrapper, variant is not fixed by the constructor; the caller passes it
     * as the last argument.
     */
    public TranslateSubtitleOverlayContent(VideoPlaybackDialogSessionStore.TranslateSubtitleSession session, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, int changedFlags, int variant) {
        this.variant = variant;
        this.session = session;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // ORing 1 sets bit 0 of the changed mask so Compose runs the overlay instead of
                // skipping it as unchanged.
                TranslateSubtitleOverlayKt.TranslateSubtitleOverlay(this.session, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // The first argument must be a Composer; the second is not read.
                TranslateSubtitleOverlayKt.TranslateSubtitleOverlay(this.session, this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Supplies one row of the video detail lazy list. Compose calls invoke with a LazyItemScope, a
 * Composer and a changed mask, and the item helper that kind selects renders the captured
 * VideoDetail. Kinds 0 to 3 pick quality, bitrate, resolution and audio tracks; any other value
 * renders format tags.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.model.VideoDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VideoFileDetailPaneLambda implements Function3 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final VideoDetail detail;

    public VideoFileDetailPaneLambda(VideoDetail detail, int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override // pr.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Casting happens before the switch, so a wrong scope or Composer type fails the same way
        // for every kind. A null changedArg fails on unboxing.
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // A changed mask of 0 marks every argument as uncertain, so the helper compares
                // them itself instead of relying on the caller.
                VideoFileDetailPaneKt.VideoFileDetailPane_renderVideoQualityItem(lazyItemScope, this.detail, composer, 0);
                return Unit.INSTANCE;
            case 1:
                VideoFileDetailPaneKt.VideoFileDetailPane_renderBitrateItem(lazyItemScope, this.detail, composer, 0);
                return Unit.INSTANCE;
            case 2:
                VideoFileDetailPaneKt.VideoFileDetailPane_renderResolutionItem(lazyItemScope, this.detail, composer, 0);
                return Unit.INSTANCE;
            case 3:
                VideoFileDetailPaneKt.VideoFileDetailPane_renderAudioTracksItem(lazyItemScope, this.detail, composer, 0);
                return Unit.INSTANCE;
            default:
                VideoFileDetailPaneKt.VideoFileDetailPane_renderFormatTagsItem(lazyItemScope, this.detail, composer, 0);
                return Unit.INSTANCE;
        }
    }
}

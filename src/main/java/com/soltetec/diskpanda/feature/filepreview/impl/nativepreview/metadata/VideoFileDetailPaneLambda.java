package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.model.VideoDetail;

import kotlin.jvm.functions.Function3;

/**
 * Lazy list item content; kind selects which part of the video detail is drawn for this item.
 */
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
        // Casts run before the switch, so a wrong scope or a non-Integer flag fails for every
        // kind.
        int kind = this.kind;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                return VideoFileDetailPaneKt.videoDetailHeader(this.detail, lazyItemScope, composer, changedFlags);
            case 1:
                return VideoFileDetailPaneKt.videoDetailPlayback(this.detail, lazyItemScope, composer, changedFlags);
            case 2:
                return VideoFileDetailPaneKt.videoDetailBadges(this.detail, lazyItemScope, composer, changedFlags);
            case 3:
                return VideoFileDetailPaneKt.videoDetailFooter(this.detail, lazyItemScope, composer, changedFlags);
            // Any kind above 3 renders the generic detail section.
            default:
                return VideoFileDetailPaneKt.videoDetailSection(this.detail, lazyItemScope, composer, changedFlags);
        }
    }
}

/*
 * Adapts one of four text-item click handlers to a no-argument Function0, so the stored text,
 * action and callback can be handed to code that only calls invoke(). The kind fixed at
 * construction picks the target, and each target gets text, action, callback in that order,
 * whatever order the constructor takes them in.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.soltetec.diskpanda.feature.media.impl.components.SeasonSelectContentKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HideActionCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String text;
    public final Function0 action;

    public HideActionCallback(Function1 callback, String text, Function0 action, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 pick PlaybackEpisodeListOverlayKt, ShareMemberDetailScreenKt and
        // TvShowDetailScreenKt; every other value, including 3 or a negative number, reaches
        // SeasonSelectContentKt.
        switch (this.kind) {
            case 0:
                return PlaybackEpisodeListOverlayKt.onTextItemClick(this.text, this.action, this.callback);
            case 1:
                return ShareMemberDetailScreenKt.onTextItemClick(this.text, this.action, this.callback);
            case 2:
                return TvShowDetailScreenKt.onTextItemClick(this.text, this.action, this.callback);
            default:
                return SeasonSelectContentKt.onTextItemClick(this.text, this.action, this.callback);
        }
    }
}

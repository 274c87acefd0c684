/*
 * Builds lazy content for the detail screen. invoke receives a list or grid scope and passes it,
 * together with the captured info, the three Function1 callbacks and the AnimatedVisibilityScope,
 * to a TvShowDetailScreenKt function. Kind 0 expects a LazyListScope and calls detailSection.
 * Every other kind expects a LazyGridScope and calls buildMainContent.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function1;

/** Detail screen list content; {@code kind} selects which captured body runs. */
public final class TvShowDetailScreenLambda implements Function1 {
    public final int kind;
    public final TvShowDetailInfo info;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final AnimatedVisibilityScope animatedScope;
    public final Function1 thirdAction;

    public TvShowDetailScreenLambda(TvShowDetailInfo tvShowDetailInfo, Function1 function1, Function1 function12, AnimatedVisibilityScope animatedContent, Function1 function13, int i) {
        this.kind = i;
        this.info = tvShowDetailInfo;
        this.firstAction = function1;
        this.secondAction = function12;
        this.animatedScope = animatedContent;
        this.thirdAction = function13;
    }

    /**
     * The caller must pair kind with the matching scope type. Handing a grid scope to kind 0, or a
     * list scope to any other kind, fails at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TvShowDetailScreenKt.detailSection(this.info, this.firstAction, this.secondAction, this.animatedScope, this.thirdAction, (androidx.compose.foundation.lazy.LazyListScope) obj);
            default:
                return TvShowDetailScreenKt.buildMainContent(this.info, this.firstAction, this.secondAction, this.animatedScope, this.thirdAction, (androidx.compose.foundation.lazy.grid.LazyGridScope) obj);
        }
    }
}

/*
 * Supplies a no-argument action that passes a state function and detail info to castHeader for
 * kind 0, or to infoHeader for any other kind.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TvShowDetailInfoThunk implements Function0 {
    public final int kind;
    public final Function1 state;
    public final TvShowDetailInfo info;

    /**
     * The constructor takes kind first and info before state, while the screen functions receive
     * state before info.
     */
    public TvShowDetailInfoThunk(int i, TvShowDetailInfo tvShowDetailInfo, Function1 function1) {
        this.kind = i;
        this.state = function1;
        this.info = tvShowDetailInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TvShowDetailScreenKt.castHeader(this.state, this.info);
            default:
                return TvShowDetailScreenKt.infoHeader(this.state, this.info);
        }
    }
}

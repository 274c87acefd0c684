/*
 * Zero-argument callback around one MutableState. invoke passes that state to one of ten
 * TvShowDetailScreenKt functions chosen by kind and returns that function's result. Kinds 0 to 8
 * each name their own target. Any other value, including negatives and 9 or above, reaches
 * tvShowHeaderRow.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** State-bound action of the detail screen; {@code kind} selects which captured body runs. */
public final class TvShowDetailStateLambda implements Function0 {
    public final int kind;
    /**
     * The same MutableState is handed to every target; this object never reads or writes it
     * itself.
     */
    public final MutableState stateHolder;

    public TvShowDetailStateLambda(MutableState state, int i) {
        this.kind = i;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TvShowDetailScreenKt.tvShowFooterRow(this.stateHolder);
            case 1:
                return TvShowDetailScreenKt.buildEpisodeItemAction(this.stateHolder);
            case 2:
                return TvShowDetailScreenKt.actionRowLayout(this.stateHolder);
            case 3:
                return TvShowDetailScreenKt.screenContentBlock(this.stateHolder);
            case 4:
                return TvShowDetailScreenKt.tvShowLoadingRow(this.stateHolder);
            case 5:
                return TvShowDetailScreenKt.buildFooterItem(this.stateHolder);
            case 6:
                return TvShowDetailScreenKt.bottomPaddingSection(this.stateHolder);
            case 7:
                return TvShowDetailScreenKt.tvShowBottomBar(this.stateHolder);
            case 8:
                return TvShowDetailScreenKt.openOverlay(this.stateHolder);
            default:
                return TvShowDetailScreenKt.tvShowHeaderRow(this.stateHolder);
        }
    }
}

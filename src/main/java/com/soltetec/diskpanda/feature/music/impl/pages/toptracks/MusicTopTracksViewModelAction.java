/*
 * Binds a MusicTopTracksViewModel to one of four no-argument actions of the detail content, so it
 * can be passed wherever a Function0 is expected. invoke returns the chosen target's result.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

import kotlin.jvm.functions.Function0;

public final class MusicTopTracksViewModelAction implements Function0 {
    // Selects which content lambda invoke() forwards to.
    public final int variant;
    public final MusicTopTracksViewModel viewModel;

    public MusicTopTracksViewModelAction(MusicTopTracksViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // 0, 1 and 2 each pick their own target; 3 and any other number, negative included, reach
        // the last one.
        switch (variant) {
            case 0:
                return MusicTopTracksDetailScreenKt.MusicTopTracksDetailContent$lambda$30$lambda$29$lambda$21(viewModel);
            case 1:
                return MusicTopTracksDetailScreenKt.MusicTopTracksDetailContent$lambda$30$lambda$29$lambda$22(viewModel);
            case 2:
                return MusicTopTracksDetailScreenKt.MusicTopTracksDetailContent$lambda$30$lambda$29$lambda$25(viewModel);
            default:
                return MusicTopTracksDetailScreenKt.MusicTopTracksDetailContent$lambda$30$lambda$29$lambda$27(viewModel);
        }
    }
}

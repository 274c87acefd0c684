/*
 * Wraps a MusicAlbumDetailViewModel as a no-argument callback whose invoke passes the view model
 * to one of five album screen state functions chosen by kind, returning that function's result.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

import kotlin.jvm.functions.Function0;

public final class MusicAlbumDetailModelAction implements Function0 {
    // Selects which screen callback this instance forwards to.
    public final int kind;
    public final MusicAlbumDetailViewModel viewModel;

    /**
     * kind is stored without a check; values 0 to 3 pick their own target, and every other value,
     * including 4 and negatives, reaches the default branch.
     */
    public MusicAlbumDetailModelAction(MusicAlbumDetailViewModel musicAlbumDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = musicAlbumDetailViewModel;
    }

    @Override
    public final Object invoke() {
        MusicAlbumDetailViewModel musicAlbumDetailViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                return MusicAlbumDetailScreenKt.albumScreenState$lambda$6$1$2(musicAlbumDetailViewModel);
            case 1:
                return MusicAlbumDetailScreenKt.albumScreenState$lambda$7$1(musicAlbumDetailViewModel);
            case 2:
                return MusicAlbumDetailScreenKt.albumScreenState$lambda$8$1(musicAlbumDetailViewModel);
            case 3:
                return MusicAlbumDetailScreenKt.albumScreenState$lambda$9$1(musicAlbumDetailViewModel);
            default:
                return MusicAlbumDetailScreenKt.albumScreenState$lambda$10$1(musicAlbumDetailViewModel);
        }
    }
}

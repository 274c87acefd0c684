/*
 * Turns no-argument screen callbacks into Function0 objects bound to one
 * UpdateMusicListCoverViewModel. The tag fixed at construction chooses which of seven
 * UpdateMusicListCoverScreenKt functions invoke calls, and invoke returns that function's result.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover;

import kotlin.jvm.functions.Function0;

public final class ViewModelThunk implements Function0 {
    public final int $$type;
    /**
     * Held for the object's whole lifetime, so the view model stays reachable for as long as the
     * thunk is held.
     */
    public final UpdateMusicListCoverViewModel viewModel;

    public ViewModelThunk(UpdateMusicListCoverViewModel viewModel, int type) {
        this.$$type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch ($$type) {
            case 0:
                return UpdateMusicListCoverScreenKt.onConsumePickerResult(this.viewModel);
            case 1:
                return UpdateMusicListCoverScreenKt.onCloseSearchAlbum(this.viewModel);
            case 2:
                return UpdateMusicListCoverScreenKt.onHideLoading(this.viewModel);
            case 3:
                return UpdateMusicListCoverScreenKt.onSave(this.viewModel);
            case 4:
                return UpdateMusicListCoverScreenKt.onSearch(this.viewModel);
            case 5:
                return UpdateMusicListCoverScreenKt.onRetrySearch(this.viewModel);
            // Any tag other than 0 to 5, including 6, reaches onDismissSearchAlbum, so an
            // out-of-range tag calls it instead of failing.
            default:
                return UpdateMusicListCoverScreenKt.onDismissSearchAlbum(this.viewModel);
        }
    }
}

/*
 * Turns one-argument screen callbacks into Function1 objects bound to a given
 * UpdateMusicListCoverViewModel. The tag chosen at construction picks which
 * UpdateMusicListCoverScreenKt function receives the view model together with the argument.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover;

import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverAlbumItem;

import kotlin.jvm.functions.Function1;

public final class ViewModelFunction implements Function1 {
    public final int $$type;
    public final UpdateMusicListCoverViewModel viewModel;

    public ViewModelFunction(UpdateMusicListCoverViewModel viewModel, int type) {
        this.$$type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p) {
        // Tags 0 and 1 expect a String. Every other tag, not just 2, treats the argument as an
        // UpdateMusicListCoverAlbumItem, so a wrong tag given a String fails with
        // ClassCastException.
        switch ($$type) {
            case 0:
                return UpdateMusicListCoverScreenKt.onSearchTitleChanged(this.viewModel, (String) p);
            case 1:
                return UpdateMusicListCoverScreenKt.onSearchArtistChanged(this.viewModel, (String) p);
            default:
                return UpdateMusicListCoverScreenKt.onChooseAlbumItem(this.viewModel, (UpdateMusicListCoverAlbumItem) p);
        }
    }
}

/*
 * Defers a call into one of three screen functions until invoke runs, carrying the boolean,
 * callback and item those functions take. The item is stored untyped and cast only on invoke, so
 * its runtime type must match the variant: FileItemDto for 0, ChooseMusicListCoverFileItem for 1,
 * and CreateMovieListMediaItem for any other value.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.movefile;

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverFileItem;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaItem;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument callback for three screens; variant picks which screen's handler runs.
public final class ScreenContentSupplier implements Function0 {

    public final boolean flag;
    public final Function1 callback;
    public final Object item;
    public final int variant;


    public ScreenContentSupplier(final boolean flag, final Function1 callback, final Object item, final int variant) {
        this.variant = variant;
        this.flag = flag;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 or 1, negative ones included, falls to the default branch; for
        // example, 2 and 7 both select the movie list handler.
        switch (this.variant) {
            case 0: {
                // A mismatched item type throws ClassCastException here, not at construction.
                final FileItemDto fileItem = (FileItemDto) this.item;
                MoveFileScreenKt.onDirectoryItemClick(this.flag, this.callback, fileItem);
                return Unit.INSTANCE;
            }
            case 1: {
                final ChooseMusicListCoverFileItem coverItem = (ChooseMusicListCoverFileItem) this.item;
                ChooseMusicListCoverScreenKt.chooseCoverItem(this.flag, this.callback, coverItem);
                return Unit.INSTANCE;
            }
            default: {
                final CreateMovieListMediaItem mediaItem = (CreateMovieListMediaItem) this.item;
                CreateMovieListScreenKt.selectMediaItem(this.flag, this.callback, mediaItem);
                return Unit.INSTANCE;
            }
        }
    }
}

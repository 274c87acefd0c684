/*
 * Receives a picked cover source and hands it to a handler chosen by the index, together with the
 * three captured callbacks. Index 0 treats the argument as a CreateAlbumPictureFrom for the album
 * screen. Any other index treats it as a ChooseMovieListCoverSource for the movie-list cover host.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import com.soltetec.diskpanda.compose.model.CreateAlbumPictureFrom;
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverSource;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverHostKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 封面来源选择回调：捕获三个无参回调，按所选来源分发
 */
public final class CreateAlbumCoverPickerCallback implements Function1 {
    public final int dispatchIndex;
    public final Function0 onGalleryPick;
    public final Function0 onCameraPick;
    public final Function0 onCancel;

    public CreateAlbumCoverPickerCallback(int dispatchIndex, Function0 onGalleryPick, Function0 onCameraPick, Function0 onCancel) {
        this.dispatchIndex = dispatchIndex;
        this.onGalleryPick = onGalleryPick;
        this.onCameraPick = onCameraPick;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object arg0) {
        // The cast follows the index, so passing the other source type throws ClassCastException.
        // A null argument passes either cast unchanged.
        switch (dispatchIndex) {
            case 0: return CreateAlbumScreenKt.onPictureFromSelected(onGalleryPick, onCameraPick, onCancel, (CreateAlbumPictureFrom) arg0);
            default: return ChooseMovieListCoverHostKt.onCoverSourceSelected(onGalleryPick, onCameraPick, onCancel, (ChooseMovieListCoverSource) arg0);
        }
    }
}

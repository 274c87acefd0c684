/*
 * Lets one class stand in for six create-album actions: the view model and an index are fixed at
 * construction, and each invoke passes the view model to the CreateAlbumScreenKt function the
 * index selects, returning that result.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import kotlin.jvm.functions.Function0;

/**
 * 只持有 viewModel 的无参 lambda，按 dispatchIndex 调用 CreateAlbumScreenKt 中对应的函数
 */
public final class CreateAlbumActionRouter implements Function0 {
    public final int dispatchIndex;
    public final CreateAlbumViewModel viewModel;

    public CreateAlbumActionRouter(CreateAlbumViewModel viewModel, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 to 4 pick a named action; any other value, including negatives, falls to
        // dismissCreateAlbum instead of throwing.
        switch (dispatchIndex) {
            case 0: return CreateAlbumScreenKt.selectAlbumMode(viewModel);
            case 1: return CreateAlbumScreenKt.clearSelectedCover(viewModel);
            case 2: return CreateAlbumScreenKt.clearCreateFormError(viewModel);
            case 3: return CreateAlbumScreenKt.exitSelectionMode(viewModel);
            case 4: return CreateAlbumScreenKt.confirmCreateAlbum(viewModel);
            default: return CreateAlbumScreenKt.dismissCreateAlbum(viewModel);
        }
    }
}

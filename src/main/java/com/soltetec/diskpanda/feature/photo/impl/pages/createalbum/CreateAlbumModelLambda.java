package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lambda bodies from {@link AlbumCreationStackEntryProviderKt} that capture the view model and
 * take a list; {@code kind} selects which one runs.
 */
public final class CreateAlbumModelLambda implements Function1 {
    /**
     * 0 handles picked local pictures; any other value handles picked files. Both take the list in
     * p1.
     */
    public final int kind;

    public final CreateAlbumViewModel $model;

    public CreateAlbumModelLambda(CreateAlbumViewModel $model, int kind) {
        this.kind = kind;
        this.$model = $model;
    }

    /**
     * p1 must be a List, or the cast fails; a null passes the cast and goes on as is.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return AlbumCreationStackEntryProviderKt.onLocalPicturesPicked($model, (List) p1);
            default:
                return AlbumCreationStackEntryProviderKt.onFilesPicked($model, (List) p1);
        }
    }
}

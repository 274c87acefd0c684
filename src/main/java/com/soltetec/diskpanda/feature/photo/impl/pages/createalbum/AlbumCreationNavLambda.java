/*
 * Wraps a captured AlbumDetailNavPayload as a one-argument function. invoke casts its argument
 * according to kind and hands it, together with the payload, to one of two functions in
 * AlbumCreationStackEntryProviderKt.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import androidx.compose.runtime.DisposableEffectScope;

import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload;

import kotlin.jvm.functions.Function1;

/**
 * Lambda bodies from {@link AlbumCreationStackEntryProviderKt} that capture the album payload;
 * {@code kind} selects which one runs.
 */
public final class AlbumCreationNavLambda implements Function1 {
    public final int kind;

    public final AlbumDetailNavPayload $payload;

    public AlbumCreationNavLambda(AlbumDetailNavPayload $payload, int kind) {
        this.kind = kind;
        this.$payload = $payload;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 runs the disposable effect and any other value creates the view model; the
        // argument must match the chosen cast or ClassCastException is thrown.
        switch (kind) {
            case 0:
                return AlbumCreationStackEntryProviderKt.payloadDisposableEffect($payload, (DisposableEffectScope) p1);
            default:
                return AlbumCreationStackEntryProviderKt.createViewModel($payload, (CreateAlbumViewModel.Factory) p1);
        }
    }
}

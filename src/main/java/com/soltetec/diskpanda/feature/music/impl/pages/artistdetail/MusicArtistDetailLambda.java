/*
 * Wraps a file item and a callback as a no-argument function. Its invoke passes both to one of two
 * MusicArtistDetailScreenKt helpers: invokeIfNoError for variant 0 and invokeWithItem for variant
 * 1. The variant is fixed at construction and all fields are final, so an instance always takes
 * the same path.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFileItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The constructor's argument order selects the variant that is run.
public final class MusicArtistDetailLambda implements Function0 {
    public final int variant;
    public final MusicArtistFileItem item;
    public final Function1 callback;

    public MusicArtistDetailLambda(MusicArtistFileItem item, Function1 callback) {
        variant = 0;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Only the two constructors set the variant, so it is always 0 or 1, and the
                // default branch serves exactly variant 1.
                return MusicArtistDetailScreenKt.invokeIfNoError(item, this.callback);
            default:
                {
                    Function1 callback = this.callback;
                    return MusicArtistDetailScreenKt.invokeWithItem(item, callback);
                }
        }
    }

    public MusicArtistDetailLambda(Function1 callback, MusicArtistFileItem item) {
        variant = 1;
        this.callback = callback;
        this.item = item;
    }
}

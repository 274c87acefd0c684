package com.soltetec.diskpanda.feature.music.impl.pages.artistalbums;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist.OfflineMusicArtistScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recompose lambda: variant 0 serves the artist albums screen, any other the offline artist screen.
public final class MusicArtistAlbumsScreenLambda implements Function2 {
    /**
     * Only 0 selects the albums screen; every other value, negative ones included, falls to the
     * offline artist screen.
     */
    public final int variant;
    public final State state;
    public final Function1 scope;

    /**
     * The state arrives as MutableState but is kept as State, so the field depends on MutableState being usable as
     * a State.
     */
    public MusicArtistAlbumsScreenLambda(MutableState state, Function1 scope, int variant) {
        this.variant = variant;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        // The second argument must be a boxed Integer; anything else throws ClassCastException
        // during unboxing.
        int changedFlags = (Integer) p1;
        switch (variant) {
            case 0:
                return MusicArtistAlbumsScreenKt.recomposeContent(state, scope, composer, changedFlags);
            default:
                return OfflineMusicArtistScreenKt.recomposeContent(state, scope, composer, changedFlags);
        }
    }
}

/*
 * Adapts two HomeSurfaceRepositoryKt section functions to a Kotlin Function1; kind, fixed at
 * construction, picks which one invoke applies to its HomeDecodedSection argument.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache;

import kotlin.jvm.functions.Function1;

public final class PlaybackRefreshSectionFunction implements Function1 {
    public final int kind;

    public PlaybackRefreshSectionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which section function of the playback refresh is applied
        switch (this.kind) {
            case 0:
                return HomeSurfaceRepositoryKt.isPlaybackSection((HomeDecodedSection) obj);
            // Any kind other than 0, such as 1 or -1, falls through to directoryFid. An argument
            // that is not a HomeDecodedSection fails the cast with ClassCastException.
            default:
                return HomeSurfaceRepositoryKt.directoryFid((HomeDecodedSection) obj);
        }
    }
}

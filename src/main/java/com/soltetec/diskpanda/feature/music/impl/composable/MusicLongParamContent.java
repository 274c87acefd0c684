/*
 * Wraps a single long and a screen id into a callable that takes a Composer and an Integer. It
 * forwards the long with both arguments to one per-screen icon function. The id picks among nine
 * targets: 0 to 7 explicitly, and every other value to the top-tracks back-icon button. Both
 * fields are final, so an instance always goes through the same target.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MusicLongParamContent implements Function2 {
    public final int classId;
    public final long color;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        long j = this.color;
        switch (this.classId) {
            case 0:
                return MusicScaffoldKt.backIcon(j, composer, intValue);
            case 1:
                return MusicAlbumDetailScreenKt.backIcon(j, composer, intValue);
            case 2:
                return MusicArtistDetailScreenKt.backIcon(j, composer, intValue);
            // Id 3 differs from its neighbours: the favorite screen is served by renderMoreIcon
            // rather than a back-icon function, so not every id leads to a back icon.
            case 3:
                return MusicFavoriteScreenKt.renderMoreIcon(j, composer, intValue);
            case 4:
                return MusicListDetailScaffoldKt.backIcon(j, composer, intValue);
            case 5:
                return MusicNewAddHiResScreenKt.backIcon(j, composer, intValue);
            case 6:
                return MusicStationScaffoldKt.backIcon(j, composer, intValue);
            case 7:
                return MusicTagDetailScaffoldKt.renderBackIcon(j, composer, intValue);
            default:
                return MusicTopTracksScaffoldKt.backIconButton(j, composer, intValue);
        }
    }

    /**
     * Example: new MusicLongParamContent(c, 5), invoked with (composer, n), returns
     * MusicStationScaffoldKt.backIcon(c, composer, n).
     */
    public MusicLongParamContent(long j, int i) {
        this.classId = i;
        this.color = j;
    }
}

/*
 * Packs a boolean, a long and a screen selector into one two-argument callable. When it is invoked
 * with a Composer and an Integer, it forwards all four values to the sort-icon function of the
 * screen chosen by classId. The fields are final and set only by the constructor, so the target
 * for an instance never changes between calls.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MusicFlagLongContent implements Function2 {
    public final int classId;
    public final boolean flag;
    public final long color;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer: null throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        boolean z = this.flag;
        long j = this.color;
        // Ids 0 to 6 each pick one screen; 7 and every other value, negatives included, fall to
        // the top-tracks branch, so an out-of-range id does not throw.
        switch (this.classId) {
            case 0:
                return MusicScaffoldKt.sortIcon(z, j, composer, intValue);
            case 1:
                return MusicAlbumDetailScreenKt.sortIcon(z, j, composer, intValue);
            case 2:
                return MusicFavoriteScreenKt.sortIcon(z, j, composer, intValue);
            case 3:
                return MusicListDetailScaffoldKt.sortIcon(z, j, composer, intValue);
            case 4:
                return MusicNewAddHiResScreenKt.sortIcon(z, j, composer, intValue);
            case 5:
                return MusicStationScaffoldKt.sortIcon(z, j, composer, intValue);
            case 6:
                return MusicTagDetailScaffoldKt.renderSortIcon(z, j, composer, intValue);
            default:
                return MusicTopTracksScaffoldKt.sortIcon(z, j, composer, intValue);
        }
    }

    /**
     * The parameter order is id, long, boolean, which differs from the field order; e.g. new
     * MusicFlagLongContent(3, c, true) later calls MusicListDetailScaffoldKt.sortIcon(true, c,
     * composer, n).
     */
    public MusicFlagLongContent(int i, long j, boolean z) {
        this.classId = i;
        this.flag = z;
        this.color = j;
    }
}

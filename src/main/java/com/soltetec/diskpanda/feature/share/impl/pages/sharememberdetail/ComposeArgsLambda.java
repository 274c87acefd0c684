/*
 * Packs two captured objects and two captured ints into one Function2 that Compose later calls
 * with a Composer and a changed-flags int. The dispatchIndex set at construction picks which of
 * five composables gets those values. Each branch casts first and second to the types its own
 * target needs. So an index paired with wrongly typed captures fails with a ClassCastException
 * only when invoked, not when built. The typed constructor always uses index 0; the other
 * constructor accepts any index.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.ui.player.audio.DolbyBadgeKt;
import com.soltetec.diskpanda.core.ui.player.audio.DolbyBadgeType;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem;
import com.soltetec.diskpanda.feature.music.impl.pages.tags.MusicTagsScreenKt;
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerHostPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListMovieItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that holds two captured objects and two captured ints,
// then calls the composable selected by the index with the composer and flags.
public final class ComposeArgsLambda implements Function2 {
    /**
     * Set once at construction: 0 permission sheet, 1 movie-list grid item, 2 music tag grid item,
     * 3 Dolby badge, and any other value the cast mini-controller bar.
     */
    public final int dispatchIndex;
    /**
     * What first and second hold depends on dispatchIndex; every branch casts both, so they must
     * match the branch chosen.
     */
    public final Object first;
    public final int firstInt;
    public final Object second;
    public final int secondInt;

    /**
     * Fixes the index at 0, so the MutableState and Function1 parameters line up with the casts in
     * case 0.
     */
    public ComposeArgsLambda(MutableState first, int firstInt, Function1 second, int secondInt) {
        dispatchIndex = 0;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg0 is always cast to Composer and arg1 unboxed from Integer in every branch, so a null
        // arg1 throws NullPointerException whichever index is set.
        switch (dispatchIndex) {
            case 0:
                {
                    MutableState state = (MutableState) first;
                    Function1 callback = (Function1) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    // Here the ints are interleaved with the objects (state, firstInt, callback,
                    // secondInt), unlike cases 1 to 3, which pass both ints after the modifier.
                    return ShareMemberDetailScreenKt.permissionSheet(state, firstInt, callback, secondInt, composer, changed);
                }
            case 1:
                {
                    AddMediaToMovieListMovieItem item = (AddMediaToMovieListMovieItem) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    return AddMediaToMovieListScreenKt.gridItemContent(item, modifier, firstInt, secondInt, composer, changed);
                }
            case 2:
                {
                    MusicTagItem item = (MusicTagItem) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    return MusicTagsScreenKt.musicTagGridItemContent(item, modifier, firstInt, secondInt, composer, changed);
                }
            case 3:
                {
                    DolbyBadgeType type = (DolbyBadgeType) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    return DolbyBadgeKt.dolbyBadge(type, modifier, firstInt, secondInt, composer, changed);
                }
            // Catches every index other than 0 to 3, negative values included.
            default:
                {
                    // In this branch first is the Modifier and second the port, the reverse of
                    // cases 1 to 3 where second is the Modifier.
                    Modifier modifier = (Modifier) first;
                    CastMiniControllerHostPort port = (CastMiniControllerHostPort) second;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    return CastMiniControllerHostPort.ComposeDefaultImpls.barDefault(modifier, port, firstInt, secondInt, composer, changed);
                }
        }
    }

    /**
     * Argument order differs from field order; for example, new ComposeArgsLambda(tag, 5, 0, 2,
     * modifier) calls musicTagGridItemContent(tag, modifier, 5, 0, composer, changed).
     */
    public ComposeArgsLambda(Object first, int firstInt, int secondInt, int dispatchIndex, Object second) {
        this.dispatchIndex = dispatchIndex;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}

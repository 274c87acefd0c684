/*
 * Holds the arguments of one call to a torrent-content composable so they can be replayed. invoke
 * receives a Composer and update flags, then calls the composable again with the captured key,
 * slot, callbacks and modifier. Tag 0 replays TorrentContentEntryScreen; any other tag replays
 * TorrentContentScreen.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentContentNavKey;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TorrentContentScreenLambda implements Function2 {
    // Selects which composable is recomposed.
    public final int i;

    public final TorrentContentNavKey key;

    public final Function0 headerSlot;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Modifier modifier;

    /**
     * This is the changed-flag mask of the captured call. invoke sets its lowest bit before the
     * mask goes through updateChangedFlags, so a captured 6 is passed on as 7.
     */
    public final int changed;

    /**
     * This default-argument mask is passed through unchanged on every replay.
     */
    public final int defaults;

    /**
     * The tag is the last int parameter. The first int becomes changed and the second becomes
     * defaults, so mixing up their order would send the wrong masks to the composable.
     */
    public TorrentContentScreenLambda(TorrentContentNavKey torrentContentNavKey, Function0 function0, Function1 function1, Function1 function12, Modifier modifier, int i, int i10, int i11) {
        this.i = i11;
        this.key = torrentContentNavKey;
        this.headerSlot = function0;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.i) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument is the Compose update flags for this recomposition; the
                // captured masks, not these flags, are what the screen is recomposed with.
                int intValue = (Integer) obj2;
                TorrentContentEntryScreenKt.TorrentContentEntryScreen(this.key, this.headerSlot, this.firstCallback, this.secondCallback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // This branch uses the same captured arguments and mask handling as tag 0, but
                // calls TorrentContentScreen instead of the entry screen.
                TorrentContentScreenKt.TorrentContentScreen(this.key, this.headerSlot, this.firstCallback, this.secondCallback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}

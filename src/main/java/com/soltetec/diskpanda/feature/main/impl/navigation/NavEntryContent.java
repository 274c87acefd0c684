/*
 * Turns one of ten entry content helpers into a single three-argument function, so a navigation
 * entry can be handed one object that takes the entry's key, the Compose Composer and the changed
 * flags. The constructor fixes a kind number and a four-argument composable function. invoke
 * switches on the kind, casts the key to the type the chosen helper expects, unboxes the flags and
 * forwards the stored function with them. Kinds 0 and 2 expect their own nav key types, while
 * every other kind expects a TabNavState.
 */
package com.soltetec.diskpanda.feature.main.impl.navigation;

import state.TabNavState;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.main.api.navigation.MessageStandaloneNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseAudioListCoverNavKey;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.ChooseAudioListCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class NavEntryContent implements Function3 {
    // Selects which entry content this instance renders
    public final int kind;
    /**
     * Composable body passed unchanged to whichever helper the kind selects; this class never
     * calls it itself.
     */
    public final Function4 scope;

    /**
     * Neither argument is checked, so a null function reaches the helper as is, and a kind with no
     * case of its own lands in the default branch.
     */
    public NavEntryContent(int kind, Function4 composableFunction4) {
        this.kind = kind;
        this.scope = composableFunction4;
    }

    /**
     * The changed argument must be an Integer, since it is cast and unboxed, and null fails with
     * NullPointerException. A key of the wrong type for the kind fails with ClassCastException
     * before any helper runs, for example kind 1 given a MessageStandaloneNavKey.
     */
    @Override // functions.ComposableArticleSlot
    public final Object invoke(Object value, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Only kinds 0 and 2 take a dedicated nav key type; the message entry takes a
                // MessageStandaloneNavKey.
                return MessageEntryProviderKt.invokeMessageStandaloneContent(this.scope, (MessageStandaloneNavKey) value, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return MusicScaffoldKt.invokeMusicScaffoldContent(this.scope, (TabNavState) value, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ChooseAudioListCoverEntryProviderKt.invokeChooseAudioListCoverContent(this.scope, (ChooseAudioListCoverNavKey) value, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return MusicAlbumDetailScreenKt.invokeAlbumDetailContent(this.scope, (TabNavState) value, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return MusicFavoriteScreenKt.invokeFavoriteContent(this.scope, (TabNavState) value, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return MusicListDetailScaffoldKt.invokeListDetailContent(this.scope, (TabNavState) value, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return MusicNewAddHiResScreenKt.invokeNewAddHiResContent(this.scope, (TabNavState) value, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return MusicStationScaffoldKt.invokeStationContent(this.scope, (TabNavState) value, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return MusicTagDetailScaffoldKt.invokeTagDetailContent(this.scope, (TabNavState) value, (Composer) composer, ((Integer) changed).intValue());
            // Every kind outside 0 to 8 ends here, so 9, 42 and -1 all show the top tracks
            // content.
            default:
                return MusicTopTracksScaffoldKt.invokeTopTracksContent(this.scope, (TabNavState) value, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}

/*
 * Binds a navigator into a one-argument Kotlin function for navigation callbacks, with a fixed
 * variant choosing among static calls in the audio detail, main tab, music child, music list,
 * music play and music stack providers. Every call receives the navigator first and the invoke
 * argument cast to the type it expects, and its result is returned as is.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResArtistItem;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem;
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenArgs;

import java.util.List;

public final class NavEntryDispatcher implements kotlin.jvm.functions.Function1 {
    // selects which target this instance forwards to
    public final int variant;
    /**
     * Shared by every variant and always passed as the first argument.
     */
    public final Navigator navigator;

    public NavEntryDispatcher(Navigator navigator, int i) {
        this.variant = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p) {
        // A String is expected for variants 0, 1, 3, 11, 12, 15, 16, 20, 22, 23 and 26, a List for
        // 17, 19, 21, 25 and the default, and an item or argument type otherwise; a wrong type
        // throws ClassCastException.
        switch (variant) {
    case 0: return AudioDetailActivityNavEntryProviderKt.a(navigator, (String) p);
    case 1: return AudioDetailActivityNavEntryProviderKt.h(navigator, (String) p);
    case 2: return AudioDetailActivityNavEntryProviderKt.e(navigator, (EditAudioDetailScreenArgs) p);
    case 3: return MainTabMusicFileMoreStackNavEntriesFactoryKt.b(navigator, (String) p);
    // Variants 4 and 5 both take an OfflineTracksFileItem yet call different methods, so the
    // variant alone decides the call.
    case 4: return MusicChildNavEntryProviderKt.g(navigator, (OfflineTracksFileItem) p);
    case 5: return MusicChildNavEntryProviderKt.d(navigator, (OfflineTracksFileItem) p);
    case 6: return MusicChildNavEntryProviderKt.e(navigator, (OfflineAlbumListItem) p);
    // MusicArtistListItem is accepted by variants 7, 14, 18, 24 and 28, each routed to a different
    // method.
    case 7: return MusicChildNavEntryProviderKt.c(navigator, (MusicArtistListItem) p);
    case 8: return MusicChildNavEntryProviderKt.b(navigator, (MusicListListItem) p);
    case 9: return MusicChildNavEntryProviderKt.a(navigator, (OfflineMusicAction) p);
    case 10: return MusicListEntryProviderKt.d(navigator, (MusicListListItem) p);
    case 11: return MusicPlayEntryProviderKt.c(navigator, (String) p);
    case 12: return MusicPlayEntryProviderKt.a(navigator, (String) p);
    case 13: return MusicStackNavEntryProviderKt.x(navigator, (MusicAlbumListItem) p);
    case 14: return MusicStackNavEntryProviderKt.v(navigator, (MusicArtistListItem) p);
    case 15: return MusicStackNavEntryProviderKt.l(navigator, (String) p);
    case 16: return MusicStackNavEntryProviderKt.I(navigator, (String) p);
    case 17: return MusicStackNavEntryProviderKt.L(navigator, (List) p);
    case 18: return MusicStackNavEntryProviderKt.r(navigator, (MusicArtistListItem) p);
    case 19: return MusicStackNavEntryProviderKt.i(navigator, (List) p);
    case 20: return MusicStackNavEntryProviderKt.w(navigator, (String) p);
    case 21: return MusicStackNavEntryProviderKt.G(navigator, (List) p);
    case 22: return MusicStackNavEntryProviderKt.O(navigator, (String) p);
    case 23: return MusicStackNavEntryProviderKt.H(navigator, (String) p);
    case 24: return MusicStackNavEntryProviderKt.p0(navigator, (MusicArtistListItem) p);
    case 25: return MusicStackNavEntryProviderKt.d0(navigator, (List) p);
    case 26: return MusicStackNavEntryProviderKt.D(navigator, (String) p);
    case 27: return MusicStackNavEntryProviderKt.z(navigator, (MusicNewAddHiResArtistItem) p);
    case 28: return MusicStackNavEntryProviderKt.k(navigator, (MusicArtistListItem) p);
    // Any variant outside 0 to 28, negatives included, takes this List branch.
    default: return MusicStackNavEntryProviderKt.i0(navigator, (List) p);
}
    }
}

/*
 * Routes a single value to one of 27 navigation handlers across the music, music tab, offline
 * music, payment, photo, playback, search, share and tickets features, each given the captured
 * navigator. The kind fixed at construction selects the handler, and the value is cast to the type
 * that handler expects. Whatever the handler returns becomes the result of invoke.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileSaveBundleDto;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem;
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction;
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto;
import com.soltetec.diskpanda.feature.payment.impl.navigation.PaymentStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload;
import com.soltetec.diskpanda.feature.photo.impl.PhotoNavEntryProviderKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackAppBoundOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavEntriesRegisterHostPortImpl;
import com.soltetec.diskpanda.feature.share.impl.navigation.OpenShareEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareFilePreviewEntryProviderKt;
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketCreateNavKey;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListEntryProviderKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NavEntryRouterLambda implements Function1 {

    /**
     * Kinds 0 to 25 each have an explicit case; 26 and any other value reach the ticket-create
     * default.
     */
    public final int kind;

    public final Navigator navigator;

    public NavEntryRouterLambda(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 to 8 go to MusicStackNavEntryProviderKt, where text, artist and list values each
        // have several handlers told apart only by kind; for example, kind 6 reaches
        // openWithSecondText.
        switch (this.kind) {
            case 0:
                // A value whose runtime type does not match the kind throws ClassCastException
                // here, before any handler runs.
                return MusicStackNavEntryProviderKt.openWithText(navigator, (String) value);
            case 1:
                return MusicStackNavEntryProviderKt.openArtistItem(navigator, (MusicArtistListItem) value);
            case 2:
                return MusicStackNavEntryProviderKt.openWithList(navigator, (List) value);
            case 3:
                return MusicStackNavEntryProviderKt.openOtherArtistItem(navigator, (MusicArtistListItem) value);
            case 4:
                return MusicStackNavEntryProviderKt.openWithSecondList(navigator, (List) value);
            case 5:
                return MusicStackNavEntryProviderKt.openTagItem(navigator, (MusicTagItem) value);
            case 6:
                return MusicStackNavEntryProviderKt.openWithSecondText(navigator, (String) value);
            case 7:
                return MusicStackNavEntryProviderKt.openWithThirdList(navigator, (List) value);
            case 8:
                return MusicStackNavEntryProviderKt.openWithThirdText(navigator, (String) value);
            case 9:
                // Kinds 9 to 11 target the music tab provider; kind 10 expects a raw long array,
                // not a List.
                return MusicTabNavEntryProviderKt.openWithText(navigator, (String) value);
            case 10:
                return MusicTabNavEntryProviderKt.openWithLongArray(navigator, (long[]) value);
            case 11:
                return MusicTabNavEntryProviderKt.openAllMusicItem(navigator, (AllMusicFileItem) value);
            case 12:
                // Kinds 12 to 16 each reach a different feature: an offline music action, a
                // purchase result, an album detail, and two playback text handlers.
                return OfflineMusicSlideNavHostKt.onOfflineMusicAction(navigator, (OfflineMusicAction) value);
            case 13:
                return PaymentStackNavEntryProviderKt.onPurchaseResult(navigator, (PurchaseResultDto) value);
            case 14:
                return PhotoNavEntryProviderKt.onAlbumDetail(navigator, (AlbumDetailNavPayload) value);
            case 15:
                return PlaybackAppBoundOverlayNavEntryKt.onOverlayText(navigator, (String) value);
            case 16:
                return PlaybackOverlayNavEntryKt.onPlaybackText(navigator, (String) value);
            case 17:
                // Kinds 17 to 21 go to the search host ports. Three separate text handlers exist
                // there, so the kind alone picks which one receives the String.
                return SearchStackNavBindingsHostPortImpl.onSearchTextFirst(navigator, (String) value);
            case 18:
                return SearchStackNavBindingsHostPortImpl.onSearchTextSecond(navigator, (String) value);
            case 19:
                return SearchStackNavBindingsHostPortImpl.onSearchFileItem(navigator, (SearchFileItem) value);
            case 20:
                return SearchStackNavBindingsHostPortImpl.onSearchTextThird(navigator, (String) value);
            case 21:
                return SearchStackNavEntriesRegisterHostPortImpl.onRegisteredText(navigator, (String) value);
            case 22:
                // Kinds 22 to 24 all take a MoveFileSaveBundleDto, routed to the share opener or
                // to one of two preview handlers.
                return OpenShareEntryProviderKt.onMoveFileSave(navigator, (MoveFileSaveBundleDto) value);
            case 23:
                return ShareFilePreviewEntryProviderKt.onMoveFileSaveFirst(navigator, (MoveFileSaveBundleDto) value);
            case 24:
                return ShareFilePreviewEntryProviderKt.onMoveFileSaveSecond(navigator, (MoveFileSaveBundleDto) value);
            case 25:
                // The Integer is unboxed, so a null value throws NullPointerException.
                return TicketsListEntryProviderKt.onTicketNumber(navigator, ((Integer) value).intValue());
            default:
                // Every kind not matched above, including 26 and negatives, treats the value as a
                // TicketCreateNavKey.
                return TicketsListEntryProviderKt.onTicketCreate(navigator, (TicketCreateNavKey) value);
        }
    }
}

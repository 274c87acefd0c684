/*
 * Packs two captured values and a variant into one two-argument Kotlin function, letting screens
 * across music, offline, payment, photo, playback, search, settings and share go through one
 * callback class. The variant fixes which static call runs and how the stored values and invoke
 * arguments are cast. The stored values are typed Object, so a wrong pairing of variant and values
 * surfaces only at invoke time as ClassCastException. Most variants, twenty of thirty, take a
 * Composer and a boxed int as invoke arguments; the rest take strings, booleans, ints, lists or
 * items.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailUiState;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem;
import com.soltetec.diskpanda.feature.music.api.navigation.CreateMusicListNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistslist.MusicArtistsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.SearchAlbumState;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverViewModel;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineFileFolderNavHostKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderViewModel;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentResultUiState;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogUiState;
import com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult.PaymentResultScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailUiState;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.ComposableSingletons$AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumViewModel;
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssets;
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerBarKt;
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerViews;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSession;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchResult;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.settings.impl.pages.about.AboutScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.about.AboutUiState;
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleSettingScreenKt;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareStackNavBindingsAssemblyKt$assembleShareStackNavBindings$1;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareUiState;

import java.util.List;

public final class MusicScreenDispatcher implements kotlin.jvm.functions.Function2 {
    // selects which target this instance forwards to
    public final int variant;
    /**
     * First captured value, cast per variant: a Function3 for 0 and 1, a view model for 3, 6, 8
     * and 9, a navigator for 21.
     */
    public final Object firstArg;
    /**
     * Second captured value, also cast per variant, for example a State in 3, 6 and 9, and a
     * Function0 in 4, 14, 15, 27 and the default.
     */
    public final Object secondArg;

    /**
     * The variant sits between the two values in the parameter list; nothing here checks their
     * types, so swapped values fail only when invoke casts them.
     */
    public MusicScreenDispatcher(Object firstArg, int i, Object secondArg) {
        this.variant = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any variant above 28 or below 0 falls through to the default OpenShare call rather than
        // failing.
        switch (variant) {
    // Variants 0 and 1 both forward a Function3 and a nav key, but their invoke arguments differ
    // in order: 0 takes a Boolean then a List, 1 a String then a Boolean.
    case 0: return CreateMusicListEntryProviderKt.a((kotlin.jvm.functions.Function3) firstArg, (CreateMusicListNavKey) secondArg, ((Boolean) p0).booleanValue(), (List) p1);
    case 1: return MusicArtistDetailEntryProviderKt.e((kotlin.jvm.functions.Function3) firstArg, (MusicArtistDetailNavKey) secondArg, (String) p0, ((Boolean) p1).booleanValue());
    // Variants 2 and 12 pair a captured navigator, held second, with an item and a String supplied
    // at invoke time.
    case 2: return MusicStackNavEntryProviderKt.N((MusicStackRootNavBindings) firstArg, (Navigator) secondArg, (MusicListDetailFileItem) p0, (String) p1);
    // For composable-style variants like this one, p0 is cast to Composer and p1 unboxed to int; a
    // null p1 throws NullPointerException on unboxing.
    case 3: return MusicAlbumDetailScreenKt.i((MusicAlbumDetailViewModel) firstArg, (State) secondArg, (Composer) p0, ((Integer) p1).intValue());
    case 4: return MusicArtistDetailScreenKt.N((MusicArtistDetailUiState) firstArg, (kotlin.jvm.functions.Function0) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variant 5 captures a plain List and a one-argument callback.
    case 5: return MusicArtistsScreenKt.b((List) firstArg, (kotlin.jvm.functions.Function1) secondArg, (Composer) p0, ((Integer) p1).intValue());
    case 6: return MusicFavoriteScreenKt.N((MusicFavoriteViewModel) firstArg, (State) secondArg, (Composer) p0, ((Integer) p1).intValue());
    case 7: return MatchMusicInfoScreenKt.d((MatchMusicInfoUiState) firstArg, (kotlin.jvm.functions.Function1) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variant 8 breaks that pattern: the first invoke argument is unboxed as an int and the second
    // is an AllMusicSortType.
    case 8: return MusicScreenKt.w((AllMusicViewModel) firstArg, (kotlin.jvm.functions.Function1) secondArg, ((Integer) p0).intValue(), (AllMusicSortType) p1);
    case 9: return MusicNewAddHiResScreenKt.h((MusicNewAddHiResViewModel) firstArg, (State) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variants 9 and 10 both call MusicNewAddHiResScreenKt, but 10 takes a UI state first and the
    // view model second, whereas 9 holds the view model first.
    case 10: return MusicNewAddHiResScreenKt.h0((MusicNewAddHiResUiState) firstArg, (MusicNewAddHiResViewModel) secondArg, (Composer) p0, ((Integer) p1).intValue());
    case 11: return UpdateMusicListCoverScreenKt.D((SearchAlbumState.Show) firstArg, (UpdateMusicListCoverViewModel) secondArg, (Composer) p0, ((Integer) p1).intValue());
    case 12: return OfflineFileFolderNavHostKt.c((OfflineFileFolderViewModel) firstArg, (Navigator) secondArg, (OfflineFileFolderItem) p0, (String) p1);
    case 13: return OfflineHubScreenKt.n((kotlin.jvm.functions.Function0) firstArg, (OfflineHubUiState) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variants 13, 16 and 24 put the Function0 first and the state second, while 14, 15, 27 and
    // the default use the opposite order.
    case 14: return PayDialogScreenKt.n((PayDialogUiState) firstArg, (kotlin.jvm.functions.Function0) secondArg, (Composer) p0, ((Integer) p1).intValue());
    case 15: return PaymentResultScreenKt.b((PaymentResultUiState) firstArg, (kotlin.jvm.functions.Function0) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variant 16 casts the second value to the Error subtype of AlbumDetailUiState, so storing any
    // other state fails at the cast.
    case 16: return AlbumDetailScreenKt.B((kotlin.jvm.functions.Function0) firstArg, (AlbumDetailUiState.Error) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variant 17 captures the shared-transition and animated-visibility scopes rather than screen
    // data.
    case 17: return ComposableSingletons$AlbumDetailScreenKt.c((SharedTransitionScope) firstArg, (AnimatedVisibilityScope) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variant 18 passes p0 without a cast, so any object reaches F, while p1 is still unboxed as
    // an int.
    case 18: return CreateAlbumScreenKt.F((CreateAlbumViewModel) firstArg, (androidx.paging.compose.LazyPagingItems) secondArg, p0, ((Integer) p1).intValue());
    case 19: return CastMiniControllerBarKt.h((CastMiniControllerAssets) firstArg, (CastMiniControllerViews) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variant 20 unboxes both invoke arguments as ints, so invoke(3, 0) passes 3 and 0 after the
    // session and mutable state.
    case 20: return CastPlayListScreenKt.o((CastPlayListSession) firstArg, (MutableState) secondArg, ((Integer) p0).intValue(), ((Integer) p1).intValue());
    // Variant 21 receives a search article item and a two-argument function at call time, with the
    // navigator and host port captured.
    case 21: return SearchStackNavBindingsHostPortImpl.t((Navigator) firstArg, (SearchStackNavBindingsHostPortImpl) secondArg, (SearchArticleItem) p0, (kotlin.jvm.functions.Function2) p1);
    case 22: return SearchScreenKt.C((SearchResult.Channel) firstArg, (kotlin.jvm.functions.Function1) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variant 23, like 8, starts with an int, but its second argument is a String, passed after
    // the callbacks and mutable state.
    case 23: return SearchScreenKt.K((SearchScreenNavCallbacks) firstArg, (MutableState) secondArg, ((Integer) p0).intValue(), (String) p1);
    case 24: return AboutScreenKt.a((kotlin.jvm.functions.Function0) firstArg, (AboutUiState) secondArg, (Composer) p0, ((Integer) p1).intValue());
    case 25: return DownloadRuleSettingScreenKt.g((androidx.compose.runtime.snapshots.SnapshotStateList) firstArg, (kotlin.jvm.functions.Function1) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variant 26 takes two Strings, handed on in invoke order after the captured host port and
    // navigator.
    case 26: return ShareStackNavBindingsAssemblyKt$assembleShareStackNavBindings$1.a((ShareStackNavBindingsHostPort) firstArg, (Navigator) secondArg, (String) p0, (String) p1);
    case 27: return AddShareFileScreenKt.e((AddShareFileUiState) firstArg, (kotlin.jvm.functions.Function0) secondArg, (Composer) p0, ((Integer) p1).intValue());
    // Variant 28 holds two LazyPagingItems as its captured pair, both cast from the untyped
    // fields.
    case 28: return ManageLinksScreenKt.w((androidx.paging.compose.LazyPagingItems) firstArg, (androidx.paging.compose.LazyPagingItems) secondArg, (Composer) p0, ((Integer) p1).intValue());
    default: return OpenShareScreenKt.f((OpenShareUiState) firstArg, (kotlin.jvm.functions.Function0) secondArg, (Composer) p0, ((Integer) p1).intValue());
}
    }
}

/*
 * Packs four captured values and an int selector into one three-argument callable that forwards
 * them to one of thirty composable entry or screen functions. These span the media, music,
 * payment, photo, playback, playlist, search, settings, share and theater features. Because the
 * four slots are typed as Object, each kind fixes which type every slot must hold and the argument
 * position in which it reaches its callee. The constructors only decide which slot each argument
 * lands in. The three call arguments always come last, as the receiver or item, the Composer and
 * an Integer, and the callee's result is returned as is.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation;

import android.app.Activity;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.media.api.navigation.EpisodeDetailNavKey;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState;
import com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailActivityRootNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseCoverNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.EditAudioListNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileMoreNavKey;
import com.soltetec.diskpanda.feature.music.impl.components.chrome.MusicMiniPlayerBarKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.ChooseCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.EditAudioListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicFileMoreEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogViewModel;
import com.soltetec.diskpanda.feature.photo.api.navigation.ChooseAlbumCoverNavKey;
import com.soltetec.diskpanda.feature.photo.impl.navigation.AlbumCreationStackNavBindingsKt;
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavHostCallbacks;
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackSessionArgsPort;
import com.soltetec.diskpanda.feature.playback.impl.navigation.VideoPlaybackNavEntryKt;
import com.soltetec.diskpanda.feature.playlist.api.navigation.RecommendMediaListNavKey;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.RecommendMediaListEntryProviderKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist.RecommendMediaListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist.RecommendMovieListScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareDialogNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareToUserNavKey;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogInnerEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareStackNavBindings;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareToUserEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesViewModel;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem;
import com.soltetec.diskpanda.feature.theater.impl.navigation.AddPhotoToAlbumEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumViewModel;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;

/**
 * Composable three-argument body that forwards its four captured values to the
 * entry or screen function selected by {@code kind}.
 */
public final class NavEntryDispatcher implements Function3 {

    /**
     * Values 0 to 28 pick a named case; any other value, including the 29 set by the last
     * constructor, reaches the album-item branch.
     */
    public final int kind;

    /**
     * Holds a Navigator in twelve cases; elsewhere a view model, a String, a paging list, a State,
     * UI state or a callback, as the case decides.
     */
    public final Object primary;

    /**
     * Its type varies the most across cases; in case 22 it is a second Navigator, in case 21 a
     * ShareStackNavBindings and in case 15 the playback session args port.
     */
    public final Object secondary;

    /**
     * Carries a Modifier in cases 12, 24, 26 and 28, an Activity in 13, and a view model in 7, 8,
     * 11 and the default, among other types.
     */
    public final Object tertiary;

    /**
     * A Function1 in most cases. It is a Function0 in 1, 7, 12, 24, 26 and 28, a String in 6, a
     * view model in 13, a paging list in 18, a SharedTransitionScope in 19 and a Function3 in 14.
     */
    public final Object quaternary;

    /**
     * The second parameter fills quaternary, not secondary, so the argument order is primary,
     * quaternary, secondary, tertiary. Swapping them fails only later, as a ClassCastException
     * inside invoke.
     */
    public NavEntryDispatcher(Object primary, Object quaternary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The switch is the only place slot types are checked: a slot or a1 of the wrong type for kind
     * throws ClassCastException at its cast, before the callee runs.
     */
    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0:
                // Episode detail entry: a1 is the EpisodeDetailNavKey, and the slots supply a
                // Navigator, Function1, Function4 and Function7 in primary, quaternary, secondary,
                // tertiary order.
                return EpisodeDetailEntryProviderKt.episodeDetailContent(
                        (Navigator) this.primary,
                        (Function1) this.quaternary,
                        (Function4) this.secondary,
                        (Function7) this.tertiary,
                        (EpisodeDetailNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 1:
                // Mini player bar body inside a BoxScope: primary is the MusicPlayChromeUiState
                // and the other three slots are no-argument callbacks.
                return MusicMiniPlayerBarKt.renderMusicMiniPlayerBarContent(
                        (MusicPlayChromeUiState) this.primary,
                        (Function0) this.quaternary,
                        (Function0) this.secondary,
                        (Function0) this.tertiary,
                        (BoxScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 2:
                // Secondary is passed first here, ahead of the Navigator in primary, so slot order
                // and the callee's parameter order differ.
                return AudioDetailActivityNavEntryProviderKt.rootEntryContent(
                        (Function0) this.secondary,
                        (Navigator) this.primary,
                        (Function3) this.tertiary,
                        (Function1) this.quaternary,
                        (AudioDetailActivityRootNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 3:
                // a1 is the ChooseCoverNavKey; secondary, a Function4, is passed before quaternary
                // and tertiary.
                return ChooseCoverEntryProviderKt.chooseCoverContent(
                        (Navigator) this.primary,
                        (Function4) this.secondary,
                        (Function1) this.quaternary,
                        (Function0) this.tertiary,
                        (ChooseCoverNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 4:
                // Same layout the kind-4 constructor produces: quaternary Function1 first, then
                // the Navigator and two Function3 values.
                return EditAudioListEntryProviderKt.editAudioListComposable(
                        (Function1) this.quaternary,
                        (Navigator) this.primary,
                        (Function3) this.secondary,
                        (Function3) this.tertiary,
                        (EditAudioListNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 5:
                // Secondary must be a Function2, while quaternary and tertiary are both Function1,
                // so swapping those two still casts but hands each callback to the other
                // parameter.
                return MusicFileMoreEntryProviderKt.musicFileMoreContent(
                        (Navigator) this.primary,
                        (Function1) this.quaternary,
                        (Function2) this.secondary,
                        (Function1) this.tertiary,
                        (MusicFileMoreNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 6:
                // All four slots are Strings and a1 is a RowScope; every cast succeeds for any
                // String, so a wrong slot order shows only as misplaced text, never as an
                // exception.
                return AudioDetailScreenKt.renderAudioInfoRow(
                        (String) this.primary,
                        (String) this.quaternary,
                        (String) this.secondary,
                        (String) this.tertiary,
                        (RowScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 7:
                // a1 must be a Result.Success, and the edit view model is taken from tertiary.
                return EditAudioDetailScreenKt.editAudioDetailSuccessContent(
                        (Function0) this.primary,
                        (Function0) this.quaternary,
                        (Function2) this.secondary,
                        (EditAudioDetailViewModel) this.tertiary,
                        (Result.Success) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 8:
                // Paging list in primary and a ColumnScope as a1; quaternary is passed last, after
                // the view model in tertiary.
                return MusicFileListScreenKt.pagingListContent(
                        (LazyPagingItems) this.primary,
                        (Function2) this.secondary,
                        (MusicFileListViewModel) this.tertiary,
                        (Function1) this.quaternary,
                        (ColumnScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 9:
                // primary must be a Compose State and secondary the file-more view model; a1 is a
                // BoxScope.
                return MusicFileMoreScreenKt.recomposeMusicFileMoreScreen(
                        (State) this.primary,
                        (Function1) this.quaternary,
                        (MusicFileMoreViewModel) this.secondary,
                        (Function1) this.tertiary,
                        (BoxScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 10:
                // View model in primary and a State in tertiary, with a Function1 in quaternary
                // and a Function0 in secondary.
                return MusicListScreenKt.pagedGridContent(
                        (MusicListScreenViewModel) this.primary,
                        (Function1) this.quaternary,
                        (Function0) this.secondary,
                        (State) this.tertiary,
                        (BoxScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 11:
                // Slot types match case 8 apart from the view model class, but quaternary is
                // passed second rather than last.
                return MusicRecentListScreenKt.buildTabContent(
                        (LazyPagingItems) this.primary,
                        (Function1) this.quaternary,
                        (Function2) this.secondary,
                        (MusicRecentListViewModel) this.tertiary,
                        (ColumnScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 12:
                // a1 is a Result.Success; secondary must be a Function5 and tertiary the Modifier.
                return UpdateMusicListCoverScreenKt.composeLoadedContent(
                        (UpdateMusicListCoverViewModel) this.primary,
                        (Function0) this.quaternary,
                        (Function5) this.secondary,
                        (Modifier) this.tertiary,
                        (Result.Success) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 13:
                // Needs an Activity in tertiary and the payment dialog view model in quaternary;
                // a1 is a Result.Success.
                return SpacePaymentDialogScreenKt.composeSuccessContent(
                        (Function0) this.primary,
                        (SpacePaymentDialogViewModel) this.quaternary,
                        (Function0) this.secondary,
                        (Activity) this.tertiary,
                        (Result.Success) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 14:
                // Matches the kind-14 constructor: the Function4 in secondary leads, then the
                // Navigator, a Function3 from quaternary and a Function2 from tertiary.
                return AlbumCreationStackNavBindingsKt.chooseAlbumCoverStackEntryContent(
                        (Function4) this.secondary,
                        (Navigator) this.primary,
                        (Function3) this.quaternary,
                        (Function2) this.tertiary,
                        (ChooseAlbumCoverNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 15:
                // Secondary holds the VideoPlaybackSessionArgsPort and tertiary the
                // VideoPlaybackNavHostCallbacks; a1 is the VideoPlaybackNavKey.
                return VideoPlaybackNavEntryKt.videoPlaybackContent(
                        (VideoPlaybackSessionArgsPort) this.secondary,
                        (Navigator) this.primary,
                        (VideoPlaybackNavHostCallbacks) this.tertiary,
                        (Function1) this.quaternary,
                        (VideoPlaybackNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 16:
                // a1 is the RecommendMediaListNavKey, with a Function3 in secondary and a
                // Function2 in tertiary.
                return RecommendMediaListEntryProviderKt.renderRecommendMediaList(
                        (Navigator) this.primary,
                        (Function1) this.quaternary,
                        (Function3) this.secondary,
                        (Function2) this.tertiary,
                        (RecommendMediaListNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 17:
                // Grid in a ColumnScope: paging list in primary, then a Function2 from secondary,
                // a Function1 from quaternary and a Function3 from tertiary.
                return RecommendMediaListScreenKt.RecommendMediaListGrid(
                        (LazyPagingItems) this.primary,
                        (Function2) this.secondary,
                        (Function1) this.quaternary,
                        (Function3) this.tertiary,
                        (ColumnScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 18:
                // Quaternary holds the paging list here, not primary, and tertiary an
                // AnimatedVisibilityScope.
                return RecommendMovieListScreenKt.tabScaffoldContent(
                        (Function0) this.primary,
                        (LazyPagingItems) this.quaternary,
                        (Function4) this.secondary,
                        (AnimatedVisibilityScope) this.tertiary,
                        (BoxScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 19:
                // a1 is a LazyItemScope; primary is a String, and the two transition scopes sit in
                // quaternary and secondary.
                return SearchScreenKt.folderNameTab(
                        (String) this.primary,
                        (SharedTransitionScope) this.quaternary,
                        (AnimatedVisibilityScope) this.secondary,
                        (Function0) this.tertiary,
                        (LazyItemScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 20:
                // Three String slots plus a Function1 in quaternary; as in case 6, a misordered
                // String slot would not throw.
                return LanguageSettingScreenKt.appLanguageSheetContent(
                        (String) this.primary,
                        (String) this.secondary,
                        (Function1) this.quaternary,
                        (String) this.tertiary,
                        (ColumnScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 21:
                // Secondary must be a ShareStackNavBindings, not a function, alongside two
                // Function1 callbacks.
                return ShareDialogEntryProviderKt.shareDialogEntryContent(
                        (Navigator) this.primary,
                        (ShareStackNavBindings) this.secondary,
                        (Function1) this.quaternary,
                        (Function1) this.tertiary,
                        (ShareDialogNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 22:
                // Both primary and secondary are Navigators, so mixing them up still passes the
                // casts and gives each callee parameter the other navigator.
                return ShareDialogInnerEntryProviderKt.ShareDialogContent(
                        (Navigator) this.primary,
                        (Navigator) this.secondary,
                        (Function1) this.quaternary,
                        (Function1) this.tertiary,
                        (ShareDialogNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 23:
                // Two Function0 callbacks come from secondary and tertiary and a Function1 from
                // quaternary, with the ShareToUserNavKey as a1.
                return ShareToUserEntryProviderKt.shareToUserEntryContent(
                        (Navigator) this.primary,
                        (Function0) this.secondary,
                        (Function0) this.tertiary,
                        (Function1) this.quaternary,
                        (ShareToUserNavKey) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 24:
                // Same slot types and order as cases 26 and 28, differing only in the view model
                // class in primary.
                return AddShareFileScreenKt.renderLoadingContent(
                        (AddShareFileViewModel) this.primary,
                        (Function0) this.quaternary,
                        (Function0) this.secondary,
                        (Modifier) this.tertiary,
                        (BoxScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 25:
                // Same layout as case 27 apart from the UI state class in primary: paging list in
                // secondary, with Function1 values in quaternary and tertiary.
                return CopyLinkScreenKt.buildLinkList(
                        (CopyLinkUiState) this.primary,
                        (LazyPagingItems) this.secondary,
                        (Function1) this.quaternary,
                        (Function1) this.tertiary,
                        (ColumnScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 26:
                // Only the primary cast tells this apart from case 24; handing it an
                // AddShareFileViewModel throws ClassCastException.
                return OpenShareScreenKt.renderLoadingContent(
                        (OpenShareViewModel) this.primary,
                        (Function0) this.quaternary,
                        (Function0) this.secondary,
                        (Modifier) this.tertiary,
                        (BoxScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 27:
                return SharedLinkScreenKt.shareSheetContent(
                        (SharedLinkUiState) this.primary,
                        (LazyPagingItems) this.secondary,
                        (Function1) this.quaternary,
                        (Function1) this.tertiary,
                        (ColumnScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            case 28:
                return ShareRulesScreenKt.loadingDialogContent(
                        (ShareRulesViewModel) this.primary,
                        (Function0) this.quaternary,
                        (Function0) this.secondary,
                        (Modifier) this.tertiary,
                        (BoxScope) a1,
                        (Composer) a2,
                        (Integer) a3
                );
            default:
                // Any kind outside 0 to 28 lands here, so an unintended value shows up as a
                // ClassCastException on these casts rather than as a skipped branch.
                return AddPhotoToAlbumEntryProviderKt.renderAlbumItem(
                        (Function4) this.secondary,
                        (AddPhotoToAlbumViewModel) this.tertiary,
                        (Navigator) this.primary,
                        (Function1) this.quaternary,
                        (AddPhotoAlbumItem) a1,
                        (Composer) a2,
                        (Integer) a3
                );
        }
    }

    /**
     * Takes secondary first and a typed Navigator second. It fits cases that cast primary to
     * Navigator and quaternary to Function1: 0, 2, 3, 5, 15, 16, 21, 22 and 23.
     */
    public NavEntryDispatcher(Object s, Navigator p, Object t, Function1 q, int k) {
        this.kind = k;
        this.secondary = s;
        this.primary = p;
        this.tertiary = t;
        this.quaternary = q;
    }

    /**
     * Secondary is typed as a Function here, so kind must select a case that casts
     * secondary to a type that holder satisfies.
     */
    public NavEntryDispatcher(Object p, Function s, Object t, Function1 q, int k) {
        // Unlike the constructor above, primary comes first and may be any type; only secondary
        // and quaternary are type-constrained at construction.
        this.kind = k;
        this.primary = p;
        this.secondary = s;
        this.tertiary = t;
        this.quaternary = q;
    }

    /**
     * Here the third argument fills quaternary and the fourth tertiary; the types of primary,
     * secondary and tertiary stay unchecked until invoke.
     */
    public NavEntryDispatcher(Object p, Object s, Function1 q, Object t, int k) {
        this.kind = k;
        this.primary = p;
        this.secondary = s;
        this.quaternary = q;
        this.tertiary = t;
    }

    public NavEntryDispatcher(Function1 q, Navigator p, Function3 s, Function3 t) {
        // Fixing kind at 4 means the typed parameters already match the edit-audio-list branch's
        // casts, though the two Function3 values can still be swapped without error.
        this.kind = 4;
        this.quaternary = q;
        this.primary = p;
        this.secondary = s;
        this.tertiary = t;
    }

    public NavEntryDispatcher(Function4 s, Navigator p, Function3 q, Function2 t) {
        // Fixing kind at 14 makes the parameter types match that branch's casts one for one.
        this.kind = 14;
        this.secondary = s;
        this.primary = p;
        this.quaternary = q;
        this.tertiary = t;
    }

    public NavEntryDispatcher(Function4 s, AddPhotoToAlbumViewModel t, Navigator p, Function1 q) {
        // 29 has no case of its own, so this instance always reaches the default album-item
        // branch, whose casts match these parameter types.
        this.kind = 29;
        this.secondary = s;
        this.tertiary = t;
        this.primary = p;
        this.quaternary = q;
    }
}

/*
 * Wraps one of twenty-nine content functions, plus a settings fallback, behind one three-argument
 * function object. A constructor stores a case number and up to three captured values in fixed
 * slots. Later, invoke receives the receiver value, the Composer and the change flags. It casts
 * the slots to the types the chosen case expects and forwards everything to that function. The
 * slot a value lands in depends on which constructor was used, so each case reads its slots in the
 * order its constructor filled them.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.recent;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ReviewActionCallbacks;

import kotlin.Function;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.bridge.RecentListItemDto;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailPaneKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchChromeKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailPhase;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailScreenKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicStandaloneNavKey;
import com.soltetec.diskpanda.feature.music.impl.components.chrome.MusicFloatChromeKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTabNavBindings;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTabNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreenKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState;
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineMoreActionNavKey;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineMoreActionEntryProviderKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleViewModel;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogViewModel;
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavKey;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.PhotosFileSelectScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ShowSubtitleBottomSheetKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist.RecommendMovieListScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsAccountSummary;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsScreenCallbacks;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.Set;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

// Shared composable lambda body; caseIndex selects which screen content is rendered.
public final class ScreenLambda implements Function3 {
    /**
     * Set once and final, so an instance always renders the same content; 0 to 28 pick a case and
     * any other value goes to the settings fallback.
     */
    public final int caseIndex;
    /**
     * The slots are plain Object; each must hold the runtime type its selected case casts it to,
     * or invoke throws ClassCastException before calling anything.
     */
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;

    /**
     * Stores each value in the slot of the same name; caseIndex is the third parameter, between
     * slot2 and slot3.
     */
    public ScreenLambda(Object slot1, Object slot2, int caseIndex, Object slot3) {
        this.caseIndex = caseIndex;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
    }

    /**
     * first is the receiver or item (a layout scope, list item, navigation key, callbacks or
     * Result.Success), and changed is the boxed Compose change-flag value; all three arguments are
     * forwarded as the last three parameters.
     */
    @Override
    public final Object invoke(Object first, Object composer, Object changed) {
        switch (caseIndex) {
            case 0:
                // Renders one recent-list row: first is that row's RecentListItemDto, and slot3
                // supplies the AnimatedVisibilityScope passed with it.
                return RecentScreenKt.recentItemContent((Function1) slot1, (Function1) slot2, (AnimatedVisibilityScope) slot3, (RecentListItemDto) first,
                        (Composer) composer, (Integer) changed);
            case 1:
                return VideoFileDetailPaneKt.detailPaneItem((FilePreviewModel) slot1, (String) slot2, (String) slot3, (LazyItemScope) first,
                        (Composer) composer, (Integer) changed);
            case 2:
                // The receiver here is ReviewActionCallbacks rather than a Compose scope, so the
                // caller must pass that type as first.
                return FileSwitchChromeKt.fileSwitchChromeContent((FilePreviewModelDto) slot1, (Navigator) slot2, (MutableIntState) slot3, (ReviewActionCallbacks) first,
                        (Composer) composer, (Integer) changed);
            case 3:
                return ImdbBindDialogScreenKt.imdbBindDialogContent((ImdbBindDialogViewModel) slot1, (Modifier) slot2, (State) slot3, (BoxScope) first,
                        (Composer) composer, (Integer) changed);
            case 4:
                return FileMetadataDetailScreenKt.metadataDetailContent((FileMetadataDetailPhase.Content) slot1, (Function0) slot2, (Modifier) slot3, (BoxScope) first,
                        (Composer) composer, (Integer) changed);
            case 5:
                return HomeTabScreenContentKt.homeTabCallbacksItem((HomeTabUiCallbacks) slot1, (SharedTransitionScope) slot2, (AnimatedVisibilityScope) slot3, (LazyItemScope) first,
                        (Composer) composer, (Integer) changed);
            case 6:
                // Reads slot1, slot3, then slot2: the Function0 kept in slot2 is passed last,
                // after the AnimatedVisibilityScope from slot3.
                return HomeTabScreenContentKt.homeTabActionItem((SharedTransitionScope) slot1, (AnimatedVisibilityScope) slot3, (Function0) slot2, (LazyItemScope) first,
                        (Composer) composer, (Integer) changed);
            case 7:
                return MoviesScreenKt.moviesContent((MoviesViewModel) slot1, (State) slot2, (MutableState) slot3, (ColumnScope) first,
                        (Composer) composer, (Integer) changed);
            case 8:
                return TvShowsScreenKt.tvShowsContent((TvShowsViewModel) slot1, (State) slot2, (MutableState) slot3, (ColumnScope) first,
                        (Composer) composer, (Integer) changed);
            case 9:
                return MusicFloatChromeKt.musicFloatChromeContent((MusicPlayChromeUiState) slot1, (Function0) slot2, (Function0) slot3, (BoxScope) first,
                        (Composer) composer, (Integer) changed);
            case 10:
                // Cases 10, 18 and 24 take a navigation key as receiver and also pass a Navigator,
                // so each renders the content of one navigation entry.
                return MusicTabNavEntryProviderKt.standaloneEntryContent((Navigator) slot1, (MusicTabNavBindings) slot2, (Function2) slot3,
                        (MusicStandaloneNavKey) first, (Composer) composer, (Integer) changed);
            case 11:
                // Pairs with the String-first constructor, which fixes caseIndex at 11; new
                // ScreenLambda("x", f, g) puts "x" in slot3, f in slot1 and g in slot2, and
                // invoke(scope, c, 0) then calls allMusicListItem("x", f, g, scope, c, 0).
                return AllMusicScreenKt.allMusicListItem((String) slot3, (Function1) slot1, (Function1) slot2, (LazyItemScope) first, (Composer) composer,
                        (Integer) changed);
            case 12:
                // Here first is cast to AnimatedVisibilityScope, not a layout scope. It is the only case where an
                // AnimatedVisibilityScope arrives as the receiver.
                return AllMusicScreenKt.allMusicAnimatedContent((Function0) slot1, (Function0) slot2, (Function0) slot3, (AnimatedVisibilityScope) first,
                        (Composer) composer, (Integer) changed);
            case 13:
                // The UI state comes from slot2 and the Function1 from slot1, so the first two
                // slots are read in swapped order.
                return EditAudioDetailScreenKt.editAudioDetailContent((EditAudioDetailUiState) slot2, (Function1) slot1, (MutableState) slot3, (ColumnScope) first,
                        (Composer) composer, (Integer) changed);
            case 14:
                // Reads slot2, slot3, then slot1, so the Function1 held in slot1 is the last
                // captured argument.
                return MusicFileListScreenKt.musicFileItemContent((Function2) slot2, (MusicFileListViewModel) slot3, (Function1) slot1, (MusicFileListFileItem) first,
                        (Composer) composer, (Integer) changed);
            case 15:
                // Cases 15, 16 and 23 cast first to Result.Success, so any other Result subtype
                // passed here fails the cast.
                return MusicFileMoreScreenKt.musicFileMoreSuccessContent((Function1) slot1, (MusicFileMoreViewModel) slot3, (Function1) slot2, (Result.Success) first,
                        (Composer) composer, (Integer) changed);
            case 16:
                return MusicHomeScreenKt.musicHomeSuccessContent((MusicHomeViewModel) slot2, (AnimatedVisibilityScope) slot3, (Function1) slot1, (Result.Success) first,
                        (Composer) composer, (Integer) changed);
            case 17:
                // Uses the same slot2, slot3, slot1 order as cases 14 and 16.
                return OfflineMusicScreenKt.offlineMusicContent((State) slot2, (AnimatedVisibilityScope) slot3, (Function1) slot1, (ColumnScope) first, (Composer) composer,
                        (Integer) changed);
            case 18:
                // Navigator comes from slot2 and the Function1 from slot1; the Function5 in slot3
                // is passed last.
                return OfflineMoreActionEntryProviderKt.moreActionEntryContent((Navigator) slot2, (Function1) slot1, (Function5) slot3, (OfflineMoreActionNavKey) first,
                        (Composer) composer, (Integer) changed);
            case 19:
                return DownloadSubtitleScreenKt.downloadSubtitleContent((DownloadSubtitleUiState) slot1, (Function0) slot2,
                        (DownloadSubtitleViewModel) slot3, (BoxScope) first, (Composer) composer, (Integer) changed);
            case 20:
                // Cases 20 and 21 both read the OfflineHubUiState from slot2 and a Function1 from
                // slot1; they differ only in slot3, an icon set here and a Function0 in case 21.
                return OfflineHubScreenKt.offlineHubIconItem((OfflineHubUiState) slot2, (OfflineHubIconSet) slot3, (Function1) slot1, (LazyItemScope) first,
                        (Composer) composer, (Integer) changed);
            case 21:
                return OfflineHubScreenKt.offlineHubActionItem((OfflineHubUiState) slot2, (Function0) slot3, (Function1) slot1, (LazyItemScope) first,
                        (Composer) composer, (Integer) changed);
            case 22:
                // Same slot types and order as case 3: view model in slot1, Modifier in slot2,
                // State in slot3, with a BoxScope receiver.
                return FebCoinPayDialogScreenKt.febCoinPayDialogContent((FebCoinPayDialogViewModel) slot1, (Modifier) slot2, (State) slot3, (BoxScope) first,
                        (Composer) composer, (Integer) changed);
            case 23:
                return PayDialogScreenKt.payDialogSuccessContent((Function0) slot1, (PayDialogViewModel) slot2, (Context) slot3, (Result.Success) first,
                        (Composer) composer, (Integer) changed);
            case 24:
                // Mirrors case 18: Navigator from slot2, Function1 from slot1, and a Function4
                // from slot3.
                return AlbumDetailScreenKt.albumDetailEntryContent((Navigator) slot2, (Function1) slot1, (Function4) slot3, (AlbumDetailNavKey) first,
                        (Composer) composer, (Integer) changed);
            case 25:
                // Cases 25 and 26 both take LazyPagingItems from slot2 and a Function1 from slot1;
                // slot3 holds a Function0 here and a Set in case 26.
                return AlbumListScreenKt.albumListContent((LazyPagingItems) slot2, (Function0) slot3, (Function1) slot1, (ColumnScope) first,
                        (Composer) composer, (Integer) changed);
            case 26:
                return PhotosFileSelectScreenKt.photosFileSelectContent((LazyPagingItems) slot2, (Set) slot3, (Function1) slot1, (ColumnScope) first,
                        (Composer) composer, (Integer) changed);
            case 27:
                return ShowSubtitleBottomSheetKt.subtitleSheetContent((String) slot1, (Function0) slot2, (Function0) slot3, (ColumnScope) first,
                        (Composer) composer, (Integer) changed);
            case 28:
                // Unlike cases 25 and 26, the LazyPagingItems sits in slot1 and is read first.
                return RecommendMovieListScreenKt.recommendMovieListContent((LazyPagingItems) slot1, (Function4) slot2, (AnimatedVisibilityScope) slot3, (ColumnScope) first,
                        (Composer) composer, (Integer) changed);
            // Catches every caseIndex outside 0 to 28, for example 29 or -1; the slots must then
            // hold the settings types, or the casts throw.
            default:
                return SettingScreenKt.settingsContent((SettingsAccountSummary) slot1, (String) slot2, (SettingsScreenCallbacks) slot3, (ColumnScope) first,
                        (Composer) composer, (Integer) changed);
        }
    }

    /**
     * The Function parameter goes into slot2 while the first two go to slot1 and slot3, so cases
     * reading slot1, slot3, slot2 (6 and 15) see this constructor's argument order.
     */
    public ScreenLambda(Object slot1, Object slot3, Function holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot1 = slot1;
        this.slot3 = slot3;
        this.slot2 = holder;
    }

    /**
     * The Function1 goes into slot1 and the first two into slot2 and slot3, so cases reading
     * slot2, slot3, slot1 (14, 16, 17, 20, 21, 25, 26) see this constructor's argument order.
     */
    public ScreenLambda(Object slot2, Object slot3, Function1 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot1 = function;
    }

    /**
     * The Function1 goes into slot1, between slot2 and slot3, so cases reading slot2, slot1, slot3
     * (13, 18, 24) see this constructor's argument order.
     */
    public ScreenLambda(Object slot2, Function1 function, Object slot3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot2 = slot2;
        this.slot1 = function;
        this.slot3 = slot3;
    }

    /**
     * The only constructor with a fixed case: it always sets 11 and fills the slots in the order
     * allMusicListItem reads them.
     */
    public ScreenLambda(String slot3, Function1 slot1, Function1 slot2) {
        this.caseIndex = 11;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.slot2 = slot2;
    }
}

/*
 * One Function1 class serves thirty target functions across the music, offline, payment, photo,
 * playback, playlist, search and settings screens. Each instance stores a variant number and two
 * captured values. When invoked, it casts those values and its single runtime argument to the
 * types that one target expects, then returns that target's result. The variant must match what
 * first and second actually hold, because invoke trusts it without checking; a mismatch appears
 * only at call time as a ClassCastException. Some targets take a lazy list or grid scope as the
 * argument rather than a data item.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.model.BottomSelectItem;
import com.soltetec.diskpanda.core.model.OpenSubtitleItem;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountStore;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverUiState;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubNavigation;
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineMoreActionNavKey;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineFileFolderNavHostKt;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineMoreActionEntryProviderKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderViewModel;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogUiState;
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload;
import com.soltetec.diskpanda.feature.photo.impl.navigation.PhotoTabEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.navigation.PhotoTabNavBindings;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseAlbumCoverHostKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverViewModel;
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssets;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPort;
import com.soltetec.diskpanda.feature.playback.impl.bridge.MainTabPlaybackStackNavEntriesRegisterHostPortImpl;
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCompositionPorts;
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerBarKt;
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerViews;
import com.soltetec.diskpanda.feature.playback.impl.compose.VideoPlaybackScreenHostKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.OpenSubtitleLanguageTab;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.OpenSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.OpenSubtitleViewModel;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.SimpleUrlPlaybackScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackEngineDisposeHandle;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverHostKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchUiState;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListViewModel;
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingTabNavBindings;
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.chooselanguage.ChooseLanguageScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import sh.calvin.reorderable.ReorderableLazyListState;

import params.ChannelRenewParams;

public final class MusicTopTracksDetailCallbacks implements Function1 {
    // Selects which target invoke() forwards to; first and second are the captured values for it.
    public final int variant;
    /**
     * Passed as the target's first argument. Its runtime type depends on variant: a Function4 for
     * 0, ChannelRenewParams for 1, a Navigator for 3, a MyAccountStore for 23.
     */
    public final Object first;
    /**
     * Passed as the target's second argument. For example, it is the track List for variant 0, the
     * MusicTopTracksViewModel for 1, and a MutableState for 21, 28 and the last branch.
     */
    public final Object second;

    /**
     * Parameter order differs from field order: first, then variant, then second. Nothing is
     * validated here, so a wrong pairing of captured values and variant is accepted and fails only
     * when invoke runs.
     */
    public MusicTopTracksDetailCallbacks(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (variant) {
            case 0:
                // Variant 0 forwards a single item together with the whole captured list, so the
                // target sees both the chosen item and the list it was chosen from.
                return MusicTopTracksDetailScreenKt.playTrackInList((Function4) first, (List) second, (MusicTopTracksFileItem) argument);
            case 1:
                // The index stays boxed as an Integer rather than being unboxed, so a null index
                // reaches selectIndex as null instead of throwing here.
                return MusicTopTracksDetailScreenKt.selectIndex((ChannelRenewParams) first, (MusicTopTracksViewModel) second, (Integer) argument);
            case 2:
                // Variants 2, 7, 15, 19, 20, 25, 26 and 27 receive a LazyGridScope or
                // LazyListScope as the argument. For these, the captured state and callback are
                // the inputs and the scope is where the target adds its content.
                return UpdateMusicListCoverScreenKt.coverGridContent((UpdateMusicListCoverUiState) first, (Function1) second, (LazyGridScope) argument);
            case 3:
                // The Navigator is the first captured value in variants 3, 10, 12 and 17 but the
                // second in variant 8. The constructor arguments must follow each target's own
                // parameter order, not a shared convention.
                return OfflineFileFolderNavHostKt.openFolderItem((Navigator) first, (OfflineFileFolderViewModel) second, (OfflineFileFolderItem) argument);
            case 4:
                return OfflineMoreActionEntryProviderKt.onMoreAction((Function1) first, (OfflineMoreActionNavKey) second, (String) argument);
            case 5:
                return OfflineFileFolderScreenKt.iconForItem((OfflineFileFolderViewModel) first, (OfflineFileFolderIconSet) second, (OfflineFileFolderItem) argument);
            case 6:
                return OfflineHubScreenKt.handleHubNavigation((Function1) first, (OfflineHubViewModel) second, (OfflineHubNavigation) argument);
            case 7:
                return FebCoinPayDialogScreenKt.payOptionGridContent((FebCoinPayDialogUiState) first, (Function1) second, (LazyGridScope) argument);
            case 8:
                return PhotoTabEntryProviderKt.openAlbumDetail((PhotoTabNavBindings) first, (Navigator) second, (AlbumDetailNavPayload) argument);
            case 9:
                return ChooseAlbumCoverHostKt.onAlbumCoverResult((ChooseCoverViewModel) first, (Function1) second, (Boolean) argument);
            case 10:
                // Variants 10, 12 and 17 all take a VideoPlaybackOverlayRequest with a captured
                // Navigator. Their second values differ: the port implementation itself, a
                // PlaybackFileSelectPort, or PlaybackCompositionPorts.
                return MainTabPlaybackStackNavEntriesRegisterHostPortImpl.showPlaybackOverlay((Navigator) first, (MainTabPlaybackStackNavEntriesRegisterHostPortImpl) second, (VideoPlaybackOverlayRequest) argument);
            case 11:
                // The Context arrives only at call time, while the assets and view holder are
                // fixed when the instance is built. The same instance can therefore create views
                // for different contexts.
                return CastMiniControllerBarKt.createCastMiniControllerView((CastMiniControllerAssets) first, (CastMiniControllerViews) second, (Context) argument);
            case 12:
                return VideoPlaybackScreenHostKt.showVideoOverlay((Navigator) first, (PlaybackFileSelectPort) second, (VideoPlaybackOverlayRequest) argument);
            case 13:
                // The argument is a DisposableEffectScope, the receiver type Compose's
                // DisposableEffect gives its effect block; the activity and dispose handle are
                // captured beforehand.
                return VideoPlaybackScreenHostKt.disposePlaybackEngineEffect((FragmentActivity) first, (PlaybackEngineDisposeHandle) second, (DisposableEffectScope) argument);
            case 14:
                return OpenSubtitleScreenKt.selectSubtitleItem((OpenSubtitleViewModel) first, (OpenSubtitleLanguageTab) second, (OpenSubtitleItem) argument);
            case 15:
                return OpenSubtitleScreenKt.subtitleListContent((State) first, (OpenSubtitleViewModel) second, (LazyListScope) argument);
            case 16:
                // Casting to Map does not check key or value types because generics are erased, so
                // a map of the wrong element types passes here and fails only where its entries
                // are used.
                return SearchUploadSubtitleScreenKt.selectUploadOption((Function0) first, (Map) second, (String) argument);
            case 17:
                return SimpleUrlPlaybackScreenKt.showSimpleUrlOverlay((Navigator) first, (PlaybackCompositionPorts) second, (VideoPlaybackOverlayRequest) argument);
            case 18:
                return ChooseMovieListCoverHostKt.onMovieListCoverResult((ChooseMovieListCoverViewModel) first, (Function1) second, (Boolean) argument);
            case 19:
                return EditMovieListDetailScreenKt.movieListGridContent((State) first, (AnimatedVisibilityScope) second, (LazyGridScope) argument);
            case 20:
                return SearchScreenKt.suggestionListContent((SearchUiState.ShowSuggestion) first, (Function1) second, (LazyListScope) argument);
            case 21:
                // Passing the MutableState itself rather than its current value lets the target
                // read and write the state at call time. The same pattern appears in variants 28
                // and the last branch.
                return SearchScreenKt.onSearchQuery((SearchScreenNavCallbacks) first, (MutableState) second, (String) argument);
            case 22:
                return SearchArticleListScreenKt.openArticleItem((Function2) first, (SearchArticleListViewModel) second, (SearchArticleItem) argument);
            case 23:
                // Variant 23 is the only case whose runtime argument is itself a Function0,
                // supplied by the caller rather than captured.
                return SettingEntryProviderKt.runAccountAction((MyAccountStore) first, (CoroutineScope) second, (Function0) argument);
            case 24:
                return SettingEntryProviderKt.openSettingLink((SettingTabNavBindings) first, (Context) second, (String) argument);
            case 25:
                return ChooseDownloadLanguageScreenKt.downloadLanguageListContent((ChooseDownloadLanguageViewModel) first, (ReorderableLazyListState) second, (LazyListScope) argument);
            case 26:
                // The first value must be a java.util.ArrayList specifically; any other List
                // implementation fails this cast.
                return ChooseLanguageScreenKt.languageListContent((ArrayList) first, (Function1) second, (LazyListScope) argument);
            case 27:
                return DownloadRuleSettingScreenKt.downloadRuleListContent((SnapshotStateList) first, (ReorderableLazyListState) second, (LazyListScope) argument);
            case 28:
                return SettingScreenKt.onBottomSelectItem((SettingViewModel) first, (MutableState) second, (BottomSelectItem) argument);
            // Any variant outside 0 to 28, negative values included, lands here and is treated as
            // a TestSpeedViewModel plus a MutableState.
            default:
                return TestSpeedScreenKt.onTestSpeedInput((TestSpeedViewModel) first, (MutableState) second, (String) argument);
        }
    }
}

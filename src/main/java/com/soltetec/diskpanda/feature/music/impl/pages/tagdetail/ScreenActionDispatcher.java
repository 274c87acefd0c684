/*
 * Bundles one deferred screen action into a zero-argument function. The constructor stores a
 * selector and two untyped arguments. Each later invoke() uses the selector to cast both arguments
 * and call exactly one static target from the music, offline, payment, photo, playback or playlist
 * screens. No field changes after construction, so every call on an instance forwards to the same
 * target with the same two objects. Callers must pair each selector with arguments of the types
 * its branch expects.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.navigation3.runtime.result.ResultEventBus;
import androidx.paging.compose.LazyPagingItems;

import com.bradetro.videoplayer.model.Subtitle;
import com.bradetro.videoplayer.model.WifiUploadSubtitle;
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery;
import com.soltetec.diskpanda.core.model.OpenSubtitleItem;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksViewModel;
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleItemDto;
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleLanguageDto;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderViewModel;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayBillingPeriod;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogViewModel;
import com.soltetec.diskpanda.feature.photo.api.navigation.CreateAlbumNavKey;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoAlbumCache;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoTimelineCache;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailVideoModel;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.AlbumCreationStackEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumViewModel;
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleExtendedLanguageOption;
import com.soltetec.diskpanda.feature.playback.api.navigation.CastPlayListNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.ChoosePlayCastNavKey;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.OpenSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackDialogNavEntryKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.VideoPlaybackNavEntryKt;
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem;
import com.soltetec.diskpanda.feature.playlist.impl.bridge.PlaylistChooseMediaPortImpl;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.CreateMovieListEntryProviderKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaListViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist.RecommendMediaListScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both arguments are held as Object, so their types are checked only when invoke() runs. A wrong
 * pairing surfaces there as a ClassCastException, not at construction.
 */
public final class ScreenActionDispatcher implements Function0 {
    // Chooses which of the shared callbacks below runs on invoke().
    public final int selector;
    /**
     * Cast to the first parameter type of the chosen target, which varies by selector. It can be a
     * view model, a callback, a Navigator, a cache, an Activity, a ResultEventBus or, for selector
     * 23, a String.
     */
    public final Object firstArg;
    /**
     * Cast to the second parameter type of the chosen target, which again depends on the selector.
     * In branches 4, 18, 21 and 24 this is a Function0.
     */
    public final Object secondArg;

    /**
     * The selector sits between the two arguments in the parameter list, although it is the first
     * field. For example, new ScreenActionDispatcher(vm, 0, tracks) gives firstArg = vm, selector
     * = 0 and secondArg = tracks.
     */
    public ScreenActionDispatcher(final Object arg1, final int selector, final Object arg2) {
        this.selector = selector;
        this.firstArg = arg1;
        this.secondArg = arg2;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.selector) {
            // The cast is to the raw List type, so the types of the elements are not checked here.
            case 0 -> result = MusicTagDetailScreenKt.startDownload(((MusicTagDetailViewModel) firstArg), ((List) secondArg));
            case 1 -> result = MusicTopTracksDetailScreenKt.handleTrackList(((MusicTopTracksViewModel) firstArg), ((List) secondArg));
            case 2 -> result = DownloadSubtitleScreenKt.onLanguageClicked((Function1) firstArg, (DownloadSubtitleLanguageDto) secondArg);
            case 3 -> result = DownloadSubtitleScreenKt.onSubtitleSidSelected((Function1) firstArg, (DownloadSubtitleItemDto) secondArg);
            // The Function0 in this branch, and in branches 18, 21 and 24, is passed to the target
            // without being invoked here.
            case 4 -> result = OfflineFileFolderScreenKt.navigateUp((OfflineFileFolderViewModel) firstArg, (Function0) secondArg);
            case 5 -> result = OfflineHubScreenKt.reportOfflineFiles((Function1) firstArg, (OfflineHubUiState) secondArg);
            case 6 -> result = PayDialogScreenKt.selectBillingPeriodOnTap((Function1) firstArg, (PayBillingPeriod) secondArg);
            case 7 -> result = PayDialogScreenKt.confirmApplePurchaseClick((PayDialogViewModel) firstArg, (MutableState) secondArg);
            case 8 -> result = SpacePaymentDialogScreenKt.startPayment((Activity) firstArg, (SpacePaymentDialogViewModel) secondArg);
            // Selectors 9 to 11 use the same factory class and differ in the cache and the
            // PhotoCacheQuery subtype they expect. Passing an AlbumList query to selector 9 fails
            // the Timeline cast.
            case 9 -> result = PhotoCachePagerFactory.timelinePagingSource((PhotoTimelineCache) firstArg, (PhotoCacheQuery.Timeline) secondArg);
            case 10 -> result = PhotoCachePagerFactory.albumListPagingSource((PhotoAlbumCache) firstArg, (PhotoCacheQuery.AlbumList) secondArg);
            case 11 -> result = PhotoCachePagerFactory.albumContentPagingSource((PhotoAlbumCache) firstArg, (PhotoCacheQuery.AlbumContent) secondArg);
            case 12 -> result = AlbumDetailScreenKt.emitAlbumPayload((AlbumDetailVideoModel) firstArg, (Function1) secondArg);
            case 13 -> result = AlbumDetailScreenKt.deleteAlbumThenExit((AlbumDetailVideoModel) firstArg, (Navigator) secondArg);
            case 14 -> result = AlbumCreationStackEntryProviderKt.openChooseCover((Navigator) firstArg, (CreateAlbumNavKey) secondArg);
            case 15 -> result = CreateAlbumScreenKt.deleteSelectedPictures((LazyPagingItems) firstArg, (CreateAlbumViewModel) secondArg);
            case 16 -> result = ChooseOpenSubtitleLanguageScreenKt.onLanguageClick((Function2) firstArg, (OpenSubtitleExtendedLanguageOption) secondArg);
            case 17 -> result = OpenSubtitleScreenKt.onSubtitleItemClick((Function1) firstArg, (OpenSubtitleItem) secondArg);
            case 18 -> result = SearchUploadSubtitleScreenKt.pickSubtitleAndDismiss((Function0) firstArg, (WifiUploadSubtitle) secondArg);
            case 19 -> result = PlaybackDialogNavEntryKt.castPlayListDismissAction((CastPlayListNavKey) firstArg, (Navigator) secondArg);
            case 20 -> result = PlaybackDialogNavEntryKt.choosePlayCastDismissAction((ChoosePlayCastNavKey) firstArg, (Navigator) secondArg);
            case 21 -> result = PlaybackOverlayNavEntryKt.onSubtitleSelected((Subtitle) firstArg, (Function0) secondArg);
            case 22 -> result = VideoPlaybackNavEntryKt.consumeSystemBack((Navigator) firstArg, (MutableState) secondArg);
            // Unlike the neighbouring branches, the String comes first and the
            // PlaylistChooseMediaPortImpl instance second, matching the target's parameter order.
            case 23 -> result = PlaylistChooseMediaPortImpl.createPagingSource((String) firstArg, (PlaylistChooseMediaPortImpl) secondArg);
            case 24 -> result = CreateMovieListEntryProviderKt.reportMovieListSaved((ResultEventBus) firstArg, (Function0) secondArg);
            case 25 -> result = ChooseMediaScreenKt.toggleItemSelection((ChooseMediaListViewModel) firstArg, (ChooseMediaListItem) secondArg);
            case 26 -> result = CreateMovieListScreenKt.toggleEditPage((CreateMovieListViewModel) firstArg, (LazyPagingItems) secondArg);
            case 27 -> result = EditMovieListDetailScreenKt.toggleItem((EditMovieListDetailViewModel) firstArg, (MovieListDetailMediaItem) secondArg);
            case 28 -> result = MovieListDetailScreenKt.onMediaItemSelected((Function1) firstArg, (MovieListDetailMediaItem) secondArg);
            // Selector 29 and every other value outside 0 to 28, negative ones included, land
            // here. The arguments are then cast to a Function1 and a RecommendMediaListItem.
            default -> result = RecommendMediaListScreenKt.onRecommendMediaItemClick((Function1) firstArg, (RecommendMediaListItem) secondArg);
        };
        // invoke() never substitutes a value of its own; whatever object the target returned is
        // what the caller receives.
        return result;
    }
}

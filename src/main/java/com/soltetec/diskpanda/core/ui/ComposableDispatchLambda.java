/*
 * Packs twenty-six different call targets into one four-argument function object, so any of them
 * can be handed to code that expects a Function4. Each instance stores an integer selector and
 * three untyped captured values. invoke switches on the selector, casts the captured values and
 * its four call arguments to the types that branch needs, and forwards them all to a static
 * function on a Kotlin file class. Twenty-four branches render UI and receive a Composer as the
 * third argument; cases 1 and 6 instead take four plain data arguments.
 */
package com.soltetec.diskpanda.core.ui;

import app.ui.lambdas.g_2;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.ContentScale;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository;
import com.soltetec.diskpanda.core.model.ShareFileNotice;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerAccountItem;
import com.soltetec.diskpanda.feature.account.impl.navigation.AccountStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.AccountStackRootNavBindings;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerUiState;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailRelatedSectionKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentFileUiNode;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileSelectActionBindingsKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListUiState;
import com.soltetec.diskpanda.feature.file.impl.repository.FileSelectActionRepository;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentKt;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerScreenKt;
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListFileItem;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.MusicListData;
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListViewModel;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastQueueItemUiModel;
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaListViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedListItem;
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedUiState;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListMovieItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import sh.calvin.reorderable.ReorderableLazyGridState;
import sh.calvin.reorderable.ReorderableLazyListState;
import sh.calvin.reorderable.ReorderableCollectionItemScope;

public final class ComposableDispatchLambda implements Function4 {

    /**
     * Chooses the branch in invoke and is fixed at construction. Values 0 to 24 each have their
     * own case; any other value, including a negative one, falls through to the default
     * TheaterFavorite reorderable item.
     */
    public final int selector;
    /**
     * The three captured slots carry no types of their own, and what each holds depends entirely
     * on the selector. invoke casts them only when it runs, so a wrong pairing of selector and
     * values is not caught at construction and fails later with a ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixed to selector 8, the home-tab file item. The list arguments go to primary and secondary
     * and the callback to tertiary. Case 8 then passes tertiary first, so the callback reaches
     * homeTabFileItem ahead of the two lists.
     */
    public ComposableDispatchLambda(
            List items,
            List favorites,
            Function2 nested) {
        this.selector = 8;
        this.primary = items;
        this.secondary = favorites;
        this.tertiary = nested;
    }

    /**
     * Fixed to selector 22. The group name goes to secondary and the empty-state callback to
     * tertiary, and case 22 passes them in that secondary-then-tertiary order.
     */
    public ComposableDispatchLambda(
            AddMediaToMovieListViewModel viewModel,
            String groupName,
            Function0 openAddFromEmpty) {
        this.selector = 22;
        this.primary = viewModel;
        this.secondary = groupName;
        this.tertiary = openAddFromEmpty;
    }

    /**
     * General constructor for every other selector. The parameter order is primary, tertiary,
     * selector, secondary, with secondary last, so callers must match each captured value to the
     * slot its case reads, not to the field declaration order.
     */
    public ComposableDispatchLambda(
            Object primary,
            Object tertiary,
            int selector,
            Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        switch (this.selector) {
            // Pager page: a is the PagerScope and b the page index. Both are forwarded together
            // with the captured list, callback and ContentScale.
            case 0: {
                return UrlImageViewerKt.urlImagePagerPage(
                        (List) this.primary,
                        (Function0) this.tertiary,
                        (ContentScale) this.secondary,
                        (PagerScope) a,
                        (Integer) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Not a composable call. All four arguments are data: the clicked notice, a String and
            // two Booleans. They are forwarded with the nav bindings, the navigator and a Context.
            case 1: {
                return AccountStackNavEntryProviderKt.notificationsFileClick(
                        (AccountStackRootNavBindings) this.primary,
                        (Navigator) this.tertiary,
                        (Context) this.secondary,
                        (ShareFileNotice) a,
                        (String) b,
                        (Boolean) c,
                        (Boolean) d
                );
            }
            // Lazy-list row for one account. The ui state and two Function1 callbacks are
            // captured, and the item arrives as b.
            case 2: {
                return AccountManagerScreenKt.accountListItem(
                        (AccountManagerUiState) this.primary,
                        (Function1) this.tertiary,
                        (Function1) this.secondary,
                        (LazyItemScope) a,
                        (AccountManagerAccountItem) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Lazy-list row for one language String, given a captured MutableState, the read
            // preferences repository and a callback.
            case 3: {
                return ReadChooseVoiceOverlayKt.languageItem(
                        (MutableState) this.primary,
                        (ReadPreferencesRepository) this.tertiary,
                        (Function1) this.secondary,
                        (LazyItemScope) a,
                        (String) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Related-article pager page. tertiary is cast to g_2 and b is the page index.
            case 4: {
                return ArticleDetailRelatedSectionKt.relatedArticlePage(
                        (ArticleDetailUiState) this.primary,
                        (g_2) this.tertiary,
                        (Function1) this.secondary,
                        (PagerScope) a,
                        (Integer) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Torrent file row built from three captured Function1 callbacks and the
            // TorrentFileUiNode in b.
            case 5: {
                return TorrentContentScreenKt.torrentFileItem(
                        (Function1) this.primary,
                        (Function1) this.tertiary,
                        (Function1) this.secondary,
                        (LazyItemScope) a,
                        (TorrentFileUiNode) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // The second non-composable branch. a is the list of selected entries, b a Boolean, c
            // a Function1 and d a Function0. They are forwarded with a Context, the repository and
            // the platform port.
            case 6: {
                return FileSelectActionBindingsKt.handleFileSelectAction(
                        (Context) this.primary,
                        (FileSelectActionRepository) this.tertiary,
                        (FileSelectActionPlatformPort) this.secondary,
                        (List) a,
                        (Boolean) b,
                        (Function1) c,
                        (Function0) d
                );
            }
            // Bottom-sheet content in a ColumnScope with a dismiss-style Function0 in b. primary
            // is cast to FileListUiState.Success, so only that state variant may be captured here.
            case 7: {
                return FileListContentKt.fileListBottomSheetContent(
                        (FileListUiState.Success) this.primary,
                        (Function1) this.tertiary,
                        (LazyPagingItems) this.secondary,
                        (ColumnScope) a,
                        (Function0) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            case 8: {
                return HomeTabFileContentKt.homeTabFileItem(
                        (Function2) this.tertiary,
                        (List) this.primary,
                        (List) this.secondary,
                        (LazyItemScope) a,
                        (HomeTabFileItemDto) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Image viewer pager page. Two captured Strings sit in tertiary and secondary, next to
            // the image list in primary.
            case 9: {
                return ImageViewerScreenKt.composePagerItem(
                        (List) this.primary,
                        (String) this.tertiary,
                        (String) this.secondary,
                        (PagerScope) a,
                        (Integer) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Inner content of the reorderable scope for one music entry. Case 11 opens that scope
            // around the same item, and b is a Boolean supplied by that scope.
            case 10: {
                return CreateMusicListScreenKt.reorderableMusicItem(
                        (MusicListData) this.primary,
                        (CreateMusicListFileItem) this.tertiary,
                        (CreateMusicListViewModel) this.secondary,
                        (ReorderableCollectionItemScope) a,
                        (Boolean) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Lazy-list row that uses the captured ReorderableLazyListState. The row's item
            // arrives as b, while case 10 gets the item as a captured value instead.
            case 11: {
                return CreateMusicListScreenKt.musicListItem(
                        (ReorderableLazyListState) this.primary,
                        (MusicListData) this.tertiary,
                        (CreateMusicListViewModel) this.secondary,
                        (LazyItemScope) a,
                        (CreateMusicListFileItem) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // b is forwarded without a cast, so the grid item reaches buildItemContent as whatever
            // type the caller passed.
            case 12: {
                return MusicRecentListScreenKt.buildItemContent(
                        (Function1) this.primary,
                        (Function2) this.tertiary,
                        (MusicRecentListViewModel) this.secondary,
                        (LazyGridItemScope) a,
                        b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Offline hub row, given the hub state, an icon set and a callback.
            case 13: {
                return OfflineHubScreenKt.offlineItemContent(
                        (OfflineHubUiState) this.primary,
                        (OfflineHubIconSet) this.tertiary,
                        (Function1) this.secondary,
                        (LazyItemScope) a,
                        (OfflineHubItem) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Cast queue row in a reorderable list. It pairs with case 15, which renders inside
            // the reorderable scope with the queue item captured.
            case 14: {
                return CastPlayListScreenKt.renderLazyQueueItem(
                        (ReorderableLazyListState) this.primary,
                        (Function1) this.tertiary,
                        (Function1) this.secondary,
                        (LazyItemScope) a,
                        (CastQueueItemUiModel) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            case 15: {
                return CastPlayListScreenKt.renderReorderableItem(
                        (CastQueueItemUiModel) this.primary,
                        (Function1) this.tertiary,
                        (Function1) this.secondary,
                        (ReorderableCollectionItemScope) a,
                        (Boolean) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Grid item whose first captured value is a five-argument function, paired with an
            // AnimatedVisibilityScope and the view model.
            case 16: {
                return ChooseMediaScreenKt.renderMediaItem(
                        (kotlin.jvm.functions.Function5) this.primary,
                        (AnimatedVisibilityScope) this.tertiary,
                        (ChooseMediaListViewModel) this.secondary,
                        (LazyGridItemScope) a,
                        (ChooseMediaListItem) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Content inside the reorderable scope for one movie-list item. Case 18 is the
            // surrounding grid item that owns the ReorderableLazyGridState.
            case 17: {
                return EditMovieListDetailScreenKt.reorderableItemContent(
                        (EditMovieListDetailViewModel) this.primary,
                        (MovieListDetailMediaItem) this.tertiary,
                        (AnimatedVisibilityScope) this.secondary,
                        (ReorderableCollectionItemScope) a,
                        (Boolean) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            case 18: {
                return EditMovieListDetailScreenKt.reorderableGridItem(
                        (ReorderableLazyGridState) this.primary,
                        (EditMovieListDetailViewModel) this.tertiary,
                        (AnimatedVisibilityScope) this.secondary,
                        (LazyGridItemScope) a,
                        (MovieListDetailMediaItem) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Same shape as case 16, except secondary holds a plain Function1 rather than a view
            // model.
            case 19: {
                return MovieListDetailScreenKt.renderMediaItem(
                        (kotlin.jvm.functions.Function5) this.primary,
                        (AnimatedVisibilityScope) this.tertiary,
                        (Function1) this.secondary,
                        (LazyGridItemScope) a,
                        (MovieListDetailMediaItem) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Speed-test row built from the ui state and two callbacks.
            case 20: {
                return TestSpeedScreenKt.renderStableListItem(
                        (TestSpeedUiState) this.primary,
                        (Function1) this.tertiary,
                        (Function1) this.secondary,
                        (LazyItemScope) a,
                        (TestSpeedListItem) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Sheet content in a ColumnScope. The captured String, callback and MutableState are
            // forwarded, and b is a Function0.
            case 21: {
                return ShareMemberDetailScreenKt.removeMemberSheetContent(
                        (String) this.primary,
                        (Function1) this.tertiary,
                        (MutableState) this.secondary,
                        (ColumnScope) a,
                        (Function0) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            case 22: {
                return AddMediaToMovieListScreenKt.drawMovieListItem(
                        (AddMediaToMovieListViewModel) this.primary,
                        (String) this.secondary,
                        (Function0) this.tertiary,
                        (LazyGridItemScope) a,
                        (AddMediaToMovieListMovieItem) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Cases 23, 24 and the default all render TheaterFavoriteMediaItem values. This case
            // uses the reorderable grid state and view model, and case 24 uses three Function3
            // slots.
            case 23: {
                return TheaterFavoriteScreenKt.gridItemContent(
                        (ReorderableLazyGridState) this.primary,
                        (TheaterFavoriteViewModel) this.tertiary,
                        (Function3) this.secondary,
                        (LazyGridItemScope) a,
                        (TheaterFavoriteMediaItem) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            case 24: {
                return TheaterFavoriteScreenKt.pagingItemContent(
                        (Function3) this.primary,
                        (Function3) this.tertiary,
                        (Function3) this.secondary,
                        (LazyGridItemScope) a,
                        (TheaterFavoriteMediaItem) b,
                        (Composer) c,
                        (Integer) d
                );
            }
            // Reached for every selector other than 0 to 24. It renders inside a reorderable
            // scope, with b a Boolean.
            default: {
                return TheaterFavoriteScreenKt.reorderableItemContent(
                        (Function3) this.primary,
                        (TheaterFavoriteMediaItem) this.tertiary,
                        (TheaterFavoriteViewModel) this.secondary,
                        (ReorderableCollectionItemScope) a,
                        (Boolean) b,
                        (Composer) c,
                        (Integer) d
                );
            }
        }
    }
}

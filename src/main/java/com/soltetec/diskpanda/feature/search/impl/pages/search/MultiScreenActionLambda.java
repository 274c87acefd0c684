/*
 * Packs thirty unrelated no-argument actions into one Function0 type: search, settings, share,
 * theater, tickets, sign-in, the music service and home-screen widgets. Each instance stores an id
 * and three captured objects. invoke() switches on the id, casts the captured objects to the types
 * that target expects, and returns that call's result unchanged. The captured objects are untyped,
 * so only the code that builds an instance keeps the id and the argument types in step. A mismatch
 * shows up as a ClassCastException when invoke() runs, not at construction.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.model.MovieGenre;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.settings.impl.navigation.AboutEntryProviderKt;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewSnapshot;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogNestedNavHostKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedViewModel;
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListAppCallbacks;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem;
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind;
import com.soltetec.diskpanda.feature.theater.impl.bridge.FestivalDetailHostPortImpl;
import com.soltetec.diskpanda.feature.theater.impl.navigation.FestivalDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.MovieGenreListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterStackRootNavBindings;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailState;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListItemContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailState;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailViewModel;
import com.soltetec.diskpanda.platform.GoogleSignInLaunchKt;
import com.soltetec.diskpanda.service.MusicService;
import com.soltetec.diskpanda.service.music.library.FilesSource;
import com.soltetec.diskpanda.view.activity.MainActivity2;
import com.soltetec.diskpanda.widget.FavoriteMusicAppWidget;
import com.soltetec.diskpanda.widget.MusicHiResAppWidget;
import com.soltetec.diskpanda.widget.MusicNewAddedAppWidget;
import com.soltetec.diskpanda.widget.MusicStationAppWidget;
import com.soltetec.diskpanda.widget.MusicTopTracksAppWidget;
import com.soltetec.diskpanda.widget.repository.MusicFavoriteRepository;
import com.soltetec.diskpanda.widget.repository.MusicHiResRepository;
import com.soltetec.diskpanda.widget.repository.MusicNewAddedRepository;
import com.soltetec.diskpanda.widget.repository.MusicStationWidgetRepository;
import com.soltetec.diskpanda.widget.repository.MusicTopTracksRepository;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiScreenActionLambda implements Function0 {
    // Selects which call invoke() dispatches to.
    public final int id;
    /**
     * Captured value that most ids pass as the second argument. For id 24 it holds the Context,
     * which that call takes first. For id 15 it is passed without any cast.
     */
    public final Object second;
    /**
     * Captured value passed as the first argument for every id except 24, where it holds the
     * MainActivity2 that the call takes second.
     */
    public final Object first;
    /**
     * Captured value passed as the last argument to every target, whatever the id.
     */
    public final Object third;

    /**
     * Shortcut for the back-press-to-exit action. It fixes id to 24 and stores the Context in
     * second and the activity in first, which are the slots case 24 reads them from. Storing them
     * the other way round would break that case's casts.
     */
    public MultiScreenActionLambda(Context context, MainActivity2 mainActivity2, MutableLongState state) {
        this.id = 24;
        this.second = context;
        this.first = mainActivity2;
        this.third = state;
    }

    /**
     * General constructor. The id is the third parameter, sitting between obj2 and obj3, while
     * obj, obj2 and obj3 map straight to first, second and third. Nothing is checked here, so the
     * objects must already match the casts of the chosen case.
     */
    public MultiScreenActionLambda(Object obj, Object obj2, int id, Object obj3) {
        this.id = id;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Runs the action chosen by id and hands back the target's own return value, so callers get
     * whatever that function returns rather than a fixed Unit.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return SearchScreenKt.onSearchScreenOpen((SearchViewModel) this.first, (Context) this.second, (SearchScreenNavCallbacks) this.third);
            case 1:
                return AboutEntryProviderKt.invokeContactSupport((Function2) this.first, (Context) this.second, (Navigator) this.third);
            case 2:
                // Both second and third are cast to Navigator, so two navigator references are
                // captured alongside the back stack in first.
                return ShareDialogNestedNavHostKt.goBackFromStack((androidx.navigation3.runtime.NavBackStack) this.first, (Navigator) this.second, (Navigator) this.third);
            case 3:
                // Two paging item lists and one mutable state are captured. They reach
                // refreshLinks in first, second, third order.
                return ManageLinksScreenKt.refreshLinks((LazyPagingItems) this.first, (LazyPagingItems) this.second, (MutableState) this.third);
            case 4:
                return ShareDialogScreenKt.invokeRemoveFromMine((ShareDialogViewModel) this.first, (Function0) this.second, (Function1) this.third);
            case 5:
                return ShareDialogScreenKt.handleUnshareTap((ShareDialogUiState) this.first, (Function0) this.second, (MutableState) this.third);
            case 6:
                return ShareFileListPreviewScreenKt.saveSelected((ShareFileListPreviewViewModel) this.first, (Function3) this.second, (ShareFileListPreviewNavKey) this.third);
            case 7:
                // Unlike case 6, the Function3 sits in first and the view model in second, so the
                // two save actions use different slot orders.
                return ShareFilePreviewScreenKt.submitSaveFids((Function3) this.first, (ShareFilePreviewViewModel) this.second, (ShareFilePreviewSnapshot) this.third);
            case 8:
                return UnSharedScreenKt.confirmAction((UnSharedViewModel) this.first, (Function0) this.second, (Function1) this.third);
            case 9:
                // The host port instance itself is captured last, after the collection kind and a
                // String. The paging source that createPagingSource returns becomes invoke()'s
                // result.
                return FestivalDetailHostPortImpl.createPagingSource((FestivalCollectionKind) this.first, (String) this.second, (FestivalDetailHostPortImpl) this.third);
            case 10:
                return FestivalDetailEntryProviderKt.navigateToFestivalMovieList((TheaterStackRootNavBindings) this.first, (Navigator) this.second, (FestivalMovieListItem) this.third);
            case 11:
                return MovieGenreListEntryProviderKt.navigateToGenreMediaList((TheaterStackRootNavBindings) this.first, (Navigator) this.second, (MovieGenre) this.third);
            case 12:
                return TheaterStackNavEntryProviderKt.onFavoriteCollectClick((State) this.first, (TheaterStackRootNavBindings) this.second, (Navigator) this.third);
            case 13:
                return MovieDetailScreenKt.bindMovieDetailContent((Function1) this.first, (MovieDetailState) this.second, (MutableState) this.third);
            case 14:
                return MovieDetailScreenKt.bindStateText((MovieDetailState) this.first, (Function2) this.second, (String) this.third);
            case 15:
                // second is passed without a cast, so any object is accepted in that slot and type
                // checking is left to onItemClick.
                return OfflineMediaListScreenKt.onItemClick((OfflineMediaListViewModel) this.first, this.second, (OfflineMediaListAppCallbacks) this.third);
            case 16:
                return TheaterFavoriteScreenKt.openItem((TheaterFavoriteMediaItem) this.first, (Function3) this.second, (Function3) this.third);
            case 17:
                return TheaterFolderScreenKt.navigateToItem((Function2) this.first, (TheaterFolderListItem) this.second, (MutableState) this.third);
            case 18:
                return TheaterRecentListItemContentKt.navigateToDetail((TheaterRecentMediaItem) this.first, (Navigator) this.second, (String) this.third);
            case 19:
                // Cases 19 and 20 both cast to TvShowDetailState.Success. An instance built with
                // any other state variant in that slot throws ClassCastException when invoked.
                return TvShowDetailScreenKt.seasonSection((Function1) this.first, (TvShowDetailState.Success) this.second, (MutableState) this.third);
            case 20:
                return TvShowDetailScreenKt.bindSuccessSection((Function2) this.first, (String) this.second, (TvShowDetailState.Success) this.third);
            case 21:
                return TicketDetailScreenKt.ticketDetailScreenAction((Function0) this.first, (TicketDetailViewModel) this.second, (State) this.third);
            case 22:
                return GoogleSignInLaunchKt.registerSignInListener((com.google.android.gms.auth.api.signin.GoogleSignInClient) this.first, (ManagedActivityResultLauncher) this.second, (Function1) this.third);
            case 23:
                // buildChildrenResult is reached through the nested MusicServiceCallback type, yet
                // it still receives the MusicService instance explicitly from first.
                return MusicService.MusicServiceCallback.buildChildrenResult((MusicService) this.first, (String) this.second, (FilesSource) this.third);
            case 24:
                // The slots are read out of order here: second supplies the leading Context
                // argument and first the activity, matching what the first constructor stores.
                return MainActivity2.handleBackPressToExit((Context) this.second, (MainActivity2) this.first, (MutableLongState) this.third);
            case 25:
                // Ids 25 to 28 and the default all take a repository followed by two State values,
                // differing only in widget and repository type.
                return FavoriteMusicAppWidget.onPlayPauseClick((MusicFavoriteRepository) this.first, (State) this.second, (State) this.third);
            case 26:
                return MusicHiResAppWidget.togglePlayback((MusicHiResRepository) this.first, (State) this.second, (State) this.third);
            case 27:
                return MusicNewAddedAppWidget.togglePlayback((MusicNewAddedRepository) this.first, (State) this.second, (State) this.third);
            case 28:
                return MusicStationAppWidget.togglePlayback((MusicStationWidgetRepository) this.first, (State) this.second, (State) this.third);
            default:
                // Any id outside 0 to 28, negative ones included, lands here. For example, an
                // instance built with id 29 or -1 calls the top-tracks toggle, and it throws
                // ClassCastException unless first holds a MusicTopTracksRepository.
                return MusicTopTracksAppWidget.togglePlayback((MusicTopTracksRepository) this.first, (State) this.second, (State) this.third);
        }
    }
}

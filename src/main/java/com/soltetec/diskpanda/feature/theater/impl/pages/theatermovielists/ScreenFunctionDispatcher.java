/*
 * Routes a single Function1 call to one of thirty static targets across theater, ticket,
 * navigation, download and music code, chosen by the integer fixed at construction. The targets
 * take different argument types, so invoke casts the raw argument to the type its id expects and
 * returns the target's result unchanged. Each id must therefore be paired with the right argument
 * type.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import androidx.navigation3.runtime.NavKey;

import com.soltetec.diskpanda.core.model.Actor;
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;
import com.soltetec.diskpanda.platform.NavigationDispatchPortImplKt;
import com.soltetec.diskpanda.runtime.DownloadServiceCoordinatorBinding;
import com.soltetec.diskpanda.service.DownloadService;
import com.soltetec.diskpanda.service.MusicPlayService;
import com.soltetec.diskpanda.service.MusicService;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared single-argument callback; dispatchId selects which target function receives the argument.
public final class ScreenFunctionDispatcher implements Function1 {
    /**
     * Fixed per instance. Ids 0 to 28 each have their own case, and any other value, including 29
     * and negatives, falls to the default MusicService.onMusicTimer branch.
     */
    public final int dispatchId;

    public ScreenFunctionDispatcher(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public final Object invoke(Object var1) {
        // A case's cast throws ClassCastException when the argument does not match its id. For
        // example, id 21 given an Integer instead of a Long throws before onTicketId runs. A null
        // argument passes any cast and reaches the target.
        switch (this.dispatchId) {
            case 0:
                // Ids 0, 1, 5, 6, 7, 11, 13, 17 and 18 expect an LazyGridItemSpanScope grid scope.
                return TheaterMovieListsScreenKt.movieListsGridItems((LazyGridItemSpanScope)var1);
            case 1:
                return TheaterMovieListsScreenKt.movieListsGridPlaceholders((LazyGridItemSpanScope)var1);
            case 2:
                // Ids 2 and 3 route to the recent list screen and take a TheaterRecentMediaItem
                // and a String respectively.
                return TheaterRecentListScreenKt.onRecentMediaItemClick((TheaterRecentMediaItem)var1);
            case 3:
                return TheaterRecentListScreenKt.onRecentListText((String)var1);
            case 4:
                // Ids 4 and 22 expect a NavKey.
                return TvShowDetailEntryProviderKt.tvShowDetailEntryContent((NavKey)var1);
            case 5:
                return TvShowDetailScreenKt.detailGridHeader((LazyGridItemSpanScope)var1);
            case 6:
                return TvShowDetailScreenKt.detailGridSeasons((LazyGridItemSpanScope)var1);
            case 7:
                return TvShowDetailScreenKt.detailGridEpisodes((LazyGridItemSpanScope)var1);
            case 8:
                // Ids 8 and 12 both take a String, so swapping them still type-checks but calls a
                // different handler; the same holds for 9 and 15 with Actor, and for 10 and 16
                // with List.
                return TvShowDetailScreenKt.onDetailTextClick((String)var1);
            case 9:
                return TvShowDetailScreenKt.onActorClick((Actor)var1);
            case 10:
                return TvShowDetailScreenKt.onDetailListUpdate((List)var1);
            case 11:
                return TvShowDetailScreenKt.detailGridCast((LazyGridItemSpanScope)var1);
            case 12:
                return TvShowDetailScreenKt.onDetailTextChanged((String)var1);
            case 13:
                return TvShowDetailScreenKt.detailGridOverview((LazyGridItemSpanScope)var1);
            case 14:
                // Id 14 is the only one that expects a DrawScope.
                return TvShowDetailScreenKt.onDetailStateChange((DrawScope)var1);
            case 15:
                return TvShowDetailScreenKt.onActorSelected((Actor)var1);
            case 16:
                return TvShowDetailScreenKt.onDetailListSelected((List)var1);
            case 17:
                return TvShowDetailScreenKt.detailGridRelated((LazyGridItemSpanScope)var1);
            case 18:
                return TvShowDetailScreenKt.detailGridFooter((LazyGridItemSpanScope)var1);
            case 19:
                // Ids 19 and 20 both take a BindEpisodeBridgeDto.
                return TvShowDetailScreenKt.onBindEpisode((BindEpisodeBridgeDto)var1);
            case 20:
                return TvShowDetailScreenKt.onBindEpisodeSelected((BindEpisodeBridgeDto)var1);
            case 21:
                return TicketDetailScreenKt.onTicketId((Long)var1);
            case 22:
                return NavigationDispatchPortImplKt.dispatchNavigationEntry((NavKey)var1);
            case 23:
                // Ids 23 to 25 reach download code: 23 takes a List, while 24 and 25 take a
                // Throwable for DownloadService and its DownloadBinder.
                return DownloadServiceCoordinatorBinding.onDownloadsChanged((List)var1);
            case 24:
                return DownloadService.onDownloadError((Throwable)var1);
            case 25:
                return DownloadService.DownloadBinder.onBinderError((Throwable)var1);
            case 26:
                // Ids 26 to 28 and the default all take a Long, so an unrecognised id given a Long
                // runs MusicService.onMusicTimer without any error.
                return MusicPlayService.onMusicPlayTick((Long)var1);
            case 27:
                return MusicPlayService.onMusicPlayTimer((Long)var1);
            case 28:
                return MusicService.onMusicTick((Long)var1);
            default:
                return MusicService.onMusicTimer((Long)var1);
        }
    }
}

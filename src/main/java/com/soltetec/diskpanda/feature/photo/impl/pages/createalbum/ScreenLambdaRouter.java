/*
 * Routes a single argument to one of thirty handlers across the album, playback, cast and
 * movie-list screens, using an index fixed at construction. Each case casts the argument to the
 * type its target expects, so the caller must pair the index with a matching argument. The router
 * holds no other state and returns whatever the target returns.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.DisposableEffectScope;

import androidx.navigation3.runtime.NavKey;

import com.soltetec.diskpanda.compose.model.CreateAlbumPictureFrom;
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeOrFileBridgeDto;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackControls;
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackEngine;
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerViews;
import com.soltetec.diskpanda.feature.playback.impl.compose.VideoPlaybackScreenHostKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.VideoPlaybackScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt$SearchUploadSubtitleScreen$webSearchActions$1$1;
import com.soltetec.diskpanda.feature.playback.impl.episode.EpisodePagingFirstPageKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackSystemBackHandlerKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSessionKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastQueueItemUiModel;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ComposableSingletons$CastPlayListScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.playback.EmbeddedVideoPlaybackScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.playback.EmbeddedVideoPlayerHost;
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.RecommendMovieListNavBindingsAssemblyKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist.CollectMovieListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist.MineMovieListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 按 dispatchIndex 分发到各页面单参 lambda 的路由，未列出的序号走最后一个目标
 */
public final class ScreenLambdaRouter implements Function1 {
    /**
     * Values 0 through 28 select a named case. Every other value, including negatives, reaches the
     * default handler for MovieListDetailMediaItem.
     */
    public final int dispatchIndex;

    public ScreenLambdaRouter(int dispatchIndex) { this.dispatchIndex = dispatchIndex; }

    @Override
    public final Object invoke(Object arg0) {
        // Casts happen per case, so a mismatched pair fails with ClassCastException: for example,
        // index 3 given a String. None of the casts unbox, so a null argument passes any case and
        // reaches the target as null.
        switch (dispatchIndex) {
            // Indexes 0 to 4 serve the create-album screen: two string mappers, the picture-source
            // mapper and two span builders taking a LazyGridItemSpanScope.
            case 0: return ComposableSingletons$CreateAlbumScreenKt.mapUriString((String) arg0);
            case 1: return ComposableSingletons$CreateAlbumScreenKt.mapInputString((String) arg0);
            case 2: return ComposableSingletons$CreateAlbumScreenKt.mapPickSource((CreateAlbumPictureFrom) arg0);
            // Six cases (3, 4, 8, 9, 26, 28) accept LazyGridItemSpanScope, so a wrong index among
            // them passes the cast and silently calls a different builder.
            case 3: return CreateAlbumScreenKt.buildAlbumGrid((LazyGridItemSpanScope) arg0);
            case 4: return CreateAlbumScreenKt.buildPickerGrid((LazyGridItemSpanScope) arg0);
            // Indexes 5 to 21 serve playback and casting. They cover the toggle, control and
            // engine readiness callbacks, episode overlay spacers and items, subtitle search text,
            // paging, overlay navigation, back handling and the cast queue.
            case 5: return CastMiniControllerViews.onToggleChanged((Boolean) arg0);
            case 6: return VideoPlaybackScreenHostKt.onPlaybackControlsReady((VideoPlaybackControls) arg0);
            case 7: return VideoPlaybackScreenKt.onPlaybackEngineReady((VideoPlaybackEngine) arg0);
            case 8: return PlaybackEpisodeListOverlayKt.buildTopSpacer((LazyGridItemSpanScope) arg0);
            case 9: return PlaybackEpisodeListOverlayKt.buildBottomSpacer((LazyGridItemSpanScope) arg0);
            case 10: return PlaybackEpisodeListOverlayKt.handleEpisodeItem((EpisodeOrFileBridgeDto) arg0);
            case 11: return SearchUploadSubtitleScreenKt$SearchUploadSubtitleScreen$webSearchActions$1$1.handleSearchText((String) arg0);
            case 12: return EpisodePagingFirstPageKt.handleFirstPage((List) arg0);
            case 13: return PlaybackOverlayNavEntryKt.handleRouteString((String) arg0);
            case 14: return PlaybackOverlayNavEntryKt.disposeObserver((DisposableEffectScope) arg0);
            case 15: return PlaybackOverlayNavEntryKt.handleItemList((List) arg0);
            case 16: return PlaybackSystemBackHandlerKt.handleBackEvent((NavKey) arg0);
            case 17: return CastPlayListSessionKt.buildQueueToast((CastQueueItemUiModel) arg0);
            // Cases 18 and 19 take the same CastQueueItemUiModel but call different functions, so
            // swapping them raises no error and only changes the result.
            case 18: return ComposableSingletons$CastPlayListScreenKt.queueItemKey((CastQueueItemUiModel) arg0);
            case 19: return ComposableSingletons$CastPlayListScreenKt.queueItemContentType((CastQueueItemUiModel) arg0);
            // Cases 6, 20 and 21 all accept VideoPlaybackControls, and each goes to a different
            // host's readiness handler.
            case 20: return EmbeddedVideoPlaybackScreenKt.onEmbeddedControlsReady((VideoPlaybackControls) arg0);
            case 21: return EmbeddedVideoPlayerHost.onHostControlsReady((VideoPlaybackControls) arg0);
            case 22: return RecommendMovieListNavBindingsAssemblyKt.handleImdbItem((TheaterHomeImdbDto) arg0);
            // Indexes 22 to 28 and the default serve the movie-list pages. Cases 24 and 27 both
            // accept CollectMovieListMovieItem yet call the collect and mine handlers
            // respectively.
            case 23: return ChooseMediaScreenKt.handleMediaItem((ChooseMediaListItem) arg0);
            case 24: return CollectMovieListScreenKt.handleCollectItem((CollectMovieListMovieItem) arg0);
            case 25: return CreateMovieListScreenKt.handleCreateItem((CreateMovieListMediaItem) arg0);
            case 26: return CreateMovieListScreenKt.buildMediaGrid((LazyGridItemSpanScope) arg0);
            case 27: return MineMovieListScreenKt.handleMineItem((CollectMovieListMovieItem) arg0);
            case 28: return MovieListDetailScreenKt.buildDetailGrid((LazyGridItemSpanScope) arg0);
            default: return MovieListDetailScreenKt.handleDetailItem((MovieListDetailMediaItem) arg0);
        }
    }
}

/*
 * Defines a closed set of action values for a TV show detail page, which a handler can switch over
 * with an exhaustive when. The six watch-marking variants sit under a nested sealed type so they
 * can be matched together or one by one.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto

/**
 * Because the class is sealed, adding a variant makes every exhaustive when over it fail to
 * compile until the new case is handled.
 */
sealed class TvShowDetailAction {

    data class AddOrRemove(val imdbId: String) : TvShowDetailAction()

    data class Collect(val imdbId: String) : TvShowDetailAction()

    data class CheckExist(val imdbId: String) : TvShowDetailAction()

    /**
     * All five identifiers are required strings with no defaults.
     */
    data class BindFile(
        val imdbId: String,
        val fid: String,
        val ossFid: String,
        val shareFid: String,
        val fromUid: String,
    ) : TvShowDetailAction()

    data class GetShareInfo(val imdbId: String) : TvShowDetailAction()

    data class UpdateLang(val lang: String) : TvShowDetailAction()

    data class UpdateSeason(val season: Int) : TvShowDetailAction()

    /**
     * A data object has no payload and is a single shared instance whose toString prints its name.
     */
    data object RefreshData : TvShowDetailAction()

    data object InitLoadData : TvShowDetailAction()

    data class RefreshDownloadCount(val count: Int) : TvShowDetailAction()

    /**
     * Nothing here limits progress to any range.
     */
    data class OnProgressChanged(val progress: Float) : TvShowDetailAction()

    data object SaveProgress : TvShowDetailAction()

    data class GetDetailInfo(val imdbId: String) : TvShowDetailAction()


    /**
     * Matching on MarkWatchAction catches all six variants below, and each of them has the same
     * two fields.
     */
    sealed class MarkWatchAction : TvShowDetailAction() {
        /**
         * lazyPagingItems is nullable, so this and each sibling variant may be built without a
         * paging list.
         */
        data class MarkEpisodeWatched(
            val bindEpisode: BindEpisodeBridgeDto,
            val lazyPagingItems: LazyPagingItems<*>?,
        ) :
            MarkWatchAction()

        data class MarkEpisodeNotWatched(
            val bindEpisode: BindEpisodeBridgeDto,
            val lazyPagingItems: LazyPagingItems<*>?,
        ) :
            MarkWatchAction()

        data class MarkSeasonWatched(
            val bindEpisode: BindEpisodeBridgeDto,
            val lazyPagingItems: LazyPagingItems<*>?,
        ) :
            MarkWatchAction()

        data class MarkSeasonNotWatched(
            val bindEpisode: BindEpisodeBridgeDto,
            val lazyPagingItems: LazyPagingItems<*>?,
        ) :
            MarkWatchAction()

        data class MarkTvShowWatched(
            val bindEpisode: BindEpisodeBridgeDto,
            val lazyPagingItems: LazyPagingItems<*>?,
        ) :
            MarkWatchAction()


        data class MarkTvShowNotWatched(
            val bindEpisode: BindEpisodeBridgeDto,
            val lazyPagingItems: LazyPagingItems<*>?,
        ) :
            MarkWatchAction()

    }
}

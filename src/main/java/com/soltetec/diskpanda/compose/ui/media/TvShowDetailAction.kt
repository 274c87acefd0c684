/*
 * Defines the closed set of action values for a TV show detail screen, each implementing the
 * shared MVI Action type. Most variants carry only the imdbId string they apply to. Others carry
 * file identifiers, a count, a language, a progress fraction or a season number. A nested sealed
 * group holds the watch-marking variants, so a handler can match them all in one branch or one by
 * one.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.compose.base.mvi.Action
import com.soltetec.diskpanda.model.BindEpisode

/**
 * Being sealed, a when over this type can be exhaustive without an else branch, so adding a
 * variant makes each such when fail to compile until it handles the new case.
 */
sealed class TvShowDetailAction : Action {
    data class CheckExist(val imdbId: String) : TvShowDetailAction()
    data class AddOrRemove(val imdbId: String) : TvShowDetailAction()
    data class Collect(val imdbId: String) : TvShowDetailAction()
    data class GetDetailInfo(val imdbId: String) : TvShowDetailAction()
    data class GetShareInfo(val imdbId: String) : TvShowDetailAction()
    /**
     * Equality and hashCode compare all five identifier strings, so two binds differing in any one
     * of them are distinct actions.
     */
    data class BindFile(
        val imdbId: String,
        val fid: String,
        val ossFid: String,
        val shareFid: String,
        val fromUid: String
    ) : TvShowDetailAction()
    data class RefreshDownloadCount(val count: Int) : TvShowDetailAction()

    // 语言相关
    data class UpdateLang(val lang: String) : TvShowDetailAction()

    // 进度相关
    data class OnProgressChanged(val progress: Float) : TvShowDetailAction()

    // 剧集相关
    data class UpdateSeason(val season: Int) : TvShowDetailAction()

    // 初始化加载数据
    data object InitLoadData : TvShowDetailAction()

    // 保存进度
    data object SaveProgress : TvShowDetailAction()

    // 刷新数据
    data object RefreshData : TvShowDetailAction()

    // 观看标记相关Action
    sealed class MarkWatchAction : TvShowDetailAction() {

        /**
         * All six variants have identical fields and differ only by type, which alone selects
         * scope and direction; lazyPagingItems is nullable, so handlers must cope with null.
         */
        data class MarkTvShowWatched(
            val bindEpisode: BindEpisode,
            val lazyPagingItems: LazyPagingItems<BindEpisode>?
        ) : MarkWatchAction()

        data class MarkTvShowNotWatched(
            val bindEpisode: BindEpisode,
            val lazyPagingItems: LazyPagingItems<BindEpisode>?
        ) : MarkWatchAction()

        data class MarkSeasonNotWatched(
            val bindEpisode: BindEpisode,
            val lazyPagingItems: LazyPagingItems<BindEpisode>?
        ) : MarkWatchAction()

        data class MarkSeasonWatched(
            val bindEpisode: BindEpisode,
            val lazyPagingItems: LazyPagingItems<BindEpisode>?
        ) : MarkWatchAction()

        data class MarkEpisodeWatched(
            val bindEpisode: BindEpisode,
            val lazyPagingItems: LazyPagingItems<BindEpisode>?
        ) : MarkWatchAction()

        /**
         * Pairs with MarkEpisodeWatched, as the season and tv-show variants pair above.
         */
        data class MarkEpisodeNotWatched(
            val bindEpisode: BindEpisode,
            val lazyPagingItems: LazyPagingItems<BindEpisode>?
        ) : MarkWatchAction()
    }
}

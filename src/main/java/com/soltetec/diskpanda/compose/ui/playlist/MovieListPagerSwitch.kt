/*
 * Picks which paged movie flow the view model exposes. When the flag is true, the online list is
 * combined with the reverse-sort flag. When it is false and a movie list is set, that list's
 * details are loaded in the chosen order.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.model.IMDBInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class MovieListPagerSwitch(private val model: CreateMovieListViewModel) {// 根据切换状态确定数据源
    suspend operator fun invoke(collector: FlowCollector<PagingData<IMDBInfo>>, r: Boolean) {
        collector.emitAll(
            if (r) {
                // transformLatest cancels the previous pager whenever a new list or sort value
                // arrives, so only the latest combination is emitted.
                model._onlineMovieList.combine(
                    model._reverseSort,
                    OnlineMovieListCombiner::invoke
                ).transformLatest(MovieListPagerOnlineFlatMap(model)::invoke)
            } else if (model.movieList == null) {
                // 如果没有设置电影列表，则使用默认的pager
                Pager(getDefaultPagingConfig(10), pagingSourceFactory = MovieListPagerDefaultSource)
                    .flow
                    .cachedIn(model.viewModelScope)
            } else {
                // Each change of the sort flag restarts the detail query with the new order.
                model._reverseSort.transformLatest(MovieListDetailPagerFlatMap(model)::invoke)
            }
        )
    }
}

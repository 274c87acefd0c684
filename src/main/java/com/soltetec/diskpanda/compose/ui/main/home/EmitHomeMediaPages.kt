/*
 * Emits paged media items into a Paging flow by forwarding every page from one repository pager,
 * either a filtered query or the default listing of the folder whose fid is in the view model's
 * param.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<PagingData<HomeMediaModel>>.emitHomeMediaPages(
    viewModel: MediaListViewModel,
    repository: HomeFileListRepository,
    param: FilterMediaParams,
) {
    // The filtered flag of the filter UI state picks the branch: filtered requests send type 1 for
    // movies or 2 otherwise, every filter field, and 20 rather than 30 as the last argument.
    if (viewModel._filterMediaUiState.value.filtered) {
        // 过滤状态下，请求列表
        emitAll(
            repository.getHomeMediaListPager(
                type = if (viewModel.movie) 1 else 2,
                sort = param.sort,
                rating = param.rating,
                resolution = param.resolution,
                year = param.year,
                genre = param.genre,
                country = param.country,
                parentFid = viewModel.param.fid,
                20
            )
        )
    } else {
        //请求默认列表
        emitAll(
            repository.getHomeMediaListPager(
                parentFid = viewModel.param.fid,
                30
            )
        )
    }
}

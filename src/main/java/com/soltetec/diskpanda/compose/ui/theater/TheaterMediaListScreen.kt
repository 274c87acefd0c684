/*
 * Shows a titled, paged grid of theater media for one type and sends taps to a detail screen. The
 * entry composable gets the Hilt view model scoped to the current ViewModelStoreOwner, makes the
 * navigation animation scope available to everything below it, and then hands off to the content
 * composable. The content composable collects the view model's pager as lazy paging items and
 * places each one in an adaptive grid under a title bar whose back action pops the stack. Each
 * cell draws a MediaVideo poster and opens the movie or TV show detail screen, depending on the
 * item's numeric type.
 */
@file:JvmName("TheaterMediaListScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.paging.compose.collectAsLazyPagingItems

import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.ui.common.MediaVideo
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.model.IMDBInfo

/**
 * 剧院媒体列表屏幕的主Composable入口点。
 * 
 * 该函数负责：
 * - 初始化ViewModel及其依赖
 * - 提供动画可见性作用域以管理转场动画
 * - 委托给内部内容显示函数
 *
 * @param title 显示在标题栏中的屏幕标题
 * @param type 要显示的媒体类型标识符
 * @param navigator 用于处理导航操作的导航器
 * @param animatedVisibilityScope 管理子组件动画的作用域
 */
@Composable
fun TheaterMediaListScreen(
    title: String,
    type: String,
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // hiltViewModel needs an owner to scope the view model to. When none is provided, the screen
    // fails right away instead of building an unscoped instance.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    if(viewModelStoreOwner == null){
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    }
    // For the same owner, later recompositions get back the same view model, so its pager and any
    // cached pages persist.
    val mViewModel: TheaterMediaListViewModel =
        hiltViewModel(viewModelStoreOwner)

    // Composables below this point read the navigation animation scope through
    // LocalNavAnimatedVisibilityScope instead of receiving it as a parameter.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        TheaterMediaListContent(mViewModel,title,navigator)
    }
}

/**
 * 显示剧院媒体内容列表的主要Composable。
 * 
 * 该函数实现：
 * - 包含标题栏和滚动内容区域的垂直布局
 * - 使用ViewModel中的数据渲染分页媒体列表
 * - 处理列表项点击以导航到详情页面
 *
 * @param viewModel 提供媒体数据的ViewModel
 * @param title 显示在标题栏中的屏幕标题
 * @param navigator 用于处理导航操作的导航器
 */
@Composable
fun TheaterMediaListContent(
    viewModel: TheaterMediaListViewModel,
    title: String,
    navigator: DestinationsNavigator
) {
    // The grid recomposes as pages load. Because the pager is cached in the view model's scope,
    // collecting it again reuses pages that are already loaded.
    val lazyData = viewModel.pager.collectAsLazyPagingItems()
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 显示带有标题和返回按钮的顶部栏
        CommonTitleBar(title, onBackClick = { navigateBack(navigator) })

        // Columns are as many as fit at 103dp or more each. For example, a 360dp width minus 24dp
        // of padding leaves 336dp, and (336 + 8) / (103 + 8) rounds down to 3 columns, which then
        // share the leftover width.
        PagingLazyVerticalGrid(
            items = lazyData,
            columns = GridCells.Adaptive(103.dp),
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), // 列之间的水平间距
            verticalArrangement = Arrangement.spacedBy(8.dp),   // 网格中行之间的垂直间距
        ) { item ->
            MediaItemContent(navigator = navigator, item = item)
        }
    }
}

/**
 * 在电影列表中显示单个媒体项的Composable。
 * 
 * 该函数处理：
 * - 从媒体数据渲染海报、时长、质量和评分
 * - 导航到详情页面的点击处理
 *
 * @param navigator 用于处理导航操作的导航器
 * @param item 要显示的媒体项
 */
@Composable
fun LazyGridItemScope.MediaItemContent(
    navigator: DestinationsNavigator,
    item: IMDBInfo
) {
    // 显示带有各种装饰的视频缩略图
    MediaVideo(
        item.imdb_id ?: "",
        item.poster ?: "",
        item.durationFormat ?: "",
        item.quality ?: "",
        edit = false,
        progressPercent = "",
        imdbRating = item.rating.toString(),
        type = item.type,
        posterType = "THEATER_LIST_ITEM",
        modifier = Modifier
            .fillMaxWidth()
            .clickable { navigateToMediaDetail(navigator, item) },
    )
}

/**
 * 通过从导航堆栈中弹出来处理后退导航的辅助函数。
 *
 * @param navigator 用于处理导航操作的导航器
 */
private fun navigateBack(navigator: DestinationsNavigator) {
    // Removes the current destination from the stack. The Boolean result is ignored, so when
    // nothing can be popped the press does nothing further.
    navigator.popBackStack()
}

/**
 * 根据媒体类型导航到电影或电视节目详情页面的辅助函数。
 *
 * @param navigator 用于处理导航操作的导航器
 * @param item 要导航到的媒体项
 */
private fun navigateToMediaDetail(navigator: DestinationsNavigator, item: IMDBInfo) {
    // Only type 1 opens the movie detail screen. Every other value, including unknown ones, opens
    // the TV show detail screen. A null id or poster is sent as an empty string, and the
    // posterType matches the value the grid cell gives MediaVideo.
    if (item.type == 1) // type=1 是电影
        navigator.navigate(
            MovieDetailScreenDestination(
                item.imdb_id ?: "",
                poster = item.poster ?: "",
                posterType = "THEATER_LIST_ITEM",
            )
        )
    else
        navigator.navigate(
            TvShowDetailScreenDestination(
                item.imdb_id ?: "",
                poster = item.poster ?: "",
                posterType = "THEATER_LIST_ITEM",
            )
        )
}

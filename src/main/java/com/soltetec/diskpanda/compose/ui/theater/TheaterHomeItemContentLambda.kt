/*
 * Renders one entry of a fixed list of theater home items for a lazy list, looked up by index.
 * Each call draws the item through TheaterHomeItem and passes along every click callback plus a
 * ContentClickHandler built from the context, view model and lifecycle owner. Title items stand
 * alone, while every other item gets 16dp of space and a light divider that runs past the parent's
 * horizontal padding. The list is captured at construction, so indexes must stay within that list.
 */
package com.soltetec.diskpanda.compose.ui.theater

import android.content.Context

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner

import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.TheaterHomeTitleItem
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.ignoreHorizontalParentPadding

/**
 * 剧院首页项目内容渲染器，用于渲染不同类型的项目（如电影、类型、电影节目等）及其分隔线。
 * 
 * 渲染逻辑：
 * - 对于非标题项，绘制分隔线以区分不同部分
 * - 处理不同类型的点击交互（媒体、类型、电影节目）
 * - 为内容项提供统一的点击处理器
 *
 * @property items 要渲染的项目列表
 * @property titleClick 标题项点击回调
 * @property mediaClick 媒体项点击回调
 * @property genreClick 类型项点击回调
 * @property festivalClick 电影节目点击回调
 * @property context 传给内容点击处理器的上下文
 * @property viewModel 剧院首页视图模型
 * @property lifecycleOwner 传给内容点击处理器的生命周期所有者
 * @property offlineClick 离线下载点击回调
 */
class TheaterHomeItemContentLambda(
    private val items: List<BaseTheaterHomeItem>,
    private val titleClick: (TheaterHomeTitleItem) -> Unit,
    private val mediaClick: (BaseMediaItem?, List<GenreModel>?) -> Unit,
    private val genreClick: (GenreModel) -> Unit,
    private val festivalClick: (Festival, Boolean) -> Unit,
    private val context: Context,
    private val viewModel: TheaterHomeScreenViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val offlineClick: (BaseMediaItem?) -> Unit
) {

    /**
     * 渲染剧院首页项目内容的@Composable函数。
     * 
     * 渲染逻辑：
     * - 对于非标题项，在项目下方绘制水平分隔线
     * - 标题项不添加分隔线，避免视觉冗余
     * - 为当前项目创建适当的点击处理器
     *
     * @param scope 列表项作用域
     * @param index 当前项目的索引
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, because the item list is fixed when this
        // renderer is built and is not checked again here.
        val item = items[index]

        // The remember keys keep one handler per list entry across recompositions, and it is
        // rebuilt only when the context, view model or lifecycle owner differs from the last
        // composition.
        val contentClickHandler = remember(context, viewModel, lifecycleOwner) {
            ContentClickHandler(context, viewModel, lifecycleOwner)
        }

        TheaterHomeItem(
            item,
            titleClick,
            mediaClick,
            genreClick,
            festivalClick,
            contentClickHandler,
            offlineClick
        )

        // 仅当非标题项时才绘制分隔线
        if (item !is TheaterHomeTitleItem) {
            Spacer(Modifier.height(16.dp)) // 添加16dp的垂直间距
            LineLight(modifier = Modifier
                .fillMaxWidth()
                .ignoreHorizontalParentPadding(16.dp)) // 忽略父级水平内边距
        }
    }
}

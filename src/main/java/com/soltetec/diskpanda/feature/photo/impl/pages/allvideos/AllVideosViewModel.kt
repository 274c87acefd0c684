/*
 * Holds one time-grouping state that drives everything else: the label, the paged video list and
 * the cache key for forced refresh all read the same `type` flow. When the grouping changes, the
 * list drops the old pager and switches to a new one for that grouping. It inserts a date-header
 * string before each run of items that share a formatted time, and records a first-frame metric
 * tagged with the grouping.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.allvideos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.photo.cache.MediaKind
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.model.PhotoTimeType
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryStore
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoFirstFrameRecorder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * 所有视频页 ViewModel：
 *
 * - [files]：`PhotoGalleryStore.getAllVideosFileListPager` + 按时间分隔符插入。
 * - [timeType]：当前时间分组类型的字符串表示。
 * - [toggleTimeType]：按 DAY -> MONTH -> YEAR -> DAY 轮换。
 * - [requestForcedRefresh]：请求强制重新校验当前时间分组的视频缓存。
 * - [firstFrame]：记录首帧埋点。
 */
class AllVideosViewModel @Inject constructor(
    private val store: PhotoGalleryStore,
    private val revalidation: PhotoCacheRevalidation,
    metrics: PageCacheMetrics,
) : ViewModel() {

    private val type = MutableStateFlow(PhotoTimeType.DAY)
    private val firstFrame = PhotoFirstFrameRecorder(metrics)

    /**
     * The initial value is computed for DAY, which matches `type`'s start value, so the label is
     * correct before the first mapped emission.
     */
    val timeType = type
        .map { store.getTimeTypeString(it) }
        .stateIn(viewModelScope, whileUiSubscribed, store.getTimeTypeString(PhotoTimeType.DAY))

    /**
     * `flatMapLatest` cancels the previous grouping's pager on each toggle, and `cachedIn` keeps
     * the loaded pages in `viewModelScope` so re-collecting does not restart loading.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val files = type.flatMapLatest { timeType ->
        store.getAllVideosFileListPager(timeType).map { paging ->
            paging
                .insertSeparators { before: PhotoItemDto?, after: PhotoItemDto? ->
                    if (after == null) return@insertSeparators null
                    // For formats A, A, B this emits header A before the first item and header B
                    // between the second and third; a null `after` means the list end, so no
                    // header is added there.
                    if (before == null || after.fileTimeFormat != before.fileTimeFormat) {
                        after.fileTimeFormat
                    } else {
                        null
                    }
                }
                .map { item ->
                    if (item is PhotoItemDto) {
                        // `timeType` is the value captured for this pager, so each item is tagged
                        // with the grouping it was loaded under.
                        firstFrame.record(videoMetricKind(timeType))
                    }
                    item
                }
        }
    }.cachedIn(viewModelScope)

    fun requestForcedRefresh() {
        // The key is built from `type.value` at call time, so only the grouping currently shown is
        // revalidated.
        revalidation.requestForce(
            PhotoCacheQuery.Timeline(
                MediaKind.VIDEO,
                type.value,
            ).key,
        )
    }

    fun toggleTimeType() {
        // The `when` has no `else`, so a new `PhotoTimeType` value will not compile until it is
        // given a place in the cycle.
        type.value = when (type.value) {
            PhotoTimeType.DAY -> PhotoTimeType.MONTH
            PhotoTimeType.MONTH -> PhotoTimeType.YEAR
            PhotoTimeType.YEAR -> PhotoTimeType.DAY
        }
    }
}

/**
 * Like the toggle, this exhaustive `when` must be extended whenever a grouping is added.
 */
private fun videoMetricKind(timeType: PhotoTimeType): PageCacheQueryKind = when (timeType) {
    PhotoTimeType.DAY -> PageCacheQueryKind.PHOTO_VIDEO_DAY
    PhotoTimeType.MONTH -> PageCacheQueryKind.PHOTO_VIDEO_MONTH
    PhotoTimeType.YEAR -> PageCacheQueryKind.PHOTO_VIDEO_YEAR
}

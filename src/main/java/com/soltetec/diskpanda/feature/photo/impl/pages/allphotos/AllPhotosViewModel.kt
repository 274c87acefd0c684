package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.photo.cache.MediaKind
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.model.PhotoTimeType
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryStore
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCacheRevalidation
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoFirstFrameRecorder
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * Drives the "All Photos" screen.
 *
 * `files` is the paged feed of [PhotoItemDto] items, with date separators inserted as `String`
 * items wherever the formatted file time changes. [toggleTimeType] cycles day → month → year and
 * rebuilds the pager for the new time type.
 */
@HiltViewModel
class AllPhotosViewModel @Inject constructor(
    private val store: PhotoGalleryStore,
    private val revalidation: PhotoCacheRevalidation,
    metrics: PageCacheMetrics,
) : ViewModel() {

    /**
     * Current time type; every change restarts the pager through flatMapLatest, so writes must
     * come from toggleTimeType to keep the cycle order.
     */
    private val type = MutableStateFlow(PhotoTimeType.DAY)
    private val firstFrame = PhotoFirstFrameRecorder(metrics)

    val timeType: StateFlow<String> =
        type
            .map(store::getTimeTypeString)
            .stateIn(viewModelScope, whileUiSubscribed, store.getTimeTypeString(PhotoTimeType.DAY))

    /**
     * Items are Any because PhotoItemDto values and String separators share one stream; cachedIn
     * keeps pages across collectors and configuration changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val files: Flow<PagingData<Any>> = type.flatMapLatest { t ->
        store.getAllImagesFileListPager(t).map { paging ->
            paging.insertSeparators { before: PhotoItemDto?, after: PhotoItemDto? ->
                if (after != null && (before == null || after.fileTimeFormat != before.fileTimeFormat)) {
                    // A header is the group label of the first item of each new group, e.g. items
                    // labelled A, A, B give A, item, item, B, item.
                    after.fileTimeFormat
                } else {
                    // No header after the last item or between items of the same label.
                    null
                }
            }.map { item ->
                // Record first-frame metrics for the current time type whenever a photo item is emitted.
                if (item is PhotoItemDto) firstFrame.record(t.imageMetricKind())
                // Separators pass through without recording; only photo items count toward
                // first-frame metrics.
                item
            }
        }
    }.cachedIn(viewModelScope)

    /** Requests a forced revalidation of the cached image timeline for the current time type. */
    fun requestForcedRefresh() {
        // Uses type.value at call time, so the refresh targets only the timeline now on screen,
        // not the others.
        revalidation.requestForce(PhotoCacheQuery.Timeline(MediaKind.IMAGE, type.value).key)
    }

    fun toggleTimeType() {
        // Cycle is DAY, MONTH, YEAR, then back to DAY; a new enum value makes this when fail to
        // compile until it is placed in the cycle.
        type.value = when (type.value) {
            PhotoTimeType.DAY -> PhotoTimeType.MONTH
            PhotoTimeType.MONTH -> PhotoTimeType.YEAR
            PhotoTimeType.YEAR -> PhotoTimeType.DAY
        }
    }
}

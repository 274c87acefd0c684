/*
 * Keeps the chosen photo grouping (day, month or year) and exposes a localized label for it and a
 * paged image list with a header before each time group. Changing the grouping restarts the pager
 * through flatMapLatest, which drops the previous stream. The result is cached in viewModelScope
 * so collectors share one paging stream.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.android.resources.R
import com.soltetec.diskpanda.compose.model.PhotoTimeType
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import com.soltetec.diskpanda.core.common.WhileUiSubscribed
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AllPhotosViewModel @Inject constructor(
    homeFileListRepository: HomeFileListRepository, @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Starts at DAY and is changed only by toggleTimeType, which drives both the label and the
     * pager.
     */
    private val type = MutableStateFlow(PhotoTimeType.DAY)

    val timeType: StateFlow<String> = type.map {
        when (it) {
            PhotoTimeType.DAY -> context.getString(R.string.day)
            PhotoTimeType.MONTH -> context.getString(R.string.month_text)
            PhotoTimeType.YEAR -> context.getString(R.string.year)
        }
    }.stateIn(viewModelScope, WhileUiSubscribed, PhotoTimeType.DAY.value)


    @OptIn(ExperimentalCoroutinesApi::class)
    val files: Flow<PagingData<Any>> = type.flatMapLatest { timeType ->
        homeFileListRepository.getAllImagesFileListPager(timeType).map { pagingData ->
            // A time header goes before the first file of each time group
            pagingData.insertSeparators { before: FilePreviewModel?, after: FilePreviewModel? ->
                if (after != null) {
                    // With file times "A", "A", "B", headers "A" and "B" are emitted before the
                    // first and third files.
                    if (before == null || after.fileTimeFormat != before.fileTimeFormat) {
                        after.fileTimeFormat
                    } else {
                        null
                    }
                } else {
                    // At the list end, no trailing header is added.
                    null
                }
            }
        }
    }.cachedIn(viewModelScope)

    /**
     * Cycles DAY to MONTH to YEAR and back to DAY; each change makes files load a fresh pager.
     */
    fun toggleTimeType() {
        type.value = when (type.value) {
            PhotoTimeType.DAY -> PhotoTimeType.MONTH
            PhotoTimeType.MONTH -> PhotoTimeType.YEAR
            PhotoTimeType.YEAR -> PhotoTimeType.DAY
        }
    }
}

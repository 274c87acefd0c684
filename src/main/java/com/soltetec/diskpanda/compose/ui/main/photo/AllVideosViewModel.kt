/*
 * Exposes paged video lists grouped by a time granularity that cycles through day, month and year.
 * One MutableStateFlow holds the granularity. One flow maps it to a localized label, and another
 * restarts the repository pager whenever it changes. That pager inserts header separators between
 * items whose fileTimeFormat differs. toggleTimeType is the only writer of that state.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.soltetec.diskpanda.compose.model.PhotoTimeType
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The view model for the all videos screen
 */
@HiltViewModel
class AllVideosViewModel @Inject constructor(
    homeFileListRepository: HomeFileListRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Starts at DAY, and both the label and the pager are derived from this state.
     */
    private val type = MutableStateFlow(PhotoTimeType.DAY)

    val timeType = type.map {
        when (it) {
            PhotoTimeType.DAY -> {
                context.getString(com.android.resources.R.string.day)
            }

            PhotoTimeType.MONTH -> {
                context.getString(com.android.resources.R.string.month_text)
            }

            PhotoTimeType.YEAR -> {
                context.getString(com.android.resources.R.string.year)
            }
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = PhotoTimeType.DAY.value
        )

    @OptIn(ExperimentalCoroutinesApi::class)
    val files = type.transformLatest {
        // transformLatest cancels collection of the previous pager when the type changes, so only
        // pages for the newest granularity reach the UI.
        emitAll(
            homeFileListRepository.getAllVideosFileListPager(it)
                .map { pagingData ->
                    pagingData.insertSeparators { before, after ->
                        if(after!=null&&(before==null||after.fileTimeFormat!=before.fileTimeFormat)){
                                    // A header goes before the first item and wherever the format
                                    // changes: formats A, A, B give header A, item, item, header
                                    // B, item.
                                    after.fileTimeFormat
                                }
                        else
                        {
                            // Same format as the previous item, so no header is inserted.
                            null
                        }
                    }
                })
    }.cachedIn(viewModelScope)

    /**
     * Cycles DAY to MONTH to YEAR and back to DAY, and each call starts a new pager load.
     */
    fun toggleTimeType() {
        type.value = when (type.value) {
            PhotoTimeType.DAY -> {
                PhotoTimeType.MONTH
            }

            PhotoTimeType.MONTH -> {
                PhotoTimeType.YEAR
            }

            PhotoTimeType.YEAR -> {
                PhotoTimeType.DAY
            }
        }
    }
}

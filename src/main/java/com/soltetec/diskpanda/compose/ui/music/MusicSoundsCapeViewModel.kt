/*
 * Exposes paged MusicTag items for the tag screen type taken from the navigation arguments. The
 * items are loaded through MusicSoundsCapePagingSource with 15 passed to getDefaultPagingConfig,
 * then cached in viewModelScope so that collectors reuse loaded pages.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ramcosta.composedestinations.generated.destinations.MusicTagsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.MusicSoundsCapePagingSource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class MusicSoundsCapeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The type comes from the tags screen's navigation arguments, and each paging source created
     * after an invalidation receives this same type.
     */
    private val type: String = savedStateHandle.navArgs<MusicTagsScreenDestinationNavArgs>().type

    //分页配置
    val pager: Flow<PagingData<MusicTag>> = Pager(
        config = getDefaultPagingConfig(15), pagingSourceFactory = {
            MusicSoundsCapePagingSource(type)
        }
    ).flow.cachedIn(viewModelScope)
}

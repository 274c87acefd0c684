/*
 * Supplies the paged media for the theater list screen. The media type is read once from the
 * destination's nav arguments and passed to the repository's pager, and its flow is cached in
 * viewModelScope until the view model is cleared.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ramcosta.composedestinations.generated.destinations.TheaterMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.model.IMDBInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Hilt builds this view model through the injected constructor. The SavedStateHandle carries the
 * navigation arguments of the list screen's destination.
 */
@HiltViewModel
class TheaterMediaListViewModel @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
    savedStateHandle: SavedStateHandle,

    ) : ViewModel() {

    val pager: Flow<PagingData<IMDBInfo>> = theaterHomeRepository.getMediaPager(
        savedStateHandle.navArgs<TheaterMediaListScreenDestinationNavArgs>().type
    ).cachedIn(viewModelScope)

}

/*
 * Builds the paged user search results for the channel user list screen. The keyword comes from
 * the destination's navigation arguments, which are stored in the SavedStateHandle. The repository
 * turns that keyword into a flow of paging data.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData

import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.ChannelUserListScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.data.repository.search.SearchRepository
import com.soltetec.diskpanda.model.FollowUser

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SearchChannelUserListViewModel @Inject constructor(
    searchRepository: SearchRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The pager is created once, when the view model is constructed. The keyword is read from the
     * saved state at that moment, so changing the navigation arguments later does not rebuild this
     * flow.
     */
    val articles: Flow<PagingData<FollowUser>> =  searchRepository.getChannelListPager(
        keyword = navArgs(ChannelUserListScreenDestinationNavArgs::class.java, savedStateHandle).keyword
    )

}

/*
 * Exposes a paged stream of MediaFestival items for a screen. The type argument is read from the
 * saved state as MovieGenreListScreenDestinationNavArgs and selects which festival collection the
 * repository pages. The result is cached in the view model's scope.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.destinations.MovieGenreListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.recommend.RecommendMediaRepository
import com.soltetec.diskpanda.compose.model.MediaFestival
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class MediaFestivalListViewModel @Inject constructor(
    recommendMediaRepository: RecommendMediaRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Built once, when the view model is constructed. cachedIn keeps loaded pages shared across
     * collectors until viewModelScope is cancelled, so recollecting after recomposition does not
     * restart loading.
     */
    val pager: Flow<PagingData<MediaFestival>> = recommendMediaRepository.getFestivalMovieListCollectionPager(
        savedStateHandle.navArgs<MovieGenreListScreenDestinationNavArgs>().type
    ).cachedIn(viewModelScope)
}

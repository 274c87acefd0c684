package com.soltetec.diskpanda.compose.ui.theater

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.data.MovieListRefreshState
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TheaterMovieListsViewModel @Inject constructor(
    theaterHomeRepository: TheaterHomeRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        MovieListUiState(
            collectCount = 0,
            mineList = emptyList(),
            collectPagingData = theaterHomeRepository.getCollectMovieListPager()
                .cachedIn(viewModelScope)
        )
    )
    val uiState: StateFlow<MovieListUiState> = _uiState.asStateFlow()

    private val mineList: Flow<List<List<BaseMineMovieListItem>>> = flow {
        emit(emptyList())
    }

    init {
        execute {
            // Reload the user's own lists every time a refresh is signalled
            MovieListRefreshState.refreshState.flatMapLatest {
                mineList
            }.collectLatest {
                _uiState.update { state ->
                    state.copy(mineList = it)
                }
            }
        }
        execute {
            // Asks for page 1 with one item only to read "total" while keeping the response small.
            val res1 = doRequest<JsonObject>(Api.getCollectMovieList(1, 1))
            // update applies the copy atomically, so this coroutine and the list collector can
            // each change their own field without overwriting the other's.
            _uiState.update {
                it.copy(
                    collectCount = res1.get("total")
                        .toString()
                        .toInt()
                )
            }
        }
    }

    fun refresh() {
        execute {
            val res1 = doRequest<JsonObject>(Api.getCollectMovieList(1, 1))
            _uiState.update {
                it.copy(
                    collectCount = res1.get("total")
                        .toString()
                        .toInt()
                )
            }
        }
        execute {
            mineList.collectLatest {
                _uiState.update { state ->
                    state.copy(mineList = it)
                }
            }
        }
    }

}

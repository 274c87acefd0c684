/*
 * Loads a movie list's details and its paged movies, and handles collecting, deleting and
 * re-sorting through actions sent to onAction. Creation sends GetDetail. It fetches the list,
 * emits a Success state holding a pager cached in a child scope, and then sends UpdateCollect to
 * fill in the collect flag. ToggleCollect, UpdateSort and UpdateCollect only act on a Success
 * state, and they copy it. The loading flag is backed by Compose state, so the screen redraws
 * while requests run. The sort fields persist between actions, so GetDetail builds its pager with
 * the last chosen order.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.google.gson.JsonObject
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.MovieListDetailScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.base.mvi.BaseViewModel
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.toModel
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class MovieListDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val theaterHomeRepository: TheaterHomeRepository
) :
    BaseViewModel<MovieListDetailAction, MovieListDetailState, MovieListDetailEffect>() {

    /**
     * Set by GetDetail before Success is emitted, so the non-null reads in ToggleCollect, which
     * needs Success, find it filled.
     */
    var movieList: MovieList? = null

    /**
     * Its movieList id keys the detail, pager and delete requests, rather than the fetched
     * movieList's id.
     */
    internal val navArgs: MovieListDetailScreenDestinationNavArgs = savedStateHandle.navArgs()

    // Shown while a delete or collect request is running
    var loading: Boolean
        get() =
            loadingState.value
        set(value) {
            loadingState.value = value
        }
    private val loadingState = mutableStateOf(false)
    private var sortBy = ""
    private var sort = "desc" // 默认降序
    /**
     * Job of the scope holding the current cached pager; it is replaced on every new pager.
     */
    private var pagerJob: Job? = null

    /**
     * Cancels the previous pager's scope, so an outdated cachedIn flow stops collecting. The new
     * Job's parent is viewModelScope's Job, so clearing the view model also cancels it. After two
     * UpdateSort actions, only the second pager's scope stays alive.
     */
    private fun newPagerScope(): CoroutineScope {
        pagerJob?.cancel()
        val job = Job(viewModelScope.coroutineContext[Job])
        pagerJob = job
        return CoroutineScope(viewModelScope.coroutineContext + job)
    }

    init {
        sendAction(MovieListDetailAction.GetDetail)
    }

    override fun onAction(
        action: MovieListDetailAction,
        currentState: MovieListDetailState?
    ) {
        when (action) {
            is MovieListDetailAction.GetDetail -> {
                execute {
                    // Requested only to read the playlist object; the sort arguments here are
                    // fixed and ignore sort and sortBy.
                    val json: JsonObject = doRequest<JsonObject>(
                        Api.getMovieListDetail(
                            navArgs.movieList.id,
                            "desc",
                            "",
                            1,
                            1
                        )
                    )
                    // If parsing yields null, the non-null assertion throws inside execute and no
                    // Success state is emitted.
                    movieList = json.get("playlist").toString().toModel<MovieList>()!!
                    // reverse is true for any sort other than "asc", so the default "desc" gives
                    // true.
                    emitState(
                        MovieListDetailState.Success(
                            collect = false,
                            showCollect = false,
                            cover = movieList!!.cover,
                            name = movieList!!.name,
                            desc = movieList!!.desc,
                            totalCount = movieList!!.movie_count,
                            reverse = sort != "asc",
                            sortBy = sortBy,
                            list = theaterHomeRepository.getMovieListDetailPager(
                                navArgs.movieList.id,
                                sort,
                                sortBy
                            ).cachedIn(newPagerScope())
                        )
                    )
                    // Sent after Success exists; only is_collect == 1 counts as collected.
                    sendAction(MovieListDetailAction.UpdateCollect(collect = movieList!!.is_collect == 1, showCollect = true))
                }
            }

            is MovieListDetailAction.ToggleCollect -> {
                // Toggling before the detail loads does nothing.
                if (currentState is MovieListDetailState.Success) {
                    execute {
                        // Chooses the request from the state captured when the action arrived, not
                        // from a later state.
                        if (currentState.collect) {
                            doRequest(Api.deleteCollect(movieList!!.id))
                        } else {
                            doRequest(Api.collectPlayList(movieList!!.id))
                        }
                    }
                        .onStart { loading = true }
                        .onSuccess {
                            // Flips that captured flag only after the request succeeds, keeping
                            // showCollect as it was.
                            sendAction(MovieListDetailAction.UpdateCollect(collect = !currentState.collect, showCollect = currentState.showCollect))
                        }
                        .onFinally { loading = false }
                }
            }

            is MovieListDetailAction.Delete -> {
                execute {
                    doRequest(Api.deleteMovieList(navArgs.movieList.id))
                }
                    .onStart { loading = true }
                    .onSuccess {
                        ToastUtils.showShort("Deleted")
                        // The effect lets the screen react once the server has deleted the list.
                        emitEffect(MovieListDetailEffect.DeleteSuccess)
                    }
                    .onFinally { loading = false }
            }

            is MovieListDetailAction.UpdateSort -> {
                // Stored even without Success, so a later GetDetail builds its pager with this
                // order.
                sortBy = action.sortBy
                sort = action.sort
                if (currentState is MovieListDetailState.Success) {
                    // A new pager is cached in a fresh child scope of viewModelScope and replaces
                    // the previous paging flow in the state.
                    viewModelScope.launch {
                        emitState(
                            currentState.copy(
                                reverse = sort != "asc",
                                sortBy = sortBy,
                                list = theaterHomeRepository.getMovieListDetailPager(
                                    navArgs.movieList.id,
                                    sort,
                                    sortBy
                                ).cachedIn(newPagerScope())
                            )
                        )
                    }
                }
            }

            is MovieListDetailAction.UpdateCollect -> {
                // Only collect and showCollect change; the list and other fields carry over from
                // the copied state.
                if (currentState is MovieListDetailState.Success) {
                    viewModelScope.launch {
                        emitState(
                            currentState.copy(
                                collect = action.collect,
                                showCollect = action.showCollect
                            )
                        )
                    }
                }
            }

        }
    }
}

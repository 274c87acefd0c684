/*
 * Shows a paged list of one season's episodes and their files, taking the show ID, season and
 * language from the navigation arguments. On creation it builds the pager and emits a Success
 * state, then dispatches GetDetail to fill in the season count and year list from the detail
 * request. UpdateSeason rebuilds the pager for another season. The pager combines repository
 * paging data with the download-records flow, so episode items pick up matching download records.
 * latestState keeps the last emitted Success state, and later updates copy from it.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.ramcosta.composedestinations.generated.destinations.EpisodeDownloadScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.mvi.BaseViewModel
import com.soltetec.diskpanda.compose.data.repository.media.TvShowsRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class EpisodeDownloadViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tvShowsRepository: TvShowsRepository,
    private val fileCommonDataSource: FileCommonDataSource
) : BaseViewModel<EpisodeDownloadAction, EpisodeDownloadState, EpisodeDownloadEffect>(),
    LoadView {

    private val navArgs =
        navArgs(EpisodeDownloadScreenDestinationNavArgs::class.java, savedStateHandle)

    /**
     * Set by getFileInfo and by the LoadView loading-view callbacks.
     */
    var loading by mutableStateOf(false)

    /**
     * The currentState passed into onAction can be older than a state emitted from another
     * coroutine, so updates copy from this field first and keep the latest season, pager and
     * detail values.
     */
    private var latestState: EpisodeDownloadState.Success? = null

    private var seasonScope: CoroutineScope? = null

    /**
     * Cancels the previous season's scope so its cached paging flows stop. The new SupervisorJob
     * is a child of the view model's job, so it ends when the view model is cleared, and a failing
     * child does not cancel its siblings.
     */
    private fun newSeasonScope(): CoroutineScope {
        seasonScope?.cancel()
        return CoroutineScope(
            viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job])
        ).also { seasonScope = it }
    }

    init {
        // 加载电视剧数据
        execute {
            val scope = newSeasonScope()
            // The repository flow is cached in the season scope before the combine, and the
            // combined result is cached again. When the download list emits, the combine maps the
            // already cached paging data again, and collectors share the mapped output.
            val episodes =
                combine(
                    tvShowsRepository.getEpisodesAndFiles(navArgs.imdbId, navArgs.season, navArgs.lang)
                        .cachedIn(scope),
                    DownloadFileHelper.getInstance()
                        .getDownloadFilesFlow()
                ) { pagingData, list ->
                    pagingData.map {
                        // A FilePreviewModel with fid "a" is rebuilt as it.copy(it, db) when a
                        // download record with fid "a" exists; if several records share that fid,
                        // the first one is used. Unmatched items and other item types pass through
                        // unchanged.
                        return@map if (it is FilePreviewModel) {
                            val db = list.firstOrNull { db -> it.fid == db.fid }
                            if (db != null) it.copy(it, db) else it
                        } else {
                            it
                        }
                    }
                }
                    .cachedIn(scope)
            // totalSeason and yearList start empty; the GetDetail action sent below fills them.
            emitState(
                EpisodeDownloadState.Success(
                    season = navArgs.season,
                    totalSeason = 0,
                    yearList = intArrayOf(),
                    episodesPager = episodes
                ).also { latestState = it }
            )
            // 获取季和年列表
            sendAction(EpisodeDownloadAction.GetDetail)
        }
    }

    /**
     * loading is true while the fetch runs. success is called only when the fetch returns; a
     * thrown exception clears loading and shows its message in a toast instead.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(fileAndParentInfo)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    /**
     * The page-level LoadView callbacks do nothing; only the loading-view pair changes state.
     */
    override fun showLoadingPage() {

    }

    override fun hideLoadingPage() {

    }

    override fun showLoadingView() {
        loading = true
    }

    override fun hideLoadingView() {
        loading = false
    }

    override fun showErrorPage() {

    }

    override fun onAction(
        action: EpisodeDownloadAction,
        currentState: EpisodeDownloadState?
    ) {
        when (action) {
            // 详情信息
            EpisodeDownloadAction.GetDetail -> {
                execute {
                    val response =
                        Api.getImdbDetail(
                            navArgs.imdbId,
                            MyApplication.deviceLang
                        )
                    val info = response.doRequest<VideoInfo>()
                    // Detail results are applied only once a Success state exists. With no
                    // imdb_info or season_list the season count is 0; for example, a three-entry
                    // season_list gives totalSeason = 3.
                    if (currentState is EpisodeDownloadState.Success) {
                        val imdbInfo = info.imdb_info
                        val seasonCount = imdbInfo?.season_list?.size ?: 0
                        val yearList = imdbInfo?.year_list ?: ArrayList()
                        // Copying from latestState keeps a season or pager change that was emitted
                        // after this action was queued.
                        val newState = (latestState ?: currentState).copy(
                            totalSeason = seasonCount,
                            yearList = yearList.toIntArray()
                        )
                        latestState = newState
                        emitState(newState)
                    }
                }
            }

            is EpisodeDownloadAction.UpdateSeason -> {
                // Ignored until the first Success state exists.
                if (currentState is EpisodeDownloadState.Success) {
                    viewModelScope.launch {
                        // Cancelling the old scope stops the previous season's paging before the
                        // new pager is built.
                        val scope = newSeasonScope()
                        val episodes =
                            combine(
                                tvShowsRepository.getEpisodesAndFiles(
                                    navArgs.imdbId,
                                    action.season,
                                    navArgs.lang
                                ).cachedIn(scope),
                                DownloadFileHelper.getInstance()
                                    .getDownloadFilesFlow()
                            ) { pagingData, list ->
                                pagingData.map {
                                    return@map if (it is FilePreviewModel) {
                                        val db = list.firstOrNull { db -> it.fid == db.fid }
                                        if (db != null) it.copy(it, db) else it
                                    } else {
                                        it
                                    }
                                }
                            }
                                .cachedIn(scope)
                        // Only season and episodesPager change; totalSeason and yearList carry
                        // over from the latest state.
                        emitState((latestState ?: currentState).copy(season = action.season, episodesPager = episodes).also { latestState = it })
                    }
                }
            }
        }
    }
}

/*
 * Drives a TV show detail screen as an MVI view model. Actions come in through onAction, network
 * and local helper calls run in coroutines, and results go out as TvShowDetailState values or
 * one-shot TvShowDetailEffect events. InitLoadData builds the first Success state from video info,
 * actors, the saved season choice and the download count. Most other actions copy that Success
 * state and change a few fields, so they do nothing until it exists. The fields currSeason,
 * currEpisode, lastPlayFile, totalSeason and exist are shared between actions and hold whatever
 * the latest request wrote. A combined flow of the refresh signal and the language reloads the
 * episode pager, and a download-count flow patches the shown count.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.alibaba.fastjson.JSONObject
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.base.mvi.BaseViewModel
import com.soltetec.diskpanda.compose.data.MediaDetailRefreshState
import com.soltetec.diskpanda.compose.data.repository.media.TvShowsRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.db.entity.SeasonSelect
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareMediaResponse
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.model.toMediaPosters
import com.soltetec.diskpanda.model.toRecommendMovies
import com.soltetec.diskpanda.model.toTrailers
import com.soltetec.diskpanda.model.toVideoLangs
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.SeasonSelectHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Hilt builds this class with the saved-state handle that holds the navigation arguments. It also
 * implements LoadView: the view-level callbacks toggle the same loading flag the actions use, and
 * the page-level callbacks do nothing.
 */
@HiltViewModel
class TvShowDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val fileCommonDataSource: FileCommonDataSource,
    internal val tvShowsRepository: TvShowsRepository
) : BaseViewModel<TvShowDetailAction, TvShowDetailState, TvShowDetailEffect>(), LoadView {

    /**
     * Compose state the UI reads as a busy flag. Each request path sets it true when it starts and
     * false when it finishes or fails.
     */
    var loading by mutableStateOf(false)

    /**
     * Typed navigation arguments decoded from the saved state. imdbId keys every request here,
     * lang seeds the language flow, and poster is copied into originPoster by InitLoadData.
     */
    internal val navArgs: TvShowDetailScreenDestinationNavArgs = savedStateHandle.navArgs()

    /**
     * Size of season_list from the latest info response, or 0 when the info or the list is null.
     * loadInfo, RefreshData and InitLoadData write it.
     */
    var totalSeason = 0


    /**
     * Selected language as a StateFlow. The combine in init reloads episodes on each change.
     * Because a StateFlow ignores an assignment equal to its current value, repeating the same
     * language triggers nothing.
     */
    internal val lang = MutableStateFlow(navArgs.lang)

    /**
     * Last played file from the latest info response, or null when nothing has been played.
     * SaveProgress needs it non-null, and the load paths check it before querying bound episodes
     * for noResource.
     */
    var lastPlayFile: FilePreviewModel? = null

    /**
     * Season the episode list is currently built for. It is 0 until InitLoadData or loadInfo
     * assigns it. The season-wide mark actions compare against it to decide whether the visible
     * list is affected.
     */
    var currSeason = 0
    /**
     * Episode the play button points to, starting at 1. The watch-status logic sets it to the next
     * episode, the in-progress episode or the replayed one.
     */
    var currEpisode = 1

    /**
     * Whether the show is in the user's media list, as last returned by checkMediaIn or as flipped
     * by AddOrRemove after its request returns.
     */
    var exist = false
    /**
     * Becomes true after the first successful check. From then on, CheckExist answers from exist
     * instead of asking the server again.
     */
    internal var existLoaded = false

    internal var first = true

    /**
     * Both collectors start in viewModelScope when the view model is created, so they are already
     * running before the first action arrives.
     */
    init {
        viewModelScope.launch {
            // Reload whenever the detail refresh signal or the selected language changes
            MediaDetailRefreshState.refreshState.combine(lang) { _, _ ->
                loadInfo(navArgs.imdbId, true)
            }.launchIn(viewModelScope)
        }
        // Follows the local download count for this show's imdbId. collectLatest cancels handling
        // of an older count when a newer one arrives.
        viewModelScope.launch {
            val map = DownloadFileHelper.getInstance()
                .getDownloadCountByParentImdbIdFlow(navArgs.imdbId)
            map.collectLatest {
                // Counts that arrive before a Success state exists are dropped. InitLoadData reads
                // the count directly to cover that gap.
                val action = uiState.value
                if (action is TvShowDetailState.Success) {
                    emitState(action.copy(info = action.info.copy(downloadCount = it)))
                }
            }
        }
    }

    /**
     * Fetches actors and video info in parallel and rebuilds the episode pager for the chosen
     * season. The new pager is emitted only when the state is already Success.
     */
    private fun loadInfo(imdbId: String, refreshSeason: Boolean) {
        // Both async requests start before either one is awaited, so their network time overlaps.
        // The onError handler below is empty, so a failed reload shows nothing to the user and
        // leaves the state as it was.
        execute {
            val actors = async {
                tvShowsRepository.getActors(imdbId)
            }
            val deferred = async {
                tvShowsRepository.getVideoInfoByFid(imdbId, false)
            }
            val info = deferred.await()
            actors.await().actor_list
            // This local shadows the field of the same name. The field takes its value only when
            // the rebuilt pager is emitted.
            var currSeason = 1
            if (info.last_play_file != null && (info.last_play_file!!.video_progress?.seconds ?: 0) != 0) {
                val file = info.last_play_file!!
                val season = file.season
                val episode = file.episode
                val playedTime = TimeUtils.stringForTime((file.video_progress?.seconds ?: 0) * 1000L)
            }
            // Stored before the pager is built, so SaveProgress uses the file from this response
            // even when no Success state is emitted.
            this@TvShowDetailViewModel.lastPlayFile = info.last_play_file
            // The season is chosen in this order: the last played file's season, then the season
            // UpdateSeason saved through SeasonSelectHelper, then 1. For example, no play history
            // and a saved season 3 gives a pager for season 3.
            if (info.last_play_file != null)
                currSeason = info.last_play_file!!.season
            else {
                val selectSeason = SeasonSelectHelper.getInstance().getByImdbId(imdbId)
                if (selectSeason != null) {
                    currSeason = selectSeason.season
                }
            }
            this@TvShowDetailViewModel.totalSeason = info.imdb_info?.season_list?.size ?: 0

            val source = if (info.imdb_info?.parent_imdb_info != null)
                info.imdb_info?.parent_imdb_info else info.imdb_info

            // cachedIn(viewModelScope) shares one paging stream across collectors and keeps it
            // until the view model is cleared. Each reload builds a new pager that replaces the
            // previous one in the state.
            val pager = tvShowsRepository.getEpisodesPagingData(
                imdbId,
                currSeason,
                lang.value
            ).cachedIn(viewModelScope)
            val state = uiState.value
            if (state is TvShowDetailState.Success) {
                // The field is written together with the emitted currSeason, so season-based
                // actions compare against the season the list actually shows.
                this@TvShowDetailViewModel.currSeason = currSeason
                emitState(state.copy(info = state.info.copy(currSeason = currSeason, episodePagingData = pager)))
            }
        }.onError {
        }
    }

    /**
     * Fetches one season's episodes in the current language, with the fixed arguments 1 and 1, and
     * passes the list to success. On failure only a toast appears and success is never called.
     */
    fun getEpisode(season: Int, success: (List<BindEpisode>) -> Unit) {
        execute {
            tvShowsRepository.getEpisodes(navArgs.imdbId, season, lang.value, 1, 1)
        }.onStart {
            loading = true
        }.onSuccess {
            success.invoke(it)
        }.onFinally {
            loading = false
        }.onError {
            ToastUtils.showShort("Load failed:${it.message}")
        }
    }

    /**
     * Loads a file together with its parent info, using a plain launch with try/catch instead of
     * execute. loading is cleared on both the return path and the exception path, and success runs
     * only when the fetch returns.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val info = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success.invoke(info)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }

        }
    }

    /**
     * The page-level LoadView callbacks are empty here. Only the view-level pair below changes
     * state.
     */
    override fun showLoadingPage() {
    }

    override fun showErrorPage() {
    }

    override fun hideLoadingPage() {
    }

    /**
     * Lets any caller that drives this object as a LoadView toggle the same loading flag the
     * actions use.
     */
    override fun showLoadingView() {
        loading = true
    }

    override fun hideLoadingView() {
        loading = false
    }

    /**
     * currentState is the snapshot passed in with the action. Most branches smart-cast and copy
     * from that snapshot rather than rereading uiState, so they act only when it is Success.
     */
    override fun onAction(action: TvShowDetailAction, currentState: TvShowDetailState?) {
        when (action) {
            is TvShowDetailAction.RefreshData -> {
                // Reloads the play button, the progress values and the episode pager, passing true
                // as the second info argument where the other loads pass false. It then patches
                // the existing Success state. Actors and the download count are not fetched again.
                execute {
                    val deferred = async {
                        tvShowsRepository.getVideoInfoByFid(navArgs.imdbId, true)
                    }
                    val info = deferred.await()
                    // These defaults hold when there is no usable play record: the button text is
                    // PLAY and both bar values are zero.
                    var maxProgress = 0f
                    var progress = 0f
                    var watchStatus = "PLAY"
                    // A last played file counts only when its progress has nonzero seconds.
                    // Otherwise the show-runtime branch at the bottom of this chain decides the
                    // bar.
                    if (info.last_play_file != null && (info.last_play_file!!.video_progress?.seconds ?: 0) != 0) {
                        val file = info.last_play_file!!
                        // When over is 1, the button points past the last played episode: to the
                        // next episode, else to the first episode of the next season, else to a
                        // replay of the same episode.
                        if (file.video_progress!!.over == 1) {
                            val params = Api.getEpisodeBySeason(
                                navArgs.imdbId,
                                file.season,
                                1,
                                1,
                                lang.value
                            )
                            // Asks only for the episode count of the last played file's season.
                            val episodeObject = doRequest<JSONObject>(params = params)
                            // episode_total is read through toString and toFloat, so a value of 10
                            // or 10.0 both give 10. A missing key becomes the text null, which
                            // fails to parse and ends the block.
                            val episodeTotal = episodeObject.get("episode_total")
                                .toString().toFloat().toInt()
                            // Example: episode 4 of a 10-episode season gives 5 <= 10, so
                            // currEpisode becomes 5 and the text reads PLAY followed by the
                            // formatted season and episode 5.
                            if (file.episode + 1 <= episodeTotal) {

                                currEpisode = file.episode + 1
                                watchStatus =
                                    "PLAY " + CommonUtils.formatSeasonEpisode(
                                        file.season,
                                        file.episode + 1
                                    )
                            } else {
                                // For example, with season_list size 3, season 2 moves to season
                                // 3, but season 3 gives 4 <= 3, which is false, so it shows REPLAY.
                                if (file.season + 1 <= (info.imdb_info?.season_list?.size ?: 0)
                                ) {
                                    currSeason = file.season + 1
                                    currEpisode = 1
                                    watchStatus = "PLAY " + CommonUtils.formatSeasonEpisode(
                                        file.season + 1,
                                        1
                                    )
                                } else {
                                    // For a replay the bar is full: progress equals maxProgress.
                                    // Both are runtime times 1000, so a runtime of 2700 gives
                                    // 2,700,000 for each.
                                    maxProgress = file.video_progress!!.runtime * 1000f
                                    progress = maxProgress
                                    currEpisode = file.episode
                                    watchStatus =
                                        "REPLAY " + CommonUtils.formatSeasonEpisode(
                                            file.season,
                                            file.episode
                                        )
                                }
                            }
                        } else {
                            // Partway playback scales seconds and runtime by 1000 into progress
                            // and maxProgress. progressPercent returns a string. A result of
                            // exactly "0" reads PLAY; anything else reads CONTINUE with that
                            // percent and a % sign appended.
                            if ((file.video_progress?.seconds ?: 0) != 0) {
                                progress = file.video_progress!!.seconds * 1000f
                                maxProgress = file.video_progress!!.runtime * 1000f
                                val percent = TimeUtils.progressPercent(file.video_progress)
                                currEpisode = file.episode
                                watchStatus = if (percent == "0")
                                    "PLAY " + CommonUtils.formatSeasonEpisode(
                                        file.season,
                                        file.episode
                                    )
                                else
                                    "CONTINUE " + CommonUtils.formatSeasonEpisode(
                                        file.season,
                                        file.episode
                                    ) + " " + percent + "%"
                            } else if (file.video_progress?.runtime != 0) {
                                maxProgress = file.video_progress!!.runtime * 1000f
                                progress = 0f
                                currEpisode = file.episode
                                watchStatus = "PLAY " +
                                        CommonUtils.formatSeasonEpisode(
                                            file.season,
                                            file.episode
                                        )
                            }
                        }
                    } else if (info.imdb_info == null || info.imdb_info?.runtime != 0) {
                        maxProgress = (info.imdb_info?.runtime ?: 0) * 60 * 1000F
                        progress = 0f
                    }
                    // Stored on the fields so that later SaveProgress and season actions work from
                    // this refresh's data.
                    lastPlayFile = info.last_play_file
                    totalSeason = info.imdb_info?.season_list?.size ?: 0

                    // Display fields come from parent_imdb_info when it is present, otherwise from
                    // imdb_info itself. The lang_list match below still reads imdb_info.
                    val source = if (info.imdb_info?.parent_imdb_info != null)
                        info.imdb_info?.parent_imdb_info else info.imdb_info

                    // Built for the currSeason field. That field keeps the season from the earlier
                    // load unless the next-season branch above moved it.
                    val pager = tvShowsRepository.getEpisodesPagingData(
                        navArgs.imdbId,
                        currSeason,
                        lang.value
                    ).cachedIn(viewModelScope)

                    // The language match is a case-insensitive substring test on each lang_list
                    // entry. For example, the selected en matches an entry EN-US, because en-us
                    // contains en.
                    val currLang =
                        info.imdb_info?.lang_list?.firstOrNull {
                            it.lang?.lowercase()
                                ?.contains(lang.value.lowercase()) == true
                        }

                    // When no entry matches, a refresh falls back to an empty string, whereas
                    // InitLoadData falls back to en.
                    val initPopular =
                        if (currLang != null)
                            lang.value
                        else
                            ""

                    // noResource is true only when nothing has been played and either the first
                    // returned episode of currSeason has a null or empty file_list or no episode
                    // comes back at all.
                    val initMarkWatched =
                        if (lastPlayFile != null)
                            false
                        else {
                            val bindEpisodes =
                                tvShowsRepository.getEpisodes(
                                    navArgs.imdbId,
                                    currSeason,
                                    lang.value,
                                    1,
                                    1
                                )
                            bindEpisodes.firstOrNull()?.file_list.isNullOrEmpty()
                        }

                    // If the snapshot is not Success, or the info has neither a parent nor its own
                    // imdb_info, nothing is emitted. The pager, lastPlayFile and totalSeason
                    // fields have still been updated.
                    if (currentState is TvShowDetailState.Success && source != null) {
                        // Fields not listed in this copy keep their earlier values, including
                        // actorList, downloadCount, originPoster, totalSeason and currSeason.
                        emitState {
                            currentState.copy(
                                info = currentState.info.copy(
                                    name = source.title ?: "",
                                    poster = source.poster ?: "",
                                    desc = source.description ?: "",
                                    lang = initPopular,
                                    imdbRating = source.rating,
                                    year = source.year ?: "0",
                                    duration = source.runtime,
                                    cat = source.cats ?: "",
                                    commentNum = source.comment_count,
                                    collect = source.is_collect == 1,
                                    playText = watchStatus,
                                    durationText = if (maxProgress != 0f)
                                        TimeUtils.stringForTime(maxProgress.toLong())
                                    else
                                        "",
                                    noResource = initMarkWatched,
                                    maxProgress = maxProgress,
                                    progress = progress,
                                    releaseDate = source.release_time,
                                    langList = source.lang_list?.toVideoLangs() ?: emptyList(),
                                    yearList = source.year_list ?: emptyList(),
                                    trailerList = source.trailer_url_arr?.toTrailers() ?: emptyList(),
                                    episodePagingData = pager,
                                    posterList = ((source.posters
                                        ?: emptyList()) + (source.backdrops
                                        ?: emptyList())).toMediaPosters(),
                                    recommendList = source.recommend_list?.toRecommendMovies() ?: emptyList()
                                )
                            )
                        }
                    }
                }
            }
            is TvShowDetailAction.InitLoadData -> {
                // Builds the first Success state. awaitAll returns results in list order, so index
                // 0 is the video info and index 1 the actors, even though deferred1 was started
                // first.
                execute {
                    val deferred1 = async {
                        tvShowsRepository.getActors(navArgs.imdbId)
                    }
                    val deferred = async {
                        tvShowsRepository.getVideoInfoByFid(navArgs.imdbId, false)
                    }
                    val info = listOf(deferred, deferred1).awaitAll()
                    val baseInfo = info[0] as VideoInfo
                    val actorResponse = info[1] as ActorResponse
                    // Starting season: the last played file's season, else the saved selection,
                    // else 1. The branches below may still move it to the next season.
                    currSeason = if (baseInfo.last_play_file != null) {
                        baseInfo.last_play_file!!.season
                    } else {
                        SeasonSelectHelper.getInstance()
                            .getByImdbId(navArgs.imdbId)?.season ?: 1
                    }
                    var maxProgress = 0f
                    var progress = 0f
                    var watchStatus = "PLAY"
                    if (baseInfo.last_play_file != null && (baseInfo.last_play_file!!.video_progress?.seconds ?: 0) != 0) {
                        val file = baseInfo.last_play_file!!
                        if (file.video_progress!!.over == 1) {
                            // The episode count is requested for currSeason, which at this point
                            // equals the last played file's season.
                            val params = Api.getEpisodeBySeason(
                                navArgs.imdbId,
                                currSeason,
                                1,
                                1,
                                lang.value
                            )
                            val episodeObject = doRequest<JSONObject>(params = params)
                            val episodeTotal = episodeObject.get("episode_total")
                                .toString().toFloat().toInt()
                            // Example: a finished S2E8 in an 8-episode season gives 9 > 8. With
                            // four seasons the button becomes PLAY for season 3, episode 1. With
                            // two seasons it becomes REPLAY of S2E8.
                            if (file.episode + 1 <= episodeTotal) {
                                currEpisode = file.episode + 1
                                currSeason = file.season
                                watchStatus =
                                    "PLAY " + CommonUtils.formatSeasonEpisode(
                                        file.season,
                                        file.episode + 1
                                    )
                            } else {
                                // Like RefreshData, this branch moves currSeason and currEpisode
                                // to the first episode of the next season.
                                if (file.season + 1 <= (baseInfo.imdb_info?.season_list?.size
                                        ?: 0)
                                ) {
                                    currSeason = file.season + 1
                                    currEpisode = 1
                                    watchStatus =
                                        "PLAY " + CommonUtils.formatSeasonEpisode(
                                            file.season + 1,
                                            1
                                        )
                                } else {
                                    currSeason = file.season
                                    currEpisode = file.episode
                                    maxProgress = file.video_progress!!.runtime * 1000f
                                    progress = maxProgress
                                    watchStatus =
                                        "REPLAY " + CommonUtils.formatSeasonEpisode(
                                            file.season,
                                            file.episode
                                        )
                                }
                            }
                        } else {
                            // Unlike RefreshData, every branch here also sets currSeason to the
                            // file's season, so the pager below always opens on the season the
                            // button names.
                            if ((file.video_progress?.seconds ?: 0) != 0) {
                                progress = file.video_progress!!.seconds * 1000f
                                maxProgress = file.video_progress!!.runtime * 1000f
                                val percent = TimeUtils.progressPercent(file.video_progress)
                                currSeason = file.season
                                currEpisode = file.episode
                                watchStatus = if (percent == "0")
                                    "PLAY " + CommonUtils.formatSeasonEpisode(
                                        file.season,
                                        file.episode
                                    )
                                else
                                    "CONTINUE " + CommonUtils.formatSeasonEpisode(
                                        file.season,
                                        file.episode
                                    ) + " " + percent + "%"
                            } else if (file.video_progress?.runtime != 0) {
                                currEpisode = file.episode
                                currSeason = file.season
                                maxProgress = file.video_progress!!.runtime * 1000f
                                progress = 0f
                                watchStatus = "PLAY " +
                                        CommonUtils.formatSeasonEpisode(
                                            file.season,
                                            file.episode
                                        )
                            }
                        }
                    } else if (baseInfo.imdb_info == null || baseInfo.imdb_info?.runtime != 0) {
                        // Same runtime rule as RefreshData: minutes times 60 times 1000, so a null
                        // imdb_info gives 0.
                        maxProgress = (baseInfo.imdb_info?.runtime ?: 0) * 60 * 1000F
                        progress = 0f
                    }
                    lastPlayFile = baseInfo.last_play_file
                    totalSeason = baseInfo.imdb_info?.season_list?.size ?: 0
                    val source = if (baseInfo.imdb_info?.parent_imdb_info != null)
                        baseInfo.imdb_info?.parent_imdb_info else baseInfo.imdb_info
                    // Built only after every season change above, so the first episode list
                    // matches the season the play button points to.
                    val pager = tvShowsRepository.getEpisodesPagingData(
                        navArgs.imdbId,
                        currSeason,
                        lang.value
                    )
                        .cachedIn(viewModelScope)

                    val currLang =
                        baseInfo.imdb_info?.lang_list?.firstOrNull {
                            it.lang?.lowercase()
                                ?.contains(lang.value.lowercase()) == true
                        }

                    // Falls back to en when the selected language is not found in lang_list.
                    val initPopular =
                        if (currLang != null)
                            lang.value
                        else
                            "en"

                    val initMarkWatched =
                        if (lastPlayFile != null)
                            false
                        else {
                            val bindEpisodes =
                                tvShowsRepository.getEpisodes(
                                    navArgs.imdbId,
                                    currSeason,
                                    lang.value,
                                    1,
                                    1
                                )
                            bindEpisodes.firstOrNull()?.file_list.isNullOrEmpty()
                        }

                    // Read once here, because the init collector only patches an existing Success
                    // state and may have dropped earlier counts.
                    val downloadCount =
                        DownloadFileHelper.getInstance()
                            .getDownloadCountByParentImdbId(navArgs.imdbId)
                    // With no imdb_info at all nothing is emitted, and the screen keeps whatever
                    // state it had before.
                    if (source != null) {
                        val tvShowDetailInfo = TvShowDetailInfo(
                            name = source.title ?: "",
                            poster = source.poster ?: "",
                            desc = source.description ?: "",
                            lang = initPopular,
                            imdbRating = source.rating,
                            year = source.year ?: "0",
                            duration = source.runtime,
                            cat = source.cats ?: "",
                            commentNum = source.comment_count,
                            downloadCount = downloadCount,
                            collect = source.is_collect == 1,
                            playText = watchStatus,
                            durationText = if (maxProgress != 0f)
                                TimeUtils.stringForTime(maxProgress.toLong())
                            else
                                "",
                            noResource = initMarkWatched,
                            maxProgress = maxProgress,
                            progress = progress,
                            releaseDate = source.release_time,
                            actorList = actorResponse.actor_list ?: emptyList(),
                            langList = source.lang_list?.toVideoLangs() ?: emptyList(),
                            originPoster = navArgs.poster,
                            loading = false,
                            totalSeason = totalSeason,
                            currSeason = currSeason,
                            yearList = source.year_list ?: emptyList(),
                            trailerList = source.trailer_url_arr?.toTrailers() ?: emptyList(),
                            episodePagingData = pager,
                            posterList = ((source.posters
                                ?: emptyList()) + (source.backdrops
                                ?: emptyList())).toMediaPosters(),
                            recommendList = source.recommend_list?.toRecommendMovies() ?: emptyList()
                        )
                        currSeason = tvShowDetailInfo.currSeason
                        emitState(
                            TvShowDetailState.Success(tvShowDetailInfo)
                        )
                    }
                }
            }
            is TvShowDetailAction.AddOrRemove -> {
                // Adds or removes based on the cached exist flag, not a fresh server check. exist
                // flips only after the request returns, so onSuccess reports the new status.
                // Example: exist false sends addMedia with 1, sets exist to true, and shows Added.
                execute {
                    if (exist) {
                        val params = Api.removeMedia(action.imdbId)
                        doRequest<Unit>(params = params)
                        exist = false
                    } else {
                        val params = Api.addMedia(action.imdbId, 1)
                        doRequest<Unit>(params = params)
                        exist = true
                    }
                }.onSuccess {
                    if (exist)
                        ToastUtils.showShort("Added")
                    else
                        ToastUtils.showShort("Removed")
                }.onStart {
                    loading = true
                }.onError {
                    ToastUtils.showShort("Operation failed:${it.message}")
                }.onFinally {
                    loading = false
                }
            }
            is TvShowDetailAction.BindFile -> {
                // On success the play area resets to a plain PLAY with zero progress, an empty
                // duration text and noResource cleared. The local action below holds the state
                // snapshot and shadows the BindFile action.
                execute {
                    requestBindFile(action)
                }.onStart {
                    loading = true
                }.onError {
                    ToastUtils.showShort("Bind failed:${it.message}")
                }.onSuccess {
                    ToastUtils.showShort("Bind successful")
                    val action = currentState
                    if (action is TvShowDetailState.Success) {
                        emitState(action.copy(info = action.info.copy(
                            loading = false,
                            progress = 0f,
                            noResource = false,
                            maxProgress = 0f,
                            playText = "PLAY",
                            durationText = "",
                        )))
                    }
                }.onFinally {
                    loading = false
                }
            }
            is TvShowDetailAction.CheckExist -> {
                // Once a check has succeeded, a ShowMorePop effect with the cached flag is emitted
                // right away. The first call only fetches and stores the flag. A failed check
                // leaves existLoaded false, so the next call asks the server again.
                if (existLoaded) {
                    viewModelScope.launch {
                        emitEffect(TvShowDetailEffect.ShowMorePop(exist))
                    }

                } else {
                    execute {
                        val params = Api.checkMediaIn(action.imdbId)
                        exist = doRequest<Boolean>(params = params)
                        existLoaded = true
                    }.onStart {
                        loading = true
                    }.onError {
                    }.onFinally {
                        loading = false
                    }
                }
            }
            is TvShowDetailAction.GetDetailInfo -> {
                // Goes through loadInfo, which rebuilds only the chosen season and the pager. It
                // does not rebuild the play button or the descriptive fields.
                loadInfo(
                    imdbId = navArgs.imdbId,
                    refreshSeason = false
                )
            }
            is TvShowDetailAction.GetShareInfo -> {
                // The share response is delivered as a one-shot ShareMedia effect rather than kept
                // in the state.
                execute {
                    doRequest<ShareMediaResponse>(params = Api.getShareInfo(action.imdbId))
                }.onStart {
                    loading = true
                }.onSuccess {
                    emitEffect(TvShowDetailEffect.ShareMedia(it))
                }.onFinally {
                    loading = false
                }.onError {
                    ToastUtils.showShort("Failed to generate sharing link.Please try again later")
                }
            }
            is TvShowDetailAction.UpdateLang -> {
                // Writing lang triggers the combine in init, which calls loadInfo and rebuilds the
                // pager for the new language.
                if (action.lang != lang.value) {
                    lang.value = action.lang
                }
            }
            is TvShowDetailAction.UpdateSeason -> {
                // The choice is saved before any request, so it persists even if loading fails.
                // Later loads use it when there is no play history.
                SeasonSelectHelper.getInstance()
                    .saveSeasonSelect(SeasonSelect(navArgs.imdbId, action.season))
                viewModelScope.launch {
                    try {
                    val currentState = currentState
                    if (currentState is TvShowDetailState.Success) {
                        // The call with the fixed arguments 1 and 1 serves here only to see
                        // whether the season has any bound episode. An empty result sets
                        // noResource.
                        val bindEpisodeCount = tvShowsRepository.getEpisodes(
                            navArgs.imdbId,
                            action.season,
                            lang.value,
                            1,
                            1
                        )
                        emitState(
                            currentState
                                .copy(
                                    info = currentState.info
                                        .copy(
                                            currSeason = action.season,
                                            noResource = bindEpisodeCount.isEmpty(),
                                            episodePagingData = tvShowsRepository
                                                .getEpisodesPagingData(
                                                    navArgs.imdbId,
                                                    action.season,
                                                    lang.value
                                                ).cachedIn(viewModelScope)
                                        )
                                )
                        )
                        // The field changes only after the new state is emitted. It stays as it
                        // was if the snapshot is not Success or a request throws.
                        currSeason = action.season
                    }
                    } catch (e: Exception) {
                        ToastUtils.showShort("Load failed:${e.message}")
                    }
                }
            }
            is TvShowDetailAction.Collect -> {
                // Toggles the favourite according to the snapshot's collect flag. A collected show
                // sends deleteCollectMedia with a one-item list; otherwise collectMedia is sent.
                // On success only collect is flipped in a copy of that snapshot.
                val action = currentState
                if (action is TvShowDetailState.Success) {
                    if (action.info.collect) {
                        execute {
                            val params = Api.deleteCollectMedia(listOf(navArgs.imdbId))
                            doRequest<Any>(params)
                        }.onStart {
                            loading = true
                        }.onSuccess {
                            emitState { action.copy(info = action.info.copy(collect = false)) }
                        }.onError {
                            ToastUtils.showShort("Operation failed:${it.message}")
                        }.onFinally {
                            loading = false
                        }
                    } else {
                        execute {
                            val params = Api.collectMedia(navArgs.imdbId)
                            doRequest<Any>(params)
                        }.onStart {
                            loading = true
                        }.onSuccess {
                            emitState { action.copy(info = action.info.copy(collect = true)) }
                        }.onError {
                            ToastUtils.showShort("Operation failed:${it.message}")
                        }.onFinally {
                            loading = false
                        }
                    }
                }
            }
            is TvShowDetailAction.OnProgressChanged -> {
                // Updates the progress bar in the state only. Nothing is sent to the server until
                // SaveProgress.
                val state = currentState
                if (state is TvShowDetailState.Success) {
                    viewModelScope.launch {
                        emitState(state.copy(info = state.info.copy(progress = action.progress)))
                    }
                }
            }
            is TvShowDetailAction.SaveProgress -> {
                // Saves only when a last played file exists and the bar has a nonzero maximum. The
                // return here exits onAction itself, so nothing runs for a show with zero
                // maxProgress.
                val action = currentState
                if (action is TvShowDetailState.Success) {
                    val lastPlayFile = lastPlayFile
                    if (lastPlayFile != null) {
                        if (action.info.maxProgress == 0f)
                            return
                        execute {
                            saveVideoProgressAndRefresh(action, lastPlayFile)
                        }
                    }
                }
            }
            is TvShowDetailAction.MarkWatchAction -> {
                // Episode-level and season-level marks respond by emitting
                // TvShowDetailState.HiddenLoading. Show-level marks only rewrite the playText of
                // the snapshot.
                when (action) {
                    is TvShowDetailAction.MarkWatchAction.MarkEpisodeNotWatched -> {
                        execute {
                            tvShowsRepository.markEpisodeNotWatch(action.bindEpisode)
                        }.onStart {
                            loading = true
                        }.onSuccess {
                            emitState(TvShowDetailState.HiddenLoading)
                        }.onFinally {
                            loading = false
                        }
                    }
                    is TvShowDetailAction.MarkWatchAction.MarkEpisodeWatched -> {
                        execute {
                            tvShowsRepository.markEpisodeWatched(action.bindEpisode)
                        }.onStart {
                            loading = true
                        }.onSuccess {
                            currentState.let { action ->
                                if (action is TvShowDetailState.Success) {
                                    if (!action.info.playText.startsWith("REPLAY"))
                                        // A show whose text already starts with REPLAY keeps it.
                                        // Otherwise the text becomes CONTINUE without episode or
                                        // percent, in a new Success built from the snapshot's
                                        // info.
                                        emitState(TvShowDetailState.Success(action.info.copy(playText = "CONTINUE")))
                                }
                            }
                        }.onFinally {
                            loading = false
                        }.onError {
                            ToastUtils.showShort("Operation failed:${it.message}")
                        }
                    }
                    is TvShowDetailAction.MarkWatchAction.MarkSeasonNotWatched -> {
                        execute {
                            // markTvShowWatch receives the imdbId, 0 for the not-watched action or
                            // 1 for the watched one, and the season. The show-wide variants below
                            // omit the season.
                            val params = Api.markTvShowWatch(
                                navArgs.imdbId,
                                0,
                                action.bindEpisode.season
                            )
                            doRequest<Any>(params = params)
                        }.onStart {
                            loading = true
                        }.onSuccess {
                            val state = currentState
                            if (state is TvShowDetailState.Success) {
                                // Reacts only when the marked season is the one currently listed.
                                // Marking any other season changes nothing on screen.
                                if (currSeason == action.bindEpisode.season) {
                                    emitState(TvShowDetailState.HiddenLoading)
                                }
                            }
                        }.onFinally {
                            loading = false
                        }.onError {
                            ToastUtils.showShort("Operation failed:${it.message}")
                        }
                    }
                    is TvShowDetailAction.MarkWatchAction.MarkSeasonWatched -> {
                        execute {
                            val params = Api.markTvShowWatch(
                                navArgs.imdbId,
                                1,
                                action.bindEpisode.season
                            )
                            doRequest<Any>(params = params)
                        }.onStart {
                            loading = true
                        }.onSuccess {
                            val state = currentState
                            if (state is TvShowDetailState.Success) {
                                if (currSeason == action.bindEpisode.season) {
                                    emitState(TvShowDetailState.HiddenLoading)
                                }
                            }
                        }.onFinally {
                            loading = false
                        }.onError {
                            ToastUtils.showShort("Operation failed:${it.message}")
                        }
                    }
                    is TvShowDetailAction.MarkWatchAction.MarkTvShowNotWatched -> {
                        execute {
                            val params = Api.markTvShowWatch(navArgs.imdbId, 0)
                            doRequest<Any>(params = params)
                        }.onStart {
                            loading = true
                        }.onSuccess {
                            currentState.let { action ->
                                if (action is TvShowDetailState.Success) {
                                    // Show-wide marks change only the button text. Progress,
                                    // noResource and the episode list stay as they are.
                                    val watchStatus = "PLAY"
                                    emitState(action.copy(info = action.info.copy(playText = watchStatus)))
                                }
                            }
                        }.onFinally {
                            loading = false
                        }.onError {
                            ToastUtils.showShort("Operation failed:${it.message}")
                        }
                    }
                    is TvShowDetailAction.MarkWatchAction.MarkTvShowWatched -> {
                        execute {
                            val params = Api.markTvShowWatch(navArgs.imdbId, 1)
                            doRequest<Any>(params = params)
                        }.onStart {
                            loading = true
                        }.onSuccess {
                            currentState.let { action ->
                                if (action is TvShowDetailState.Success) {
                                    val watchStatus = "REPLAY"
                                    emitState(action.copy(info = action.info.copy(playText = watchStatus)))
                                }
                            }
                        }.onFinally {
                            loading = false
                        }.onError {
                            ToastUtils.showShort("Operation failed:${it.message}")
                        }
                    }
                }

            }
            is TvShowDetailAction.RefreshDownloadCount -> {
                // Reads the count once on demand and emits it into a copy of the snapshot,
                // alongside the init collector that follows the same show's count.
                viewModelScope.launch {
                    val state = currentState
                    if (state is TvShowDetailState.Success) {
                        val downloadCount =
                            DownloadFileHelper.getInstance()
                                .getDownloadCountByParentImdbId(navArgs.imdbId)
                        emitState(state.copy(info = state.info.copy(downloadCount = downloadCount)))
                    }

                }
            }
        }
    }


}

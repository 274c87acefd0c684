/*
 * Holds the detail page state for one show and runs all its loads through the store. From init, a
 * combine of the store's refresh flow and the language flow goes through observeFirstLoad, and a
 * download count flow updates the count. Screen actions enter through sendAction and are handled
 * against the state snapshot at that moment. Async work runs in execute with one shared loading
 * flag, and results are written back with setUiState or sent once as effects. loadInfo also sets
 * currSeason, currEpisode, totalSeason and lastPlayFile, which later actions read.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.formatSeasonEpisode
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.usefulFid
import com.soltetec.diskpanda.core.model.usefulUid
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaStore
import com.soltetec.diskpanda.feature.theater.api.model.VideoInfo
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailTrailerUrlResolver
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast
import com.soltetec.diskpanda.utils.coroutine.execute
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * TV show detail page state: details, season choice, episode pages, watch marks and progress.
 * Created per nav key through [Factory] with the show's IMDb id, the resolved language and the
 * poster from the key.
 */
class TvShowDetailViewModel @AssistedInject constructor(
    internal val store: TheaterMediaStore,
    private val trailerUrlResolver: MediaDetailTrailerUrlResolver,
    @Assisted("imdbId") internal val imdbId: String,
    @Assisted("langInit") langInit: String,
    @Assisted("poster") internal val poster: String,
) : ViewModel(), LoadView {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("imdbId") imdbId: String, @Assisted("langInit") langInit: String, @Assisted("poster") poster: String): TvShowDetailViewModel
    }

    /**
     * Null until the first details load succeeds; only loadInfo writes a Success, and the actions
     * that edit fields do nothing without one.
     */
    private val _uiState = MutableStateFlow<TvShowDetailState?>(null)
    val uiState: StateFlow<TvShowDetailState?> = _uiState.asStateFlow()

    /**
     * The buffered channel holds effects sent while no one is collecting, and receiveAsFlow hands
     * each effect to only one collector.
     */
    private val effectChannel = Channel<TvShowDetailEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    /**
     * Cached result of checkMediaIn, later flipped by AddOrRemove; existLoaded makes sure the
     * store is asked only once.
     */
    var exist: Boolean = false
    private var existLoaded: Boolean = false

    /** True until the first load has been asked for; see observeFirstLoad. */
    internal var first: Boolean = true

    /**
     * Each request reads this when it starts, so a load uses the language that was current at its
     * launch.
     */
    internal val lang: MutableStateFlow<String> = MutableStateFlow(langInit)
    /**
     * Compose state, so the loading dialog recomposes when it changes; it is a single flag with no
     * count across overlapping requests.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)
    val loading: Boolean get() = loadingState.value

    var lastPlayFile: FilePreviewBridgeDto? = null
    /**
     * These are overwritten by every loadInfo; UpdateSeason also sets currSeason, and markWatch
     * compares a season against it.
     */
    var totalSeason = 0
    var currSeason = 1
    var currEpisode = 1

    // Season and language of the episode list; a new value switches the pager.
    private val episodeQuery = MutableStateFlow(TvShowEpisodePagerQuery(currSeason, langInit))
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector on the screen gets them
     * without reloading.
     */
    val episodes = episodesForQueries(episodeQuery).cachedIn(viewModelScope)

    init {
        // launchIn starts the combine in its own coroutine. The collectLatest below suspends for
        // as long as the flow runs, so the combine must be started first or it would never start.
        viewModelScope.launch {
            // The first signal loads everything; later refresh signals and language changes reload
            // the details.
            combine(store.mediaDetailRefreshFlow, lang) { _, _ ->
                observeFirstLoad(this@TvShowDetailViewModel)
            }.launchIn(viewModelScope)

            // collectLatest cancels an unfinished handling of the previous count when a newer
            // count arrives.
            store.getDownloadCountByParentImdbIdFlow(imdbId).collectLatest {
                observeDownloadCount(this@TvShowDetailViewModel, it)
            }
        }
    }

    /**
     * The action is handled against a snapshot of the state taken now.
     */
    fun sendAction(action: TvShowDetailAction) = onAction(action, _uiState.value)

    /**
     * `current` is the snapshot taken in sendAction. Branches that check it judge the page as it
     * was when the action was sent, not when the request finishes.
     */
    private fun onAction(action: TvShowDetailAction, current: TvShowDetailState?) {
        when (action) {
            // InitLoadData and GetDetailInfo also fetch actors; RefreshData keeps whatever actors
            // are already in the state.
            TvShowDetailAction.InitLoadData -> loadInfo(current, withActors = true)

            TvShowDetailAction.RefreshData -> loadInfo(current, withActors = false)

            is TvShowDetailAction.GetDetailInfo -> loadInfo(current, withActors = true)

            is TvShowDetailAction.CheckExist -> {
                // The first CheckExist asks the store; later ones reuse the flag AddOrRemove keeps.
                if (existLoaded) {
                    // The pop shows the cached flag, which AddOrRemove may have changed since the
                    // first check.
                    postEffect(TvShowDetailEffect.ShowMorePop(exist))
                } else {
                    execute {
                        val isExist = store.checkMediaIn(action.imdbId)
                        // Only the value 1 under "exists" counts as present; a missing key or any
                        // other value gives false.
                        exist = isExist["exists"] == 1
                        existLoaded = true
                        postEffect(TvShowDetailEffect.ShowMorePop(exist))
                    }
                        .onStart { showLoadingView() }
                        .onError { }
                        .onFinally { hideLoadingView() }
                }
            }

            is TvShowDetailAction.AddOrRemove -> {
                // This toggles on the cached flag, not a fresh check; if CheckExist never ran,
                // exist is false and the first call adds. The flag flips only after the store call
                // returns, so a failed call leaves it unchanged.
                execute {
                    if (exist) {
                        store.removeMedia(action.imdbId)
                        exist = false
                    } else {
                        store.addMedia(action.imdbId)
                        exist = true
                    }
                }
                    .onSuccess { TheaterToast.showShort(if (exist) "Added" else "Removed") }
                    .onStart { showLoadingView() }
                    .onError { }
                    .onFinally { hideLoadingView() }
            }

            is TvShowDetailAction.GetShareInfo -> {
                // On success the ShareMedia effect carries the store's response to the screen,
                // which turns it into a share call.
                execute {
                    store.getShareInfo(action.imdbId)
                }
                    .onStart { showLoadingView() }
                    .onSuccess { postEffect(TvShowDetailEffect.ShareMedia(it)) }
                    .onFinally { hideLoadingView() }
                    .onError { TheaterToast.showShort("Failed to generate sharing link.Please try again later") }
            }

            is TvShowDetailAction.UpdateLang -> {
                // The new language reloads through the combine in init.
                if (action.lang != lang.value) {
                    lang.value = action.lang
                }
            }

            is TvShowDetailAction.UpdateSeason -> {
                // The season and the query change before the request, so the episode list switches
                // at once even if the probe below fails.
                currSeason = action.season
                // copy keeps the language and revision, so only the season changes the pager key.
                episodeQuery.value = episodeQuery.value.copy(season = action.season)
                execute {
                    // Saved so later loads without a last played file reopen this season.
                    store.insertSeasonSelect(imdbId, action.season)
                    // An empty first page for the season turns on the mark-watched suggestion.
                    store.getEpisodes(imdbId, action.season, lang.value, 1, 1)
                        .firstOrNull()?.file_list.isNullOrEmpty()
                }
                    .onSuccess { noResource ->
                        // The state is read again here, so changes made while the request ran
                        // are kept.
                        val latest = _uiState.value
                        // If the page has not loaded yet, the probe's result is dropped.
                        if (latest is TvShowDetailState.Success) {
                            setUiState(
                                latest.copy(
                                    info = latest.info.copy(currSeason = action.season, noResource = noResource)
                                )
                            )
                        }
                    }
                    .onError { }
            }

            is TvShowDetailAction.BindFile -> {
                execute {
                    store.bindFileToMedia(action.imdbId, action.fid, action.ossFid, action.shareFid, action.fromUid)
                }
                    .onStart { showLoadingView() }
                    .onError { }
                    .onSuccess {
                        TheaterToast.showShort("Bind Successfully")
                        // Uses the snapshot from when BindFile was sent: a page that had not
                        // loaded then is not refreshed.
                        if (current is TvShowDetailState.Success) {
                            sendAction(TvShowDetailAction.RefreshData)
                        }
                    }
                    .onFinally { hideLoadingView() }
            }

            is TvShowDetailAction.Collect -> {
                // The new value is the opposite of the snapshot's collect flag; e.g. collect=false
                // sends collectMedia and stores true on success.
                if (current !is TvShowDetailState.Success) return
                val collect = !current.info.collect
                execute {
                    if (collect) store.collectMedia(imdbId) else store.deleteCollectMedia(imdbId)
                }
                    .onStart { showLoadingView() }
                    .onSuccess {
                        // The builder returns null if the state is no longer Success, and
                        // setUiState then leaves it untouched.
                        setUiState {
                            (_uiState.value as? TvShowDetailState.Success)?.let { it.copy(info = it.info.copy(collect = collect)) }
                        }
                    }
                    .onError { }
                    .onFinally { hideLoadingView() }
            }

            is TvShowDetailAction.OnProgressChanged -> {
                if (current !is TvShowDetailState.Success) return
                // This only updates state; nothing reaches the store until SaveProgress runs.
                setUiState(current.copy(info = current.info.copy(progress = action.progress)))
            }

            is TvShowDetailAction.RefreshDownloadCount -> {
                if (current is TvShowDetailState.Success) {
                    setUiState(current.copy(info = current.info.copy(downloadCount = action.count)))
                }
            }

            // Saving needs both a loaded page and a last played file from loadInfo; without either
            // the action does nothing.
            TvShowDetailAction.SaveProgress -> {
                if (current !is TvShowDetailState.Success) return
                val lastPlayFile = this.lastPlayFile ?: return
                execute {
                    showLoadingView()
                    // Parent share info for the played file; if the lookup returns null, null
                    // parent fid and uid are passed.
                    val source = store.getFileAndParentInfoBridge(lastPlayFile.fid.orEmpty())
                    // Progress values from state are Floats and toLong drops any fraction.
                    store.saveVideoProgress(
                        getRealFid(lastPlayFile.fid, lastPlayFile.fid_org),
                        lastPlayFile.usefulFid,
                        current.info.progress.toLong(),
                        current.info.maxProgress.toLong(),
                        imdbId,
                        source?.parentShareFileInfo?.usefulFid,
                        source?.parentShareFileInfo?.usefulUid
                    )
                }
                    .onError { }
                    .onFinally {
                        // Runs whether the save succeeds or fails, so the spinner never stays.
                        hideLoadingView()
                        // Reloading the details after a save picks up the new position through
                        // last_play_file.
                        sendAction(TvShowDetailAction.RefreshData)
                    }
            }

            is TvShowDetailAction.MarkWatchAction -> markWatch(action, current)
        }
    }

    private fun markWatch(action: TvShowDetailAction.MarkWatchAction, current: TvShowDetailState?) {
        // A season is known only for the season-scoped marks; for episode and whole-show marks it
        // is null.
        val season = when (action) {
            is TvShowDetailAction.MarkWatchAction.MarkSeasonWatched -> action.bindEpisode.season
            is TvShowDetailAction.MarkWatchAction.MarkSeasonNotWatched -> action.bindEpisode.season
            else -> null
        }
        val pagingItems = when (action) {
            is TvShowDetailAction.MarkWatchAction.MarkEpisodeWatched -> action.lazyPagingItems
            is TvShowDetailAction.MarkWatchAction.MarkEpisodeNotWatched -> action.lazyPagingItems
            is TvShowDetailAction.MarkWatchAction.MarkSeasonWatched -> action.lazyPagingItems
            is TvShowDetailAction.MarkWatchAction.MarkSeasonNotWatched -> action.lazyPagingItems
            is TvShowDetailAction.MarkWatchAction.MarkTvShowWatched -> action.lazyPagingItems
            is TvShowDetailAction.MarkWatchAction.MarkTvShowNotWatched -> action.lazyPagingItems
        }
        // Episode marks use the episode's own id, falling back to an empty string when it is null;
        // season and show marks use the show's id.
        execute {
            when (action) {
                // An episode is marked by its own IMDb id.
                is TvShowDetailAction.MarkWatchAction.MarkEpisodeWatched ->
                    store.markTvShowWatch(action.bindEpisode.imdb_id ?: "", 1)
                is TvShowDetailAction.MarkWatchAction.MarkEpisodeNotWatched ->
                    store.markTvShowWatch(action.bindEpisode.imdb_id ?: "", 0)
                is TvShowDetailAction.MarkWatchAction.MarkSeasonWatched ->
                    store.markTvShowWatch(imdbId, 1, season)
                is TvShowDetailAction.MarkWatchAction.MarkSeasonNotWatched ->
                    store.markTvShowWatch(imdbId, 0, season)
                is TvShowDetailAction.MarkWatchAction.MarkTvShowWatched ->
                    store.markTvShowWatch(imdbId, 1)
                is TvShowDetailAction.MarkWatchAction.MarkTvShowNotWatched ->
                    store.markTvShowWatch(imdbId, 0)
            }
        }
            .onStart { setLoading(true) }
            .onSuccess {
                // The episode list shows the marks, so it reloads; the details follow.
                if (season == null || season == currSeason) {
                    // Only the list on screen is refreshed. Marking season 2 while viewing season
                    // 1 skips it, while episode and whole-show marks, whose season is null, always
                    // refresh.
                    pagingItems?.refresh()
                }
                // Details reload only if the page had loaded when the action was sent.
                if (current is TvShowDetailState.Success) {
                    sendAction(TvShowDetailAction.RefreshData)
                }
            }
            .onFinally { setLoading(false) }
            .onError { TheaterToast.showShort("Operation failed:${it.message}") }
    }

    /**
     * Loads the details and picks the season and play button text from the last played file. A
     * refresh keeps the actors already shown and only updates a page that has loaded.
     */
    private fun loadInfo(current: TvShowDetailState?, withActors: Boolean) {
        execute {
            // Actors load in parallel with the details and are awaited only after the details
            // return.
            val deferredActor = if (withActors) async { store.getVideoActors(imdbId) } else null
            val info: VideoInfo = store.getImdbDetail(imdbId, lang.value)
            // Actors come from the fresh request first, then from the state already shown, then an
            // empty list.
            val actorList = deferredActor?.await()?.actor_list
                ?: (current as? TvShowDetailState.Success)?.info?.actorList
                ?: emptyList()

            val lastFile = info.last_play_file
            // The season is taken from the last played file, else the saved selection, else 1; the
            // next line turns zero or negative values into 1.
            currSeason = lastFile?.season ?: store.getSeasonSelect(imdbId)?.season ?: 1
            if (currSeason <= 0) currSeason = 1
            // The total is the number of entries in season_list, or 0 when the list is missing.
            totalSeason = info.imdb_info?.season_list?.size ?: 0

            var maxProgress = 0f
            var progress = 0f
            var watchStatus = "PLAY"
            val videoProgress = lastFile?.video_progress
            // Progress logic runs only with a last played file whose seconds value is not zero;
            // otherwise the button stays "PLAY".
            if (lastFile != null && videoProgress != null && videoProgress.seconds != 0) {
                if (videoProgress.over == 1) {
                    // A finished episode moves on to the next one, or the next season's first.
                    val episodeTotal = store.getEpisodeTotal(imdbId, lastFile.season, lang.value)
                    // For a finished S2E10 with 10 episodes, 11 > 10, so the next branch moves to
                    // S3E1 if totalSeason is at least 3; otherwise the last branch shows "REPLAY"
                    // for S2E10.
                    if (lastFile.episode + 1 <= episodeTotal) {
                        currSeason = lastFile.season
                        currEpisode = lastFile.episode + 1
                        watchStatus = "PLAY " + formatSeasonEpisode(lastFile.season, lastFile.episode + 1)
                    } else if (lastFile.season + 1 <= totalSeason) {
                        currSeason = lastFile.season + 1
                        currEpisode = 1
                        watchStatus = "PLAY " + formatSeasonEpisode(lastFile.season + 1, 1)
                    } else {
                        currSeason = lastFile.season
                        currEpisode = lastFile.episode
                        // progress equals maxProgress, so the progress bar is full for the replay
                        // case.
                        maxProgress = videoProgress.runtime * 1000f
                        progress = maxProgress
                        watchStatus = "REPLAY " + formatSeasonEpisode(lastFile.season, lastFile.episode)
                    }
                } else {
                    progress = videoProgress.seconds * 1000f
                    maxProgress = videoProgress.runtime * 1000f
                    currEpisode = lastFile.episode
                    // When the percent formats as "0", the text stays "PLAY" with no percentage.
                    val percent = TimeUtils.getProgressPercent(videoProgress.seconds, videoProgress.runtime)
                    watchStatus = if (percent == "0") {
                        "PLAY " + formatSeasonEpisode(lastFile.season, lastFile.episode)
                    } else {
                        "CONTINUE " + formatSeasonEpisode(lastFile.season, lastFile.episode) + " " + percent + "%"
                    }
                }
            } else if (info.imdb_info == null || info.imdb_info?.runtime != 0) {
                maxProgress = (info.imdb_info?.runtime ?: 0) * 60 * 1000f
            }
            // Kept for SaveProgress, which needs the file ids.
            this@TvShowDetailViewModel.lastPlayFile = lastFile

            // Display data comes from the parent entry when one exists.
            val source = info.imdb_info?.parent_imdb_info ?: info.imdb_info

            // The match is case-insensitive and by substring; e.g. "en" matches "English". With no
            // match the shown language falls back to "en".
            val selectedLang = info.imdb_info?.lang_list?.firstOrNull {
                it.lang?.lowercase()?.contains(lang.value.lowercase()) == true
            }
            val showLang = if (selectedLang != null) lang.value else "en"

            // Without a last played file the mark-watched suggestion shows when the season has no
            // files.
            val noResource = if (lastFile != null) false else {
                store.getEpisodes(imdbId, currSeason, lang.value, 1, 1).firstOrNull()?.file_list.isNullOrEmpty()
            }
            // A one-shot count for this load; the flow started in init keeps it current
            // afterwards.
            val downloadCount = store.getDownloadCountByParentImdbId(imdbId)

            // A new revision reloads the episodes even when season and language are unchanged.
            episodeQuery.value = episodeQuery.value.let {
                // The revision bump changes the pager key even when season and language stay the
                // same.
                it.copy(season = currSeason, lang = lang.value, revision = it.revision + 1)
            }

            // With no imdb_info at all, no state is written and the page keeps what it showed
            // before.
            source?.let { imdb ->
                val detail = TvShowDetailInfo(
                    name = imdb.title.orEmpty(),
                    poster = imdb.poster.orEmpty(),
                    desc = imdb.description.orEmpty(),
                    lang = showLang,
                    imdbRating = imdb.rating,
                    year = imdb.year ?: "0",
                    duration = imdb.runtime,
                    cat = imdb.cats.orEmpty(),
                    commentNum = imdb.comment_count,
                    downloadCount = downloadCount,
                    collect = imdb.is_collect == 1,
                    playText = watchStatus,
                    durationText = if (maxProgress != 0f) stringForTime(maxProgress.toLong()) else "",
                    noResource = noResource,
                    progress = progress,
                    maxProgress = maxProgress,
                    releaseDate = imdb.release_time,
                    actorList = actorList,
                    langList = imdb.lang_list ?: emptyList(),
                    originPoster = poster,
                    loading = false,
                    totalSeason = totalSeason,
                    currSeason = currSeason,
                    yearList = imdb.year_list ?: emptyList(),
                    trailerList = imdb.trailer_url_arr ?: emptyList(),
                    posterList = imdb.backdrops.orEmpty() + imdb.posters.orEmpty(),
                    recommendList = imdb.recommend_list ?: emptyList()
                )
                // Replaces the whole state, so any edits made while this load ran are overwritten.
                setUiState(TvShowDetailState.Success(detail))
            }
        }
            .onError { }
    }

    /**
     * A null result is thrown into the catch, so it ends in the same "Load failed" toast; an
     * exception from the success callback is caught there too.
     */
    fun getFileInfo(fid: String, success: (file: FileAndParentInfoBridgeDto) -> Unit) {
        viewModelScope.launch {
            try {
                setLoading(true)
                val result = store.getFileAndParentInfoBridge(fid)
                setLoading(false)
                success(result ?: throw IllegalStateException("no file info"))
            } catch (e: Exception) {
                setLoading(false)
                TheaterToast.showShort("Load failed:" + e.message)
            }
        }
    }

    /**
     * Any failure is reported to the caller as a null URL instead of a toast.
     */
    fun resolveTrailerPlayUrl(youtubePageUrl: String, onResult: (String?) -> Unit) {
        viewModelScope.launch {
            try {
                setLoading(true)
                val url = trailerUrlResolver.resolvePlayUrl(youtubePageUrl)
                setLoading(false)
                onResult(url)
            } catch (e: Exception) {
                setLoading(false)
                onResult(null)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    internal fun setUiState(uiState: TvShowDetailState?) {
        _uiState.value = uiState
    }

    internal fun setUiState(builder: () -> TvShowDetailState?) {
        // A null result leaves the state unchanged.
        val state = builder()
        if (state != null) {
            _uiState.value = state
        }
    }

    /**
     * send runs in its own coroutine, so callers never wait; with the buffered channel it suspends
     * only when the buffer is full.
     */
    private fun postEffect(effect: TvShowDetailEffect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    /**
     * The loading view maps onto the shared loading flag; the page-level LoadView methods below do
     * nothing.
     */
    override fun showLoadingView() {
        setLoading(true)
    }

    override fun hideLoadingView() {
        setLoading(false)
    }

    override fun showLoadingPage() {}

    override fun hideLoadingPage() {}

    override fun showErrorPage() {}
}

/*
 * Backs a movie detail screen for one imdbId: it loads detail info and actors from
 * TheaterMediaStore, derives the play button text and progress values, and publishes the result
 * through uiState. The UI sends MovieDetailAction values to sendAction, which passes each one to
 * onAction with a snapshot of the current state. One-shot results such as the more-options pop and
 * share data go out through the effects channel, and short messages go through TheaterToast. The
 * loading flag is shared by the LoadView overrides and the direct callers, so overlapping
 * operations all drive one flag. SaveProgress relies on lastPlayFile, which only loadInfo sets, so
 * it does nothing until details have loaded with at least one file.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.usefulFid
import com.soltetec.diskpanda.core.model.usefulUid
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaStore
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailTrailerUrlResolver
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast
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
 * Created through Factory with the imdbId and the starting language; trailerUrlResolver is used
 * only by resolveTrailerPlayUrl, and store does all other data work.
 */
class MovieDetailViewModel @AssistedInject constructor(
    internal val store: TheaterMediaStore,
    private val trailerUrlResolver: MediaDetailTrailerUrlResolver,
    @Assisted("imdbId") internal val imdbId: String,
    @Assisted("langInit") private val langInit: String,
) : ViewModel(), LoadView {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("imdbId") imdbId: String, @Assisted("langInit") langInit: String): MovieDetailViewModel
    }

    /**
     * Null until the first loadInfo that returns imdb_info; within this class it is afterwards
     * only ever replaced by a Success value.
     */
    private val _uiState = MutableStateFlow<MovieDetailState?>(null)
    val uiState: StateFlow<MovieDetailState?> = _uiState.asStateFlow()

    /**
     * With a BUFFERED channel, effects sent while nothing collects wait in the buffer, and
     * receiveAsFlow hands each effect to one collector, so a pop or share request is consumed
     * once.
     */
    private val effectChannel = Channel<MovieDetailEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    /**
     * Starts false, so an AddOrRemove sent before any CheckExist calls addMedia; AddOrRemove flips
     * it after each store call.
     */
    var exist: Boolean = false
    /**
     * Once true, CheckExist opens the pop from the cached exist value without calling the store
     * again.
     */
    private var existLoaded: Boolean = false

    /**
     * Read by loadInfo for the detail request and the language match; writing a new value makes
     * the combine in init reload the details.
     */
    internal val lang: MutableStateFlow<String> = MutableStateFlow(langInit)
    /**
     * Compose state read by the UI; getFileInfo and resolveTrailerPlayUrl set it directly, so
     * whichever operation finishes first clears it for all of them.
     */
    var loading by mutableStateOf(false)
    /**
     * SaveProgress reads this file's fid, fid_org and usefulFid.
     */
    private var lastPlayFile: FilePreviewBridgeDto? = null

    /**
     * combine emits only after both sources have emitted, then again on each later emission of
     * either; lang holds a value at once, so the first load runs once mediaDetailRefreshFlow has
     * emitted.
     */
    init {
        viewModelScope.launch {
            // reload details whenever the store signals a refresh or the language changes
            combine(store.mediaDetailRefreshFlow, lang) { _, _ ->
                sendAction(MovieDetailAction.GetDetailInfo(imdbId))
            }.launchIn(viewModelScope)

            // launchIn returns at once, so this collection runs alongside the combine; a count
            // that arrives before the state is Success is dropped, and loadInfo reads the count
            // itself.
            store.getDownloadCountByImdbIdFlow(imdbId).collectLatest {
                sendAction(MovieDetailAction.RefreshDownloadCount(it))
            }
        }
    }

    /**
     * current is read at call time, and handlers that launch work later copy this snapshot rather
     * than the latest value.
     */
    fun sendAction(action: MovieDetailAction) = onAction(action, _uiState.value)


    private fun onAction(action: MovieDetailAction, current: MovieDetailState?) {
        when (action) {
            is MovieDetailAction.GetDetailInfo -> {
                // Loads with the ViewModel's own imdbId; the id carried by the action is not used
                // here.
                loadInfo(imdbId)
            }

            is MovieDetailAction.CheckExist -> {
                if (existLoaded) {
                    viewModelScope.launch { postEffect(MovieDetailEffect.ShowMorePop(exist)) }
                } else {
                    execute {
                        val isExist = store.checkMediaIn(action.imdbId)
                        // The result is only true when "exists" is 1; a missing key gives false.
                        exist = isExist["exists"] == 1
                        existLoaded = true
                        postEffect(MovieDetailEffect.ShowMorePop(exist))
                    }
                        .onStart {
                            showLoadingView()
                        }
                        .onError {
                            TheaterToast.showShort("Load failed")
                        }
                        .onFinally {
                            hideLoadingView()
                        }
                }
            }


            is MovieDetailAction.AddOrRemove -> {
                execute {
                    // The branch is chosen from the cached exist value, not from a fresh store
                    // check.
                    if (exist) {
                        store.removeMedia(action.imdbId)
                        exist = false
                    } else {
                        store.addMedia(action.imdbId)
                        exist = true
                    }
                }
                    .onSuccess {
                        // exist has already been flipped inside the block, so the text describes
                        // the new state.
                        TheaterToast.showShort(if (exist) "Added" else "Removed")
                    }
                    .onStart {
                        showLoadingView()
                    }
                    .onError {
                        TheaterToast.showShort("Operation failed")
                    }
                    .onFinally {
                        hideLoadingView()
                    }
            }

            is MovieDetailAction.GetShareInfo -> {
                execute {
                    store.getShareInfo(action.imdbId)
                }
                    .onStart {
                        showLoadingView()
                    }
                    .onSuccess {
                        // The share data reaches the UI as an effect, not through uiState.
                        postEffect(MovieDetailEffect.ShareMedia(it))
                    }
                    .onFinally {
                        hideLoadingView()
                    }
                    .onError {
                        TheaterToast.showShort("Share failed")
                    }
            }

            is MovieDetailAction.UpdateLang -> {
                // Only a different language is written, so repeating the current one triggers no
                // reload.
                if (action.lang != lang.value) {
                    lang.value = action.lang
                }
            }


            is MovieDetailAction.BindFile -> {
                execute {
                    store.bindFileToMedia(
                        action.imdbId,
                        action.fid,
                        action.ossFid,
                        action.shareFid,
                        action.fromUid
                    )
                }
                    .onStart {
                        showLoadingView()
                    }
                    .onError {
                        TheaterToast.showShort("Bind failed")
                    }
                    .onSuccess {
                        TheaterToast.showShort("Bind Successfully")
                        // Reloads with the action's imdbId so the new binding appears in the file
                        // list and play state.
                        loadInfo(action.imdbId)
                    }
                    .onFinally {
                        hideLoadingView()
                    }
            }

            is MovieDetailAction.Collect -> {
                // Does nothing until details are loaded; the collect flag in that snapshot decides
                // whether to delete or add the collection.
                if (current !is MovieDetailState.Success) return
                if (current.info.collect) {
                    execute {
                        store.deleteCollectMedia(imdbId)
                    }
                        .onStart {
                            showLoadingView()
                        }
                        .onSuccess {
                            // Copies the latest state, so any state change in between is kept.
                            setUiState { (_uiState.value as? MovieDetailState.Success)?.let { it.copy(info = it.info.copy(collect = false)) } }
                        }
                        .onError {
                            TheaterToast.showShort("Operation failed")
                        }
                        .onFinally {
                            hideLoadingView()
                        }
                } else {
                    execute {
                        store.collectMedia(imdbId)
                    }
                        .onStart {
                            showLoadingView()
                        }
                        .onSuccess {
                            // The builder yields null if the state is no longer Success, and that
                            // overload then leaves the state unchanged.
                            setUiState { (_uiState.value as? MovieDetailState.Success)?.let { it.copy(info = it.info.copy(collect = true)) } }
                        }
                        .onError {
                            TheaterToast.showShort("Operation failed")
                        }
                        .onFinally {
                            hideLoadingView()
                        }
                }
            }

            is MovieDetailAction.OnProgressChanged -> {
                if (current !is MovieDetailState.Success) return
                viewModelScope.launch {
                    // Only progress changes here; SaveProgress later reads this value as the
                    // position to store.
                    setUiState(current.copy(info = current.info.copy(progress = action.progress)))
                }
            }

            is MovieDetailAction.RefreshDownloadCount -> {
                viewModelScope.launch {
                    if (current is MovieDetailState.Success) {
                        val total = action.count
                        setUiState(current.copy(info = current.info.copy(downloadCount = total)))
                    }
                }
            }

            MovieDetailAction.SaveProgress -> {
                if (current !is MovieDetailState.Success) return
                // Without a file chosen by loadInfo there is nothing to save, so the action is
                // ignored.
                val lastPlayFile = this.lastPlayFile ?: return
                execute {
                    // Loading is toggled inside the block as well as through LoadView. If a store
                    // call throws, hideLoadingView here is skipped and onFinally clears it.
                    showLoadingView()
                    // In milliseconds, as loadInfo and OnProgressChanged store it.
                    val progress = current.info.progress
                    // The parent share info feeds the last two arguments; if no source is found,
                    // both are passed as null.
                    val source = store.getFileAndParentInfoBridge(lastPlayFile.fid.orEmpty())
                    store.saveVideoProgress(
                        getRealFid(lastPlayFile.fid, lastPlayFile.fid_org),
                        lastPlayFile.usefulFid,
                        progress.toLong(),
                        current.info.maxProgress.toLong(),
                        imdbId,
                        source?.parentShareFileInfo?.usefulFid,
                        source?.parentShareFileInfo?.usefulUid
                    )
                    hideLoadingView()
                    // Reloading recomputes the play text and progress from the saved position.
                    sendAction(MovieDetailAction.GetDetailInfo(imdbId))
                }
                    .onFinally {
                        hideLoadingView()
                    }
            }
        }
    }

    fun getFileInfo(fid: String, success: (file: FileAndParentInfoBridgeDto) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val result = store.getFileAndParentInfoBridge(fid)
                loading = false
                // No info for the fid is reported like a failed load.
                success(result ?: throw IllegalStateException("no file info"))
            } catch (e: Exception) {
                loading = false
                TheaterToast.showShort("Load failed:" + e.message)
            }
        }
    }

    /**
     * Unlike the builder overload, this one writes null too.
     */
    internal fun setUiState(uiState: MovieDetailState?) {
        _uiState.value = uiState
    }

    /**
     * A null result is skipped, so a builder can return null to mean no change.
     */
    internal fun setUiState(builder: () -> MovieDetailState?) {
        val state = builder()
        if (state != null) {
            _uiState.value = state
        }
    }

    /**
     * Sending in a coroutine keeps callers non-suspending; send only waits if the buffer is full.
     */
    private fun postEffect(effect: MovieDetailEffect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }
    /**
     * Detail and actor requests run concurrently in the execute block; if either one throws,
     * nothing is written and the error toast shows.
     */
    internal fun loadInfo(imdbId: String) {
        execute {
            val deferredInfo = async {
                store.getImdbDetail(imdbId, lang.value)
            }
            val deferredActor = async {
                store.getVideoActors(imdbId)
            }
            val info = deferredInfo.await()
            val actor = deferredActor.await()
            val actorList = actor.actor_list
            val fileList = info.file_list
            val imdbInfo = info.imdb_info

            val currentFile = if (!fileList.isNullOrEmpty()) {
                // maxBy returns the first file with the largest last_time; files without progress
                // count as 0, so among files with no history the first is chosen.
                val file = fileList.maxBy { it.video_progress?.last_time ?: 0L }
                this@MovieDetailViewModel.lastPlayFile = file // 记录上次播放文件
                file
            } else {
                this@MovieDetailViewModel.lastPlayFile = null
                null
            }

            // 计算播放进度、按钮文本、最大进度（时长）
            var playButtonText = "PLAY"
            var progress = 0f
            var maxProgress = 0f

            // Runtimes and seconds are in seconds and are turned into milliseconds; if there is no
            // current file or it has no progress, the fallback below uses the movie runtime.
            currentFile?.video_progress?.let { videoProgress ->
                if (videoProgress.over == 1) {
                    playButtonText = "REPLAY"
                    // A finished file shows full progress: runtime 5400 gives progress and
                    // maxProgress of 5,400,000.
                    progress = videoProgress.runtime * 1000f
                    maxProgress = videoProgress.runtime * 1000f
                } else {
                    if (videoProgress.seconds != 0) {
                        // For example seconds 1800 and runtime 5400 give progress 1,800,000 and
                        // maxProgress 5,400,000; if calPercent returns "0", the text stays PLAY.
                        progress = videoProgress.seconds * 1000f
                        maxProgress = videoProgress.runtime * 1000f
                        val percent = calPercent(videoProgress.seconds, videoProgress.runtime)
                        playButtonText = if (percent != "0") "CONTINUE $percent%" else "PLAY"
                    } else if (videoProgress.runtime != 0) {
                        // Unstarted file: progress stays 0 but the duration is still known.
                        maxProgress = videoProgress.runtime * 1000f
                    }
                }
            } ?: run {
                // The movie runtime is treated as minutes: 90 gives 90 × 60 × 1000 = 5,400,000; a
                // null imdbInfo passes this check and the elvis yields 0f.
                if (imdbInfo?.runtime != 0) {
                    maxProgress = imdbInfo?.runtime?.times(60)?.times(1000f) ?: 0f
                }
            }

            // Case-insensitive substring match, so a list entry "zh-CN" matches the language "zh".
            val selectedLang = imdbInfo?.lang_list?.find {
                it.lang?.lowercase()?.contains(lang.value.lowercase()) == true
            }
            // Falls back to "en" when no listed language matches the selected one.
            val releaseLang = if (selectedLang == null) "en" else lang.value

            // Read directly here so the first Success already has a count, before any flow update
            // arrives.
            val downLoadCount = store.getDownloadCountByImdbId(imdbId)

            // Without imdb_info no state is set and no toast is shown, so uiState keeps its
            // previous value, possibly null.
            imdbInfo?.let { imdb ->
                val state = MovieDetailInfo(
                    name = imdb.title.orEmpty(),
                    poster = imdb.poster.orEmpty(),
                    desc = imdb.description.orEmpty(),
                    lang = releaseLang,
                    imdbRating = imdb.rating,
                    year = imdb.year ?: "0",
                    duration = imdb.runtime,
                    cat = imdb.cats.orEmpty(),
                    commentNum = imdb.comment_count,
                    downloadCount = downLoadCount,
                    collect = imdb.is_collect == 1,
                    playText = playButtonText,
                    durationText = if (maxProgress != 0f) stringForTime(maxProgress.toLong()) else "",
                    noResource = fileList.isNullOrEmpty(),
                    progress = progress,
                    maxProgress = maxProgress,
                    releaseDate = imdb.release_time,
                    actorList = actorList ?: emptyList(),
                    langList = imdb.lang_list ?: emptyList(),
                    fileList = fileList ?: emptyList(),
                    trailerList = imdb.trailer_url_arr ?: emptyList(),
                    relateLit = imdb.recommend_list ?: emptyList(),
                    posterList = imdb.backdrops.orEmpty() + imdb.posters.orEmpty()
                )

                // Replaces the whole state, including progress set by OnProgressChanged since the
                // last load.
                setUiState(MovieDetailState.Success(state))
            }
        }
            .onError {
                TheaterToast.showShort("Load failed")
            }
    }

    /**
     * onResult gets null on any failure, so the caller cannot tell a resolver error from a null
     * URL.
     */
    fun resolveTrailerPlayUrl(youtubePageUrl: String, onResult: (String?) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val url = trailerUrlResolver.resolvePlayUrl(youtubePageUrl)
                loading = false
                onResult(url)
            } catch (e: Exception) {
                loading = false
                onResult(null)
            }
        }
    }

    /**
     * Only the shared loading flag is toggled; the page-level LoadView methods below have no
     * effect.
     */
    override fun showLoadingView() {
        loading = true
    }

    override fun hideLoadingView() {
        loading = false
    }

    override fun showLoadingPage() {}

    override fun hideLoadingPage() {}

    override fun showErrorPage() {}
}

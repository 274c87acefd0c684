/*
 * Shows the detail page for one movie. It fetches the IMDb detail and the actor list in parallel,
 * works out the play button text and progress bar values from the file played most recently, and
 * emits a single Success state. User actions reach onAction, and each one either patches that
 * state or sends a request and then reloads. Fields shared between calls hold the result of
 * CheckExist (exist, existLoaded), the file chosen by loadInfo (lastPlayFile), which SaveProgress
 * needs, and the Compose loading flag. SaveProgress does nothing until loadInfo has succeeded with
 * a non-empty file list.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.base.mvi.BaseViewModel
import com.soltetec.diskpanda.compose.data.MediaDetailRefreshState
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.ActorResponse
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
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.VideoProgressHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class MovieDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource
) : BaseViewModel<MovieDetailAction, MovieDetailState, MovieDetailEffect>(), LoadView {

    /**
     * The navigation arguments are read once from the saved state, and navArgs.imdbId is the key
     * for almost every request below.
     */
    internal val navArgs = savedStateHandle.navArgs<MovieDetailScreenDestinationNavArgs>()
    /**
     * Starts from the navigation argument and changes only through UpdateLang; every new value
     * triggers loadInfo through the combine in init.
     */
    internal val lang = MutableStateFlow(navArgs.lang)


    /**
     * Whether the movie is in the user's library. Before CheckExist has succeeded it keeps its
     * default false, so an AddOrRemove sent first takes the add branch.
     */
    var exist = false
    /**
     * Set only after checkMediaExist returns, so a failed check is retried on the next CheckExist
     * and a successful one is never repeated.
     */
    internal var existLoaded = false
    /**
     * Compose state that the screen observes, so setting it recomposes the loading indicator.
     */
    var loading by mutableStateOf(false)
    /**
     * Written only by loadInfo when the file list is non-empty and read by SaveProgress; it stays
     * null until then.
     */
    private var lastPlayFile: FilePreviewModel? = null

    init {
        viewModelScope.launch {
            // combine waits until both flows have produced a value and then re-runs loadInfo on
            // every later emission of either one; launchIn starts it in its own coroutine so the
            // collection below is not blocked.
            MediaDetailRefreshState.refreshState.combine(lang) { _, _ ->
                loadInfo(navArgs.imdbId)
            }.launchIn(viewModelScope)

            // collectLatest suspends this coroutine for as long as the scope lives, and it routes
            // each count through an action so that the state is patched in onAction.
            DownloadFileHelper.instance.getDownloadCountByImdbIdFlow(navArgs.imdbId).collectLatest {
                sendAction(MovieDetailAction.RefreshDownloadCount(it))
            }
        }

    }

    /**
     * Emits Success only when imdb_info is present; any failure of either request, or of a forced
     * unwrap below, ends up in onError as a toast, and the previous state is kept.
     */
    internal fun loadInfo(imdbId: String) {
        execute {
            // Both requests start before either is awaited, so they run at the same time inside
            // execute.
            val videoInfoDeferred = async {
                Api.getImdbDetail(imdbId, lang.value).doRequest<VideoInfo>()
            }
            val actorListDeferred = async {
                Api.getActorList(imdbId).doRequest<ActorResponse>()
            }
            val videoInfoResponse = videoInfoDeferred.await()
            val actorListResponse = actorListDeferred.await()
            val actorList = actorListResponse.actor_list

            videoInfoResponse.file_list?.formatData()

            // Both values are in milliseconds: video_progress seconds and runtime are in seconds
            // (times 1000), while the IMDb runtime is in minutes (times 60 000), so 120 minutes
            // gives 7 200 000.
            var progress = 0f
            var maxProgress = 0f

            var playText = "PLAY"

            if (videoInfoResponse.file_list?.isNotEmpty() == true) {
                // the file with the most recent play time
                var model = videoInfoResponse.file_list!!.first()
                // Files without a progress record count as time 0 and the comparison is strict, so
                // the first file wins a tie, and also wins when no file has been played.
                var maxLastTime = model.video_progress?.last_time ?: 0L
                videoInfoResponse.file_list!!.forEach {
                    val lastTime = it.video_progress?.last_time ?: 0L
                    if (maxLastTime < lastTime) {
                        maxLastTime = lastTime
                        model = it
                    }
                }
                lastPlayFile = model
                if (model.video_progress != null) {
                    // A finished file shows a full bar, for example runtime 5400 gives both values
                    // 5 400 000, and the button reads REPLAY.
                    if (model.video_progress?.over == 1) {
                        maxProgress = model.video_progress?.runtime!! * 1000f
                        progress = maxProgress
                        playText = "REPLAY"
                    } else {
                        // A partly watched file, for example seconds 1800 and runtime 3600, gives
                        // progress 1 800 000 of 3 600 000; a percent result such as "50" makes the
                        // text CONTINUE 50%, and "0" leaves it as PLAY.
                        if (model.video_progress?.seconds != 0) {
                            progress = model.video_progress?.seconds!! * 1000f
                            maxProgress = model.video_progress?.runtime!! * 1000f
                            val progressText = TimeUtils.getProgressPercent(
                                model.video_progress?.seconds!!,
                                model.video_progress?.runtime!!
                            )
                            if(progressText != "0") playText = "CONTINUE ${progressText}%"
                        } else if (model.video_progress?.runtime != 0) {
                            progress = 0f
                            maxProgress = model.video_progress?.runtime!! * 1000f
                        }
                    }
                } else if (videoInfoResponse.imdb_info?.runtime != 0) {
                    progress = 0f
                    maxProgress = (videoInfoResponse.imdb_info?.runtime ?: 0) * 60 * 1000f
                }
            } else {
                if (videoInfoResponse.imdb_info?.runtime != 0) {
                    progress = 0f
                    maxProgress = (videoInfoResponse.imdb_info?.runtime ?: 0) * 60 * 1000f
                }

            }

            // This local lang hides the property, which is why the property is reached through
            // this@MovieDetailViewModel. The match is a case-insensitive substring test, and when
            // nothing matches the code falls back to "en".
            val lang =
                videoInfoResponse.imdb_info?.lang_list?.find {
                    it.lang?.lowercase()
                        ?.contains(this@MovieDetailViewModel.lang.value.lowercase()) == true
                }
            val langCode = if (lang == null) "en" else this@MovieDetailViewModel.lang.value

            // The count is read once here so the first Success already has it; later changes come
            // from the flow collected in init.
            val downloadCount = DownloadFileHelper.instance.getDownloadCountByImdbId(navArgs.imdbId)

            // run is skipped when imdb_info is null, so in that case no state is emitted at all.
            videoInfoResponse.imdb_info?.run {
                emitState(
                    MovieDetailState.Success(
                        MovieDetailInfo(
                            title ?: "",
                            poster ?: "",
                            desc = description ?: "",
                            langCode,
                            rating,
                            year ?: "0",
                            runtime,
                            cats ?: "",
                            comment_count,
                            downloadCount = downloadCount,
                            collect = is_collect == 1,
                            playText = playText,
                            durationText = if(maxProgress == 0f) "" else TimeUtils.stringForTime(maxProgress.toLong()),
                            noResource = videoInfoResponse.file_list.isNullOrEmpty(),
                            progress = progress,
                            maxProgress = maxProgress,
                            releaseDate = release_time,
                            actorList = actorList ?: emptyList(),
                            fileList = videoInfoResponse.file_list ?: emptyList(),
                            trailerList = trailer_url_arr?.toTrailers() ?: emptyList(),
                            relateLit = recommend_list?.toRecommendMovies() ?: emptyList(),
                            langList = lang_list?.toVideoLangs() ?: emptyList(),
                            posterList = ((posters ?: emptyList()) + (backdrops ?: emptyList())).toMediaPosters()
                        )
                    )
                )
            }
        }.onError {
            ToastUtils.showShort(it.message)
        }
    }

    /**
     * success is called only when getFileAndParentInfo returns; loading is cleared on both paths,
     * and the error path shows a toast instead.
     */
    fun getFileInfo(fid: String, success: (info: FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val info = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(info)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    //这里用不到
    override fun showErrorPage() = Unit

    override fun hideLoadingPage() = Unit

    override fun showLoadingPage() = Unit

    /**
     * These LoadView hooks only toggle the Compose loading flag.
     */
    override fun showLoadingView() {
        loading = true
    }

    override fun hideLoadingView() {
        loading = false
    }

    /**
     * currentState is the state at the moment the action is handled; actions that need details do
     * nothing unless it is Success.
     */
    override fun onAction(action: MovieDetailAction, currentState: MovieDetailState?) {

        when (action) {

            is MovieDetailAction.GetDetailInfo -> loadInfo(navArgs.imdbId)

            is MovieDetailAction.CheckExist -> if (existLoaded) {
                // The cached answer is emitted again without a request.
                viewModelScope.launch {
                    emitEffect(MovieDetailEffect.ShowMorePop(exist))
                }
            } else {
                execute {
                    // existLoaded is set only after the request succeeds, so the cache is filled
                    // only by a real answer.
                    exist = Api.checkMediaExist(action.imdbId).doRequest<Boolean>()
                    existLoaded = true
                    emitEffect(MovieDetailEffect.ShowMorePop(exist))
                }.onStart {
                    loading = true
                }.onError {
                    ToastUtils.showShort(it.message)
                }.onFinally {
                    loading = false
                }
            }

            is MovieDetailAction.AddOrRemove -> execute {
                // The choice follows the cached flag, and exist flips only after the request
                // returns, so the toast in onSuccess describes the new membership.
                if (exist) {
                    Api.removeMedia(action.imdbId).doRequest<Any>()
                    exist = false
                } else {
                    Api.addMedia(action.imdbId, 1).doRequest<Any>()
                    exist = true
                }
            }.onSuccess {
                if (exist) {
                    ToastUtils.showShort("Added")
                } else {
                    ToastUtils.showShort("Removed")
                }

            }.onStart {
                loading = true
            }.onError {
                ToastUtils.showShort(it.message)
            }.onFinally {
                loading = false
            }

            is MovieDetailAction.GetShareInfo -> execute {
                // The share response goes to the screen as an effect; the view model keeps none of
                // it.
                Api.shareMedia(action.imdbId).doRequest<ShareMediaResponse>()
            }.onStart {
                loading = true
            }.onSuccess {
                emitEffect(MovieDetailEffect.ShareMedia(it))
            }.onFinally {
                loading = false
            }.onError {
                ToastUtils.showShort(it.message)
            }

            is MovieDetailAction.UpdateLang -> {
                // Writing a new value to the StateFlow is what starts the reload, through the
                // combine in init.
                if (action.lang != lang.value) lang.value = action.lang
            }

            is MovieDetailAction.BindFile -> execute {
                // On success the detail is reloaded, so the file list and play state include the
                // newly bound file.
                Api.bindFile(action.imdbId, action.fid).doRequest<Any>()
            }.onStart {
                loading = true
            }.onError {
                ToastUtils.showShort(it.message)
            }.onSuccess {
                ToastUtils.showShort("Bind Successfully")
                loadInfo(action.imdbId)
            }.onFinally {
                loading = false
            }

            is MovieDetailAction.Collect -> {
                // The request depends on the collect flag, and on success only that flag changes
                // in a copy of the captured state.
                if (currentState is MovieDetailState.Success) {
                    if (currentState.info.collect) {
                        execute {
                            Api.deleteCollectMedia(
                                listOf(navArgs.imdbId)
                            ).doRequest<Any>()
                        }.onStart {
                            loading = true
                        }.onSuccess {
                            emitState {
                                currentState.copy(info = currentState.info.copy(collect = false))
                            }
                        }.onError {
                            ToastUtils.showShort(it.message)
                        }
                            .onFinally { loading = false }
                    } else {
                        execute {
                            Api.collectMedia(navArgs.imdbId).doRequest<Any>()
                        }.onStart {
                            loading = true
                        }.onSuccess {
                            emitState {
                                currentState.copy(info = currentState.info.copy(collect = true))
                            }
                        }
                            .onError {
                                ToastUtils.showShort(it.message)
                            }
                            .onFinally { loading = false }
                    }
                }
            }

            is MovieDetailAction.OnProgressChanged -> {
                // Seeking only updates the state; SaveProgress later reads this value to store it.
                if (currentState is MovieDetailState.Success) {
                    viewModelScope.launch {
                        emitState(
                            currentState.copy(
                                info = currentState.info.copy(
                                    progress = action.progress
                                )
                            )
                        )
                    }
                }
            }
            is MovieDetailAction.RefreshDownloadCount -> {
                // A count that arrives before the first Success is dropped, because loadInfo reads
                // the count itself when it emits.
                viewModelScope.launch {
                    if (currentState is MovieDetailState.Success) {
                        emitState(
                            currentState.copy(
                                info = currentState.info.copy(
                                    downloadCount = action.count
                                )
                            )
                        )
                    }
                }
            }
            MovieDetailAction.SaveProgress -> {
                if (currentState is MovieDetailState.Success) {
                    // Without a file picked by loadInfo there is nothing to save.
                    val itemData = lastPlayFile
                    if (itemData != null) {
                        execute {
                            // Set inside the block. If a request throws, onError shows the message
                            // and onFinally resets it.
                            loading = true
                            val progress = currentState.info.progress

                            // The position is first stored through VideoProgressHelper, keyed by
                            // the real fid and in milliseconds.
                            VideoProgressHelper.instance.save(
                                CommonUtils.getRealFid(
                                    itemData.fid,
                                    itemData.fid_org
                                ), progress.toLong(), currentState.info.maxProgress.toLong()
                            )

                            // The parent share info supplies parentFid and parentUid for both
                            // requests; a null fid is sent as an empty string.
                            val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(itemData.fid ?: "")
                            val fid = itemData.getUsefulFid()
                            // Milliseconds are converted to whole seconds, so 3 600 000 becomes
                            // 3600, and any remainder is dropped.
                            val runTime = (currentState.info.maxProgress.toLong()/1000)
                            val imdbId = navArgs.imdbId
                            val parentFid = fileAndParentInfo.parentShareFileInfo?.getUsefulFid()
                            val parentUid = fileAndParentInfo.parentShareFileInfo?.getUsefulUid()
                            val progressTime = (progress.toLong()/1000)

                            // The two requests differ only in the trailing true flag, and the
                            // second one runs only if the first one succeeds.
                            Api.saveVideoProgress(
                                fid,
                                runTime,
                                imdbId,
                                parentFid,
                                parentUid,
                                progressTime
                            ).doRequest<Any>()

                            Api.saveVideoProgress(
                                fid,
                                runTime,
                                imdbId,
                                parentFid,
                                parentUid,
                                progressTime,
                                true
                            ).doRequest<Any>()
                            loading = false
                            // Reloading through the action refreshes the play text and the bar
                            // from the server's new progress.
                            sendAction(MovieDetailAction.GetDetailInfo(navArgs.imdbId))
                        }.onError {
                            ToastUtils.showShort(it.message)
                        }.onFinally {
                            // This runs on both paths, which covers a failure that happens after
                            // loading was set inside the block.
                            loading = false
                        }
                    }
                }
            }
        }
    }
}

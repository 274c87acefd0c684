/*
 * Starts on-demand video playback along one of two paths. If a Cast session is already connected,
 * it shows a quality picker and then a play-now-or-queue sheet, and hands the user's choice to the
 * cast coordinator. Otherwise it builds an Observable that resolves download URLs and audio
 * tracks, runs it on RxUtils' schedulers bound to the lifecycle owner, and passes the result to
 * the session launcher. The file-preview entry points map a DTO to a FilePreviewModel if needed,
 * take the fragment manager from the host activity, and enter the casting check with a load view
 * that does nothing. On the network path, the load view is shown on subscribe and hidden on
 * completion or error, and errors appear as a short toast.
 */
package com.soltetec.diskpanda.platform

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.cast.framework.CastContext
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.OnSelectDownloadQualityListener
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewModelMappingPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.playback.api.bridge.ChoosePlayCastListener
import com.soltetec.diskpanda.feature.playback.api.bridge.ChoosePlayCastRouterPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.resolveFilePreviewDtoPlayImdb
import com.soltetec.diskpanda.feature.playback.impl.cast.CastDebugLog
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.runtime.CastPlaybackCoordinator
import javax.inject.Inject

/**
 * 点播视频播放流程封装。
 */
class VideoPlayUtils @Inject constructor(
    private val videoPlaybackRepository: VideoPlaybackRepository,
    private val videoPlayProgressRepository: VideoPlayProgressRepository,
    private val networkGroupIdStore: NetworkGroupIdStore,
    private val videoPlaybackSessionLauncher: VideoPlaybackSessionLauncher,
    private val playbackNavLauncherPort: PlaybackNavLauncherPort,
    private val castPlaybackCoordinator: CastPlaybackCoordinator,
    private val chooseDownloadQualityRouterPort: ChooseDownloadQualityRouterPort,
    private val playbackToastPlatformPort: PlaybackToastPlatformPort,
    private val choosePlayCastRouterPort: ChoosePlayCastRouterPort,
    private val filePreviewModelMappingPort: FilePreviewModelMappingPort,
) {

    private val noopLoadView = object : LoadView {
        override fun showLoadingView() = Unit

        override fun hideLoadingView() = Unit

        override fun showErrorPage() = Unit

        override fun showLoadingPage() = Unit

        override fun hideLoadingPage() = Unit
    }

    /**
     * 播放视频。
     *
     * @param context 用于启动播放 Activity 的上下文。
     * @param lifecycleOwner 控制 RxJava 订阅的生命周期。
     * @param localFile 传递为 true 时表示播放文件在本地；默认 false 表示在线播放。
     * @param successListener 播放请求成功后触发的扩展回调。
     */
    fun playVideo(
        context: Context?,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        fragmentManager: FragmentManager,
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean = false,
        parentImdbId: String? = null,
        imdbId: String? = null,
        season: Int = 0,
        successListener: () -> Unit = {}
    ) {
        // A null context gives no session. Any RuntimeException from the Cast framework is printed
        // and treated as no session, so playback falls through to the network path below.
        val castSession = context?.let { castContext ->
            try {
                CastContext.getSharedInstance(castContext).sessionManager.currentCastSession
            } catch (e: RuntimeException) {
                e.printStackTrace()
                null
            }
        }
        // The session can only be non-null when context is non-null, so the let below always runs
        // here. This branch ignores fragmentManager, localFile, the imdb ids, season and
        // successListener.
        if (castSession?.isConnected == true) {
            CastDebugLog.d("[intent] playVideo already casting, show play/add sheet title='${filePreviewModel.file_name}' fid=${filePreviewModel.fid} device=${castSession.castDevice?.friendlyName}")
            // Missing share fid or uid is passed to the picker as an empty string.
            context?.let { selectContext ->
                chooseDownloadQualityRouterPort.show(
                    context = selectContext,
                    fileModel = filePreviewModel,
                    fid = parentShareFid.orEmpty(),
                    uid = parentFromUid.orEmpty(),
                    listener = object : OnSelectDownloadQualityListener {
                        // Only after a quality is picked does the second sheet appear. Both of its
                        // actions send the same model and URL and differ only in the play flag.
                        override fun onSelectQuality(downloadUrl: DownloadUrl) {
                            choosePlayCastRouterPort.show(
                                context = selectContext,
                                navLauncherPort = playbackNavLauncherPort,
                                listener = object : ChoosePlayCastListener {
                                    // Queue action: play = false.
                                    override fun onAdd() {
                                        CastDebugLog.d("[intent] userAction=ADD_TO_QUEUE title='${filePreviewModel.file_name}' fid=${filePreviewModel.fid} quality=${downloadUrl.quality}")
                                        castPlaybackCoordinator.launchCastPlayback(
                                            context = selectContext,
                                            lifecycleOwner = lifecycleOwner,
                                            loadView = loadView,
                                            filePreviewModel = filePreviewModel,
                                            downloadUrl = downloadUrl,
                                            play = false
                                        )
                                    }

                                    // Play-now action: play = true.
                                    override fun onPlay() {
                                        CastDebugLog.d("[intent] userAction=PLAY_NOW title='${filePreviewModel.file_name}' fid=${filePreviewModel.fid} quality=${downloadUrl.quality}")
                                        castPlaybackCoordinator.launchCastPlayback(
                                            context = selectContext,
                                            lifecycleOwner = lifecycleOwner,
                                            loadView = loadView,
                                            filePreviewModel = filePreviewModel,
                                            downloadUrl = downloadUrl,
                                            play = true
                                        )
                                    }
                                }
                            )
                        }
                    }
                )
            }
            // Without this return, the network playback below would also start while casting.
            return
        }

        // Not casting: delegate to the overload that resolves URLs, with an empty share-link list.
        playVideo(
            context = context,
            lifecycleOwner = lifecycleOwner,
            loadView = loadView,
            fragmentManager = fragmentManager,
            filePreviewModel = filePreviewModel,
            shareLinks = arrayListOf(),
            parentShareFid = parentShareFid,
            parentFromUid = parentFromUid,
            localFile = localFile,
            parentImdbId = parentImdbId,
            imdbId = imdbId,
            season = season,
            successListener = successListener
        )
    }

    /**
     * 构建解析下载地址与音轨的 Observable，供 [playVideo] 使用。
     */
    fun playVideoObservable(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String,
        parentFromUid: String,
    ) = buildPlayVideoObservable(
        videoPlaybackRepository = videoPlaybackRepository,
        videoPlayProgressRepository = videoPlayProgressRepository,
        filePreviewModel = filePreviewModel,
        parentShareFid = parentShareFid,
        parentFromUid = parentFromUid,
        groupId = networkGroupIdStore.getGroupId()
    )

    /**
     * 从 [FilePreviewModelDto] 启动播放；分享 fid/uid 未传入时使用模型上的 [FilePreviewModelDto.shareFid] / [FilePreviewModelDto.fromUid]。
     */
    fun playVideoFromFilePreview(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        file: FilePreviewModelDto,
        parentShareFid: String? = null,
        parentFromUid: String? = null,
        imdbId: String? = null,
    ) {
        // The helper combines the DTO with the explicit imdbId to supply the parentImdbId, imdbId
        // and season forwarded below.
        val resolvedImdb = resolveFilePreviewDtoPlayImdb(file, imdbId)
        // An explicit fid or uid wins over the DTO's own shareFid or fromUid. DTO playback is
        // always online (localFile = false).
        playVideoFromFilePreview(
            context = context,
            lifecycleOwner = lifecycleOwner,
            filePreviewModel = filePreviewModelMappingPort.toFilePreviewModel(file),
            parentShareFid = parentShareFid ?: file.shareFid,
            parentFromUid = parentFromUid ?: file.fromUid,
            localFile = false,
            parentImdbId = resolvedImdb.parentImdbId,
            imdbId = resolvedImdb.imdbId,
            season = resolvedImdb.season,
        )
    }

    /**
     * Same launch for an already mapped FilePreviewModel, without a caller-supplied LoadView or
     * success callback.
     */
    fun playVideoFromFilePreview(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        filePreviewModel: FilePreviewModel,
        parentShareFid: String? = null,
        parentFromUid: String? = null,
        localFile: Boolean = false,
        parentImdbId: String? = null,
        imdbId: String? = null,
        season: Int = 0,
    ) {
        // If the context has no activity, nothing happens: no toast, no callback. The activity
        // supplies the fragment manager.
        val activity = context.getActivity() ?: return
        // Goes through the casting check first, with the no-op load view and the default empty
        // successListener.
        playVideo(
            context = context,
            lifecycleOwner = lifecycleOwner,
            loadView = noopLoadView,
            fragmentManager = activity.supportFragmentManager,
            filePreviewModel = filePreviewModel,
            parentShareFid = parentShareFid,
            parentFromUid = parentFromUid,
            localFile = localFile,
            parentImdbId = parentImdbId,
            imdbId = imdbId,
            season = season,
        )
    }

    /**
     * 播放视频。
     *
     * @param context 用于启动播放 Activity 的上下文。
     * @param lifecycleOwner 控制 RxJava 订阅的生命周期。
     * @param filePreviewModel 当前要播放的文件。
     * @param shareLinks 分享链接信息。
     * @param parentShareFid 来源分享 fid；为空时按空串请求。
     * @param parentFromUid 来源 uid；同上。
     * @param localFile 传递为 true 时表示播放文件在本地；默认 false 表示在线播放。
     */
    fun playVideo(
        context: Context?,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        fragmentManager: FragmentManager,
        filePreviewModel: FilePreviewModel,
        shareLinks: ArrayList<SharedLink>,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean = false,
        parentImdbId: String? = null,
        imdbId: String? = null,
        season: Int = 0,
        successListener: () -> Unit = {},
    ) {
        // Null share fid or uid becomes an empty string only for the request; the launcher below
        // still receives the original nullable values. The chain is scheduled by RxUtils and then
        // bound to lifecycleOwner.
        val subscribeProxy =
            playVideoObservable(
                filePreviewModel = filePreviewModel,
                parentShareFid = parentShareFid.orEmpty(),
                parentFromUid = parentFromUid.orEmpty(),
            )
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(lifecycleOwner))

        // Loading is shown on subscribe and hidden on error or completion. An error with no
        // message toasts an empty string. A success destructures the result into the download URL
        // list and the audio track list.
        subscribeProxy.subscribeTo(onError = { e ->
            loadView.hideLoadingView()
            playbackToastPlatformPort.showShort(e.message.orEmpty())
        }, onSubscribe = {
            loadView.showLoadingView()
        }, onComplete = {
            loadView.hideLoadingView()
        }) { (list, audioList) ->
            context?.let {
                // The player is launched only when context is non-null.
                videoPlaybackSessionLauncher.launchResolved(
                    context = it,
                    filePreviewModel = filePreviewModel,
                    shareLinks = shareLinks,
                    parentShareFid = parentShareFid,
                    parentFromUid = parentFromUid,
                    urls = list,
                    audioList = audioList,
                    localFile = localFile,
                    parentImdbId = parentImdbId,
                    imdbId = imdbId,
                    season = season
                )
            }
            // Runs after every successful result, even when a null context meant nothing was
            // launched.
            successListener()
        }
    }

    /** A failed play request: hides the loading view and shows the error's message. */
    internal fun handlePlayError(loadView: LoadView, e: com.soltetec.diskpanda.core.network.exception.ApiException) {
        // Same two steps, in the same order, as the onError handler in playVideo.
        loadView.hideLoadingView()
        // A null message toasts an empty string.
        playbackToastPlatformPort.showShort(e.message.orEmpty())
    }
}

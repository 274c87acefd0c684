/*
 * Adapts the playback feature's VideoPlayPlatformPort onto VideoPlayUtils. The simpler playVideo
 * finds the hosting activity from the context, wraps an optional loading callback in a LoadView
 * and forwards to the full playVideo. The full playVideo picks a VideoPlayUtils overload depending
 * on whether share links were given. resolvePlayUrls turns VideoPlayUtils' Rx observable into a
 * suspending call, and both playVideoFromFilePreview overloads pass their arguments straight
 * through.
 */
package com.soltetec.diskpanda.platform

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AppVideoPlayPlatformPort @Inject constructor(
    private val videoPlayUtils: VideoPlayUtils,
) : VideoPlayPlatformPort {
    // 未传入加载回调时使用的空实现
    private val noopLoadView = object : LoadView {
        override fun hideLoadingPage() {}

        override fun hideLoadingView() {}

        override fun showErrorPage() {}

        override fun showLoadingPage() {}

        override fun showLoadingView() {}
    }

    override fun playVideo(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        file: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean,
        parentImdbId: String?,
        imdbId: String?,
        season: Int,
        onLoadingChange: ((Boolean) -> Unit)?,
        onSuccess: () -> Unit,
    ) {
        // When the context does not resolve to an activity, the call ends here: no loading
        // callback fires and onSuccess is never invoked.
        val activity = context.getActivity() ?: return
        // 仅把 LoadingView 的显示 / 隐藏转发给回调
        val loadView: LoadView =
            onLoadingChange?.let { callback ->
                object : LoadView {
                    override fun hideLoadingView() {
                        callback(false)
                    }

                    // For example, showLoadingView() followed by hideLoadingView() delivers true
                    // and then false to the callback.
                    override fun showLoadingView() {
                        callback(true)
                    }

                    override fun hideLoadingPage() {}

                    override fun showErrorPage() {}

                    override fun showLoadingPage() {}
                }
            } ?: noopLoadView
        // The fragment manager comes from the resolved activity, not from lifecycleOwner.
        val supportFragmentManager = activity.supportFragmentManager
        // shareLinks is omitted, so it takes the default declared by the VideoPlayPlatformPort
        // interface, and the full overload picks its branch from that value.
        playVideo(
            context,
            lifecycleOwner,
            loadView,
            supportFragmentManager,
            file,
            parentShareFid,
            parentFromUid,
            localFile,
            parentImdbId,
            imdbId,
            season,
            onSuccess = onSuccess,
        )
    }

    /**
     * Suspends until playVideoObservable emits, then resumes with the emitted pair of download
     * URLs and audio tracks, or throws the stream's error. A null parentShareFid or parentFromUid
     * is passed on as an empty string.
     */
    override suspend fun resolvePlayUrls(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
    ): Pair<ArrayList<DownloadUrl>, ArrayList<OnlineAudioTrack>> =
        suspendCancellableCoroutine { cont ->
            val d =
                videoPlayUtils.playVideoObservable(filePreviewModel, parentShareFid.orEmpty(), parentFromUid.orEmpty())
                    .subscribe(
                        { pair -> cont.resume(pair) },
                        { err -> cont.resumeWithException(err) },
                    )
            // Cancelling the coroutine disposes the Rx subscription, so no later emission reaches
            // a cancelled continuation.
            cont.invokeOnCancellation { d.dispose() }
        }

    /**
     * Forwards unchanged to VideoPlayUtils for the DTO form of the preview model.
     */
    override fun playVideoFromFilePreview(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        file: FilePreviewModelDto,
        parentShareFid: String?,
        parentFromUid: String?,
        imdbId: String?,
    ) {
        videoPlayUtils.playVideoFromFilePreview(
            context,
            lifecycleOwner,
            file,
            parentShareFid,
            parentFromUid,
            imdbId,
        )
    }

    /**
     * Same pass-through for the full FilePreviewModel, carrying the localFile flag, parentImdbId
     * and season.
     */
    override fun playVideoFromFilePreview(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean,
        parentImdbId: String?,
        imdbId: String?,
        season: Int,
    ) {
        videoPlayUtils.playVideoFromFilePreview(
            context,
            lifecycleOwner,
            filePreviewModel,
            parentShareFid,
            parentFromUid,
            localFile,
            parentImdbId,
            imdbId,
            season,
        )
    }

    /**
     * Requires a LoadView and a FragmentManager from the caller; unlike the simpler overload, it
     * does not look up an activity.
     */
    override fun playVideo(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        fragmentManager: FragmentManager,
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean,
        parentImdbId: String?,
        imdbId: String?,
        season: Int,
        shareLinks: ArrayList<SharedLink>?,
        onSuccess: () -> Unit,
    ) {
        // A non-null list, even an empty one, selects the share-link overload; null selects the
        // overload without share links.
        if (shareLinks != null) {
            videoPlayUtils.playVideo(
                context,
                lifecycleOwner,
                loadView,
                fragmentManager,
                filePreviewModel,
                shareLinks,
                parentShareFid,
                parentFromUid,
                localFile,
                parentImdbId,
                imdbId,
                season,
                onSuccess,
            )
        } else {
            videoPlayUtils.playVideo(
                context,
                lifecycleOwner,
                loadView,
                fragmentManager,
                filePreviewModel,
                parentShareFid,
                parentFromUid,
                localFile,
                parentImdbId,
                imdbId,
                season,
                onSuccess,
            )
        }
    }
}

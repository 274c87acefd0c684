/*
 * Opens files reached through share links in channel articles, either from the file's own details
 * or from a query on the share link. Each public entry converts the activity and link items,
 * launches a coroutine on a lifecycle scope and calls the network data sources. It then passes the
 * result to a router, image viewer, video player or file-open port. Failures other than
 * cancellation become a short toast with the error message.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.buildShareFileOpenSubCheck
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFileOpenHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 频道文章分享链预览入口后的进一步动作：分享 / 预览 / 看视频。
 */
class ChannelFileOpenHostPortImpl @Inject constructor(
    private val networkPort: ChannelBridgeNetworkPort,
    private val shareFilePreviewRouterPort: ShareFilePreviewRouterPort,
    private val shareNetworkDataSource: ShareNetworkDataSource,
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
    private val videoPlayPlatformPort: VideoPlayPlatformPort,
    private val fileOpenPort: FileOpenPort,
    private val userProfileStore: UserProfileStore,
    private val channelToastPort: ChannelToastPort
) : ChannelFileOpenHostPort {

    /**
     * Gets the file details and the share sub-check, then opens the file directly or falls back to
     * the share preview screen using the link's key and password.
     */
    override fun openShareLinkFile(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        shareLink: SearchArticleShareLinkItem,
        setLoading: (Boolean) -> Unit
    ) {
        // When the conversion yields null, nothing is launched and the loading callback is never
        // called.
        val activity = activity.asFragmentActivity() ?: return
        val shareLink = shareLink.toSharedLink()
        val lifecycleScope = lifecycleOwner.lifecycleScope
        lifecycleScope.launch {
            setLoading(true)
            try {
                // Both network calls in resolveShareFileOpenCheck run on the IO dispatcher, and
                // the pair is split into the preview model and the sub-check map.
                val (it, subCheck) = withContext(Dispatchers.IO) {
                    resolveShareFileOpenCheck(shareLink.fid.orEmpty())
                }
                // A null model means the file info held no file, and the flow ends with only the
                // loading flag reset.
                it.let { previewModel ->
                    if (previewModel == null) return@let
                    // The file opens directly when fid_org is anything but "0" or when its uid
                    // matches the current original uid. For example, fid_org "0" owned by another
                    // uid goes to the share preview route.
                    if (previewModel.fid_org != "0" ||
                        previewModel.uid == userProfileStore.originalUid()
                    ) {
                        openShareFile(
                            fileOpenPort, activity,
                            activity.supportFragmentManager, previewModel, subCheck
                        )
                    } else {
                        shareFilePreviewRouterPort.open(
                            activity,
                            shareLink.key.orEmpty(), shareLink.password.orEmpty()
                        )
                    }
                }

            } catch (e: Throwable) {
                // Rethrowing lets coroutine cancellation finish normally instead of showing a
                // failure toast.
                if (e is CancellationException) throw e
                channelToastPort.showShort(
                    activity.getString(
                        R.string.load_failed_s,
                        e.message ?: ""
                    )
                )
            } finally {
                // This runs on success, failure and cancellation, so the loading indicator is
                // cleared in every case.
                setLoading(false)
            }
        }
            }

    /**
     * Queries the share by key and password and rejects it if expired. It then shows the first
     * listed file as an image or plays it as a video, and does nothing for other file types.
     */
    override fun openShareLinkPreviewFile(
        activity: Activity,
        setLoading: (Boolean) -> Unit,
        shareLink: SearchArticleShareLinkItem,
        shareLinks: List<SearchArticleShareLinkItem>
    ) {
        val activity = activity.asFragmentActivity() ?: return
        val shareLink = shareLink.toSharedLink()
        val shareLinks = shareLinks.map { it.toSharedLink() }
        activity.lifecycleScope.launch {
            try {
                val it = networkPort.queryShareFile(shareLink.key.orEmpty(), shareLink.password.orEmpty())
                it.share?.let { share ->
                    val expire = share.expire
                    // expire is in seconds and 0 means no expiry. For example, expire 1,000
                    // becomes 1,000,000 ms, which is before the current time, so the expired toast
                    // shows and the coroutine stops.
                    if (expire != 0L && expire * 1000 < System.currentTimeMillis()
                    ) {
                        channelToastPort.showShort(
                            activity.getString(R.string.channel_profile_file_expired)
                        )
                        return@launch
                    }
                }
                // An empty or null file list makes first() throw, and the catch below turns that
                // into a load-failed toast.
                val first = it.file_list.orEmpty().first()
                val filePreviewModel = first.toFilePreviewModel()
                val fileName = filePreviewModel.file_name
                val picFile = isPicFile(fileName)
                val fName = filePreviewModel.file_name
                val videoFile = isVideoFile(fName)
                if (picFile) {
                    // Falls back to the small thumbnail when the big one is null or blank.
                    val url = filePreviewModel.thumb_big.let { big ->
                        if (big.isNullOrBlank())
                            filePreviewModel.thumb
                        else
                            big
                    }
                    LegacyXPopupImageViewer.showUrl(activity, url)
                } else if (videoFile) {
                    // Only the video entries among the article's links are passed to the player as
                    // its list.
                    val fileNames = shareLinks.filter { entry ->
                        isVideoFile(entry.file_name)
                    }
                    // The player receives a loading view built from setLoading, so this flow never
                    // sets the loading flag itself.
                    videoPlayPlatformPort.playVideo(
                        activity,
                        activity,
                        channelFileOpenLoadingView(setLoading),
                        activity.supportFragmentManager,
                        filePreviewModel,
                        "", "",
                        false,
                        filePreviewModel.parentImdbId,
                        filePreviewModel.imdbId,
                        filePreviewModel.season,
                        ArrayList(fileNames)
                    ) {}
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                channelToastPort.showShort(
                    activity.getString(
                        R.string.load_failed_s,
                        e.message ?: ""
                    )
                )
            }
        }
            }

    /**
     * Returns the preview model, which is null when the file info has no file. It also returns the
     * sub-check built from the model's sub_fid, its is_shared flag (0 by default) and the share
     * sub-check map for the same fid.
     */
    private suspend fun resolveShareFileOpenCheck(
        fid: String
    ): Pair<FilePreviewModel?, HashMap<String, Any>> {
        val fileInfo = addFileDialogNetworkDataSource.fetchFileInfo(fid)
        val first = fileInfo.file
        val previewModel = first?.toFilePreviewModel()
        val sub = previewModel?.sub_fid
        val sh = previewModel?.is_shared ?: 0
        // This map is requested even when no preview model was found.
        val checkMap = shareNetworkDataSource.checkShareSubMap(fid)
        val subCheck = buildShareFileOpenSubCheck(sub, sh, checkMap)
        return Pair<FilePreviewModel?, HashMap<String, Any>>(
            previewModel,
            subCheck
        )
    }
}

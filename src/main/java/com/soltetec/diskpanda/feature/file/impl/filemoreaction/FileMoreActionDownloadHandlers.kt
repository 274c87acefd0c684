/*
 * Runs the download action of a file's more-action menu as a toggle driven by the file's download
 * status. doDownload reads the live task status (or the stored one) and, for a finished download,
 * deletes the offline copy; for an active one, cancels it; otherwise it starts a new download.
 * Video files go through a quality chooser and then fileDownload, while other files go through
 * downloadUrl, which fetches URLs and may first show a rule hint. Every start path prepares the
 * entries on disk, stamps from_uid and fid_org, hands them to the coordinator and dismisses the
 * menu. Each coroutine shows the loading view and hides it in finally, and
 * ctx.fileModel.downloadStatus is rewritten along the way.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import com.soltetec.diskpanda.core.common.OfflineDownloadPrepareUtils
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadTaskSnapshot
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadCoordinatorPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadFeedbackPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadOfflinePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadQueryPort
import com.soltetec.diskpanda.feature.file.api.bridge.OnSelectDownloadQualityListener
import com.soltetec.diskpanda.model.DownloadUrl
import kotlinx.coroutines.launch

internal class FileMoreActionDownloadHandlers(
    private val ctx: FileMoreActionHandlerContext,
    private val chooseDownloadQualityRouterPort: ChooseDownloadQualityRouterPort,
    private val downloadRuleHintRouterPort: DownloadRuleHintRouterPort,
    private val downloadPlatformPort: FileMoreActionDownloadPlatformPort,
    private val downloadOfflinePort: FileMoreActionDownloadOfflinePlatformPort,
    private val downloadCoordinatorPort: FileMoreActionDownloadCoordinatorPort,
    private val downloadFeedbackPort: FileMoreActionDownloadFeedbackPort,
    private val downloadQueryPort: FileMoreActionDownloadQueryPort
) {

    /**
     * Deletes the on-device offline copy in a coroutine, then notifies and dismisses only if the
     * delete did not throw, so on failure the menu stays open with no message.
     */
    private fun deleteOffline(fid: String, fidOrg: String?, path: String) {
        ctx.coroutineScope.launch {
            ctx.loadView.showLoadingView()
            try {
                downloadOfflinePort.deleteOfflineFromDevice(fid, fidOrg, path)
                downloadOfflinePort.notifyOfflineDeleted(fid)
                ctx.onDismiss()
            } catch (ignored: Throwable) {
                // failures are ignored; the loading view is still hidden below
            } finally {
                ctx.loadView.hideLoadingView()
            }
        }
    }

    /**
     * Handles non-video files: fetches download URLs for the single id tid, then either queues
     * them directly or waits for the user to confirm a download rule hint.
     */
    private fun downloadUrl(
        parentId: String?,
        tid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String?,
        fileName: String?
    ) {
        ctx.coroutineScope.launch {
            ctx.loadView.showLoadingView()
            try {
                // A null result becomes an empty list, so the later firstOrNull yields null and
                // the rule check runs on an empty list.
                val list = downloadPlatformPort.fetchDownloadUrls(listOf(tid), shareFid, fromUid) ?: ArrayList()
                // The hint is shown only when the rule query says so and the fetched list contains
                // a video-quality entry.
                val shouldShowRule =
                    downloadQueryPort.shouldShowDownloadRule() &&
                        downloadQueryPort.hasVideoQualityInList(list)
                if (shouldShowRule) {
                    // The hint waits for user input, so the spinner is hidden now rather than left
                    // up; the outer finally hides it again right after show returns.
                    ctx.loadView.hideLoadingView()
                    downloadRuleHintRouterPort.show(
                        context = ctx.context,
                        listener = {
                            val realPath = OfflineDownloadPrepareUtils.resolveDownloadPath(
                                isDir = isDir,
                                path = path,
                                firstItemPath = list.firstOrNull()?.path
                            )
                            ctx.coroutineScope.launch {
                                // This coroutine is launched from the hint listener after the
                                // outer try has finished, so it needs its own catch and runs
                                // without a loading view.
                                try {
                                    enqueuePreparedDownloads(
                                        tid = tid,
                                        shareFid = shareFid,
                                        fromUid = fromUid,
                                        isDir = isDir,
                                        path = if (parentId == "0" || parentId.isNullOrBlank()) path else realPath,
                                        fileName = fileName,
                                        list = list
                                    )
                                } catch (e: Throwable) {
                                    downloadFeedbackPort.showDownloadFailed(e.message)
                                }
                            }
                        },
                        navigator = ctx.navigator
                    )
                } else {
                    // Computed on both branches but only used when parentId is neither "0" nor
                    // blank.
                    val realPath = OfflineDownloadPrepareUtils.resolveDownloadPath(
                        isDir = isDir,
                        path = path,
                        firstItemPath = list.firstOrNull()?.path
                    )
                    enqueuePreparedDownloads(
                        tid = tid,
                        shareFid = shareFid,
                        fromUid = fromUid,
                        isDir = isDir,
                        path = if (parentId == "0" || parentId.isNullOrBlank()) {
                            path
                        } else {
                            realPath
                        },
                        fileName = fileName,
                        list = list
                    )
                }
            } catch (e: Throwable) {
                // Covers failures of the fetch, the rule queries and the direct enqueue; errors
                // from the hint listener are caught inside it instead.
                downloadFeedbackPort.showDownloadFailed(e.message)
            } finally {
                ctx.loadView.hideLoadingView()
            }
        }
    }

    /**
     * Starting the downloads and closing the menu always happen together; every start path ends
     * here.
     */
    private fun enqueueDownloads(list: ArrayList<DownloadUrl>) {
        downloadCoordinatorPort.startDownloads(ctx.context, list)
        ctx.onDismiss()
    }

    /**
     * Lets the offline port prepare the whole list on disk, then forces the caller's share ids
     * onto each returned item before queueing.
     */
    private suspend fun enqueuePreparedDownloads(
        tid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String?,
        fileName: String?,
        list: ArrayList<DownloadUrl>
    ) {
        val finalList = downloadOfflinePort.prepareDownloadListOnDisk(
            tid,
            shareFid,
            fromUid,
            isDir,
            path,
            fileName,
            list
        )
        // Items are changed in place, overwriting whatever from_uid or fid_org the prepare step
        // returned, including with null.
        for (item in finalList) {
            item.from_uid = fromUid
            item.fid_org = shareFid
        }
        enqueueDownloads(finalList)
    }

    /**
     * Handles one URL picked in the quality chooser, following the same prepare, stamp and enqueue
     * order as the list path.
     */
    private fun fileDownload(
        url: DownloadUrl,
        tid: String,
        shareFid: String?,
        fromUid: String?,
        isDir: Int,
        path: String?,
        fileName: String?
    ) {
        ctx.coroutineScope.launch {
            ctx.loadView.showLoadingView()
            try {
                val finalUrl = downloadOfflinePort.prepareSingleDownloadOnDisk(
                    url,
                    tid,
                    shareFid,
                    fromUid,
                    isDir,
                    path,
                    fileName
                )
                finalUrl.from_uid = fromUid
                finalUrl.fid_org = shareFid
                val urlList = arrayListOf(finalUrl)
                enqueueDownloads(urlList)
            } catch (e: Throwable) {
                downloadFeedbackPort.showDownloadFailed(e.message)
            } finally {
                ctx.loadView.hideLoadingView()
            }
        }
    }

    /**
     * Looks up a task by the real fid first; the raw fid is tried only when it is non-blank and
     * differs from realFid, because otherwise the second lookup would repeat the first.
     */
    private fun resolveLiveDownload(): DownloadTaskSnapshot? {
        val realFid = getRealFid(ctx.fileModel.fid, ctx.fileModel.fid_org)
        return downloadQueryPort.findFirstDownloadByFid(realFid)
            ?: if (ctx.fileModel.fid.isNullOrBlank() || ctx.fileModel.fid == realFid) {
                null
            } else {
                downloadQueryPort.findFirstDownloadByFid(ctx.fileModel.fid)
            }
    }

    /**
     * Public entry point; each call either deletes, cancels or starts, depending on the status
     * found at call time.
     */
    fun doDownload() {
        // The permission check is skipped for the user's own files; for others, null rules allow
        // the download and only allow_download == 0 blocks it.
        if (!downloadFeedbackPort.isMineFile(ctx.fileModel)) {
            val rules = ctx.fileModel.rules
            if (rules != null && rules.allow_download == 0) {
                downloadFeedbackPort.showNoPermissionToDownload()
                return
            }
        }

        val liveDownload = resolveLiveDownload()
        // A live task's status wins over the stored one and is written back, so the branches below
        // and the model agree.
        val effectiveStatus = liveDownload?.status ?: ctx.fileModel.downloadStatus
        ctx.fileModel.downloadStatus = effectiveStatus
        if (downloadQueryPort.isDownloadComplete(effectiveStatus)) {
            // The status is reset before the delete is launched; the delete itself runs later and
            // may still fail silently.
            ctx.fileModel.downloadStatus = 0
            deleteOffline(
                ctx.fileModel.fid ?: "",
                ctx.fileModel.fid_org,
                downloadOfflinePort.buildOfflineDevicePath(ctx.fileModel.path.orEmpty())
            )
            return
        }

        if (downloadQueryPort.hasActiveDownload(effectiveStatus)) {
            // fid_org counts as unset when blank or "0", the same test used for every branch in
            // this method; then the file's own fid is used.
            val fidOrg = if (ctx.fileModel.fid_org.isNullOrBlank() || ctx.fileModel.fid_org == "0") {
                ctx.fileModel.fid
            } else {
                ctx.fileModel.fid_org
            }
            // If no task is found at all, nothing is cancelled, but the status is still reset to 0
            // and the menu is closed.
            val task = liveDownload ?: downloadQueryPort.findFirstDownloadByFid(fidOrg)
            ctx.fileModel.downloadStatus = 0
            task?.let {
                downloadCoordinatorPort.cancelDownload(
                    context = ctx.context,
                    fid = fidOrg ?: "",
                    url = it.url,
                    localPath = it.localPath,
                    fileName = it.fileName
                )
            }
            ctx.onDismiss()
            return
        }

        if (isVideoFile(ctx.fileModel.file_name)) {
            // An unset fid_org means the share context from ctx supplies tid and fromUid;
            // otherwise the file's own fid_org and from_uid do.
            val tid = if (ctx.fileModel.fid_org.isNullOrBlank() || ctx.fileModel.fid_org == "0") {
                ctx.shareFid
            } else {
                ctx.fileModel.fid_org
            }
            val fromUid = if (ctx.fileModel.fid_org.isNullOrBlank() || ctx.fileModel.fid_org == "0") {
                ctx.fromUid
            } else {
                ctx.fileModel.from_uid
            }
            chooseDownloadQualityRouterPort.show(
                ctx.context,
                ctx.fileModel,
                tid,
                fromUid,
                object : OnSelectDownloadQualityListener {
                    override fun onSelectQuality(downloadUrl: DownloadUrl) {
                        // error == 1 only shows the reason as a toast and starts nothing, not even
                        // subtitles.
                        if (downloadUrl.error == 1) {
                            ctx.platformPort.showShortToast(downloadUrl.reason ?: "")
                        } else {
                            // The subtitle download is started before the file download,
                            // independently of it and without waiting for it.
                            downloadCoordinatorPort.startSubtitleDownload(ctx.context, ctx.fileModel)
                            if (ctx.fileModel.fid_org.isNullOrBlank() || ctx.fileModel.fid_org == "0") {
                                fileDownload(
                                    url = downloadUrl,
                                    tid = ctx.fileModel.fid ?: "",
                                    shareFid = ctx.shareFid,
                                    fromUid = ctx.fromUid,
                                    isDir = ctx.fileModel.is_dir,
                                    path = ctx.fileModel.path,
                                    fileName = ctx.fileModel.file_name
                                )
                            } else {
                                // With fid_org set, fid_org serves as both tid and shareFid, and a
                                // null from_uid becomes an empty string.
                                fileDownload(
                                    url = downloadUrl,
                                    tid = ctx.fileModel.fid_org ?: "",
                                    shareFid = ctx.fileModel.fid_org ?: "",
                                    fromUid = ctx.fileModel.from_uid ?: "",
                                    isDir = ctx.fileModel.is_dir,
                                    path = ctx.fileModel.path,
                                    fileName = ctx.fileModel.file_name
                                )
                            }
                        }
                    }
                },
                ctx.navigator
            )
        } else {
            // Non-video files use the same fid_org test to pick between the share context from ctx
            // and the file's own fid_org and from_uid.
            if (ctx.fileModel.fid_org.isNullOrBlank() || ctx.fileModel.fid_org == "0") {
                downloadUrl(
                    ctx.fileModel.parent_id,
                    ctx.fileModel.fid ?: "",
                    ctx.shareFid,
                    ctx.fromUid,
                    ctx.fileModel.is_dir,
                    ctx.fileModel.path,
                    ctx.fileModel.file_name
                )
            } else {
                downloadUrl(
                    ctx.fileModel.parent_id,
                    ctx.fileModel.fid_org ?: "",
                    ctx.fileModel.fid_org ?: "",
                    ctx.fileModel.from_uid ?: "",
                    ctx.fileModel.is_dir,
                    ctx.fileModel.path,
                    ctx.fileModel.file_name
                )
            }
        }
    }
}

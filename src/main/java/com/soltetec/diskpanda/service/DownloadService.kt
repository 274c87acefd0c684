/*
 * Runs an Android service that queues, starts, pauses, resumes and deletes file downloads for the
 * current user. Regular files go through OkDownload tasks and HLS streams through a video download
 * manager. Requests arrive through onStartCommand, with the URLs parked in DownloadUrlsState by
 * startDownload, or through DownloadBinder; they pass the mobile-data policy check and become
 * tasks that DownloadCoordinator keeps under their fid. Library callbacks come back through the
 * two listener objects, which write rows directly or through the ordered statusWrites channel and
 * pass each event on to every registered DownloadListener. Each OkDownload task carries its fid as
 * the plain tag and its parent path under tag 3, and before any cancel it gets PAUSE or DELETE
 * under tag 1, which taskEnd reads to tell a pause or delete from a failure.
 */
package com.soltetec.diskpanda.service

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.SparseArray
import androidx.core.app.NotificationCompat
import androidx.core.util.forEach
import androidx.media3.exoplayer.offline.DownloadService as ExoDownloadService
import com.bradetro.videoplayer.util.download.DownloadUtil
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.model.VideoTaskItem
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import com.liulishuo.okdownload.core.exception.PreAllocateException
import com.liulishuo.okdownload.core.exception.ServerCanceledException
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.DeleteDownloadRefreshState
import com.soltetec.diskpanda.core.common.DeleteDownloadTarget
import com.soltetec.diskpanda.core.common.DownloadUrlsState
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.FileState
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.NetworkConnectivitySignals.Event.Connected as NetConnected
import com.soltetec.diskpanda.core.common.NetworkConnectivitySignals.Event.Disconnected as NetDisconnected
import com.soltetec.diskpanda.core.common.NetworkConnectivitySignals
import com.soltetec.diskpanda.core.common.OfflineFileRefreshState
import com.soltetec.diskpanda.core.common.OfflineStateChangedState
import com.soltetec.diskpanda.core.common.RomUtils
import com.soltetec.diskpanda.core.common.TransferChangeRefreshState
import com.soltetec.diskpanda.core.common.activity.topActivityOrApplication
import com.soltetec.diskpanda.service.enqueueDownloadsFromBundle as enqueuePendingDownloads
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.core.common.network.NetworkType
import com.soltetec.diskpanda.core.common.network.isNetworkConnected
import com.soltetec.diskpanda.core.common.network.isWifiConnected
import com.soltetec.diskpanda.core.common.stopForegroundCompat
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository
import com.soltetec.diskpanda.core.data.session.AccountSessionState
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository
import com.soltetec.diskpanda.core.database.dao.HlsDownloadDao
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.model.HlsDownload
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.model.WriteDateBase
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.data.download.allDownloadWaitFilesWithBreakInfo
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadNetworkGatewayPort
import com.soltetec.diskpanda.feature.file.impl.download.DownloadCoordinator
import com.soltetec.diskpanda.feature.file.impl.download.HlsDownloadUrlResolver
import com.soltetec.diskpanda.feature.file.impl.download.RegularFileDownloadPolicy
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.platform.NotificationChannels
import com.soltetec.diskpanda.runtime.MobileTransferPolicyCoordinator
import com.soltetec.diskpanda.view.activity.ClickDealActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.net.ssl.SSLException

@AndroidEntryPoint
class DownloadService : Hilt_DownloadService() {
    @Inject
    lateinit var downloadFileRepository: DownloadFileRepository

    @Inject
    lateinit var offlineFileRepository: OfflineFileRepository

    @Inject
    lateinit var userSessionGraphAccessor: UserSessionGraphAccessor

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    lateinit var downloadPreferencesRepository: DownloadPreferencesRepository

    @Inject
    lateinit var transferPreferencesRepository: TransferPreferencesRepository

    @Inject
    lateinit var channelMsgHintRouterPort: ChannelMsgHintRouterPort

    @Inject
    lateinit var downloadCoordinator: DownloadCoordinator

    @Inject
    lateinit var accountSessionRepository: AccountSessionRepository

    @Inject
    lateinit var currentUserUidProvider: CurrentUserUidProvider

    @Inject
    lateinit var fileDownloadNetworkGateway: FileDownloadNetworkGatewayPort

    @Inject
    lateinit var appStoragePaths: AppStoragePaths

    @Inject
    lateinit var febBoxRawHttpClient: FebBoxRawHttpClient

    /**
     * Decides whether transfers may start now. When it says no, onStartCommand and the binder's
     * start and resume methods only ask the user through a confirm dialog.
     */
    @Inject
    lateinit var mobileTransferPolicyCoordinator: MobileTransferPolicyCoordinator
    /**
     * Each of the three scopes has its own SupervisorJob, so one failed child coroutine does not
     * cancel its siblings. onDestroy cancels all three. This one runs on Default and takes the
     * listener callbacks' follow-up work and HLS preparation.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * IO scope for repository writes, the status-write consumer and the delete observer. launchIo
     * and launchIoThenMain run their work here.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Main.immediate scope, used only for the account-session observer, so stopTransfersForSignOut
     * is called on the main thread.
     */
    private val sessionScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The stored job lets observeAccountSession cancel an earlier collector before starting a new
     * one, so at most one collector is active.
     */
    private var sessionObserverJob: Job? = null
    private var deleteDownloadObserverJob: Job? = null
    private var networkConnectivityJob: Job? = null
    /**
     * Kept so onDestroy can stop the consumer. Closing statusWrites alone would let it drain what
     * is left first.
     */
    private var statusWriteConsumerJob: Job? = null
    /**
     * Unlimited buffer, so trySend in writeStatus never fails for lack of room while the channel
     * is open. After onDestroy closes it, sends fail and the write is dropped. A single consumer
     * takes items in send order, so the rows for one fid change in callback order.
     */
    private val statusWrites = Channel<WriteDateBase>(Channel.UNLIMITED)

    /**
     * 发送通知
     */
    internal lateinit var manager: NotificationManager

    /**
     * 通知管理
     */
    internal lateinit var builder: NotificationCompat.Builder

    /**
     * 当前下载任务数量
     */
    private var downloadingNum = 0

    /**
     * 下载回调集合: copied on each change, so callbacks on other threads iterate a stable list
     */
    internal val listenerList = CopyOnWriteArrayList<DownloadListener>()

    /**
     * 下载速度
     */
    private var speedMap = SparseArray<Long>()

    /**
     * 已经下载的字节
     */
    private var downloadedMap = SparseArray<Long>()

    /**
     * 总大小的字节
     */
    private var totalFileLengthMap = SparseArray<Long>()

    /**
     * 下载上次之前的流量
     */
    private var lastTrafficTotal = 0L

    /**
     * 提供下载管理
     */
    var binder: DownloadBinder = DownloadBinder()

    /**
     * HLS 下载监听
     */
    private val downloadListener = object : com.jeffmony.downloader.listener.DownloadListener() {
        // HLS callbacks come from the video download manager's own threads. The follow-up work
        // moves to coroutineScope because findDownloadByGroupName reads the repository. Listeners
        // hear of the pause only when the group name resolves to a record.
        override fun onDownloadPause(item: VideoTaskItem) {
            super.onDownloadPause(item)
            coroutineScope.launch {
                handleDownloadPause(item)
                // downloadHls passes the download record id, as a string, as the last
                // VideoTaskItem argument for every stream. This parses it back, and a group name
                // that is not a number yields null and ends the coroutine.
                val downloadFile = findDownloadByGroupName(item.groupName) ?: return@launch
                listenerList.forEach {
                    it.onPause(downloadFile.fid)
                }
            }
        }

        // Video, audio and EAC audio streams of one record share a group, so listeners can get
        // progress for the same fid from different streams, each with that stream's own
        // downloadSize and totalSize.
        override fun onDownloadProgress(item: VideoTaskItem) {
            super.onDownloadProgress(item)
            coroutineScope.launch {
                val downloadFile = findDownloadByGroupName(item.groupName) ?: return@launch
                listenerList.forEach {
                    it.onProgress(downloadFile.fid, item.downloadSize, item.totalSize, item.speedString)
                }
            }
        }

        // Runs for each stream that finishes, and each time it marks the record with status 1, the
        // value the COMPLETED branch of taskEnd also writes for regular files.
        override fun onDownloadSuccess(item: VideoTaskItem) {
            super.onDownloadSuccess(item)
            coroutineScope.launch {
                // The stream's local playlist, and once all streams are in, the playback playlist.
                handleDownloadSuccess(item)
                val downloadFile = findDownloadByGroupName(item.groupName) ?: return@launch
                downloadFile.status = 1
                downloadFileRepository.updateDownloadFile(downloadFile)
                listenerList.forEach {
                    it.onComplete(downloadFile.fid)
                }
                // Offline pages reload here, as the status-1 branch of the status consumer does
                // for regular files.
                OfflineFileRefreshState.refresh()
            }
        }
    }

    /**
     * 下载监听
     * tag 1: 操作状态, tag 2: 总大小, tag 3: 下载目录
     */
    internal val listener: DownloadListener4WithSpeed = object : DownloadListener4WithSpeed() {
        override fun connectStart(
            task: DownloadTask,
            blockIndex: Int,
            requestHeaderFields: MutableMap<String, MutableList<String>>,
        ) {
        }

        override fun connectEnd(
            task: DownloadTask,
            blockIndex: Int,
            responseCode: Int,
            responseHeaderFields: MutableMap<String, MutableList<String>>,
        ) {
        }

        // Called once the breakpoint info is known, before progress starts. The total length goes
        // into totalFileLengthMap and tag 2 so that progress() can report it. The resolved URL and
        // the path are saved off the callback thread.
        override fun infoReady(
            task: DownloadTask,
            info: BreakpointInfo,
            fromBreakpoint: Boolean,
            model: Listener4SpeedAssistExtend.Listener4SpeedModel,
        ) {
            totalFileLengthMap.put(task.id, info.totalLength)
            task.addTag(2, info.totalLength)
            val fid = task.tag as String
            val downloadPath = task.getTag(3) as? String
            serviceScope.launch {
                downloadFileRepository.updateDownloadUrl(fid, info.url, downloadPath)
            }
            for (listener in listenerList) {
                // The first report starts at totalOffset, which is above zero when a task resumes
                // from a stored breakpoint, so a resumed bar does not jump back to zero.
                listener.onProgress(task.tag as String, info.totalOffset, info.totalLength, "")
            }
        }

        override fun progressBlock(
            task: DownloadTask,
            blockIndex: Int,
            currentBlockOffset: Long,
            blockSpeed: SpeedCalculator,
        ) {
        }

        override fun progress(
            task: DownloadTask,
            currentOffset: Long,
            taskSpeed: SpeedCalculator,
        ) {
            // Once this task has moved more than 52428800 bytes (50 MiB) past the traffic
            // baseline, the bytes since the baseline are reported and the baseline moves to
            // currentOffset.
            if (currentOffset - lastTrafficTotal > 52428800) {
                val trafficFid = task.tag as String
                // Worked example: the baseline is 0 and currentOffset reaches 60,000,000, so
                // 60,000,000 bytes are reported and the baseline becomes 60,000,000. The next
                // report comes once the offset passes 112,428,800. lastTrafficTotal is a single
                // field shared by all tasks and is reset to 0 only in the COMPLETED branch.
                val traffic = currentOffset - lastTrafficTotal
                coroutineScope.launch {
                    // uploadTraffic reports only when the record's URL contains "/vip/", so the
                    // repository lookup happens here but most calls send nothing.
                    uploadTraffic(traffic, downloadFileRepository.findEntitiesByFid(trafficFid).firstOrNull()?.url)
                }
                lastTrafficTotal = currentOffset
            }
            // Entries are keyed by OkDownload task id and removed in taskEnd, so the sums below
            // cover only tasks that have not ended.
            downloadedMap.put(task.id, currentOffset)
            speedMap.put(task.id, taskSpeed.bytesPerSecondAndFlush)
            //计算下载速度
            var speed = 0L
            var downloadTotal = 0L
            var saveTotalSize = 0L
            // Adds up speed, downloaded bytes and total length over every task that still has
            // entries in the three maps.
            speedMap.forEach { _, value ->
                speed += value
            }
            downloadedMap.forEach { _, value ->
                downloadTotal += value
            }
            totalFileLengthMap.forEach { _, value ->
                saveTotalSize += value
            }
            //更新进度和速度

            val fid = task.tag as String
            val downloadPath = task.getTag(3) as? String
            // The five-argument WriteDateBase carries a size, and the consumer treats any size
            // other than -1 as a progress write (size and speed), not a status change.
            // buildDownloadTask sets a 1000 ms minimum callback interval, so these arrive at most
            // about once a second per task.
            writeStatus(
                WriteDateBase(
                    fid,
                    downloadPath,
                    0,
                    currentOffset,
                    taskSpeed.speed()
                )
            )
            for (listener in listenerList) {
                // The total comes from tag 2 and falls back to 0 if infoReady has not run yet. The
                // plain tag is always the fid, which buildDownloadTask sets.
                listener.onProgress(
                    task.tag as String,
                    currentOffset,
                    task.getTag(2) as? Long ?: 0L,
                    taskSpeed.speed()
                )
            }
        }

        override fun blockEnd(
            task: DownloadTask,
            blockIndex: Int,
            info: BlockInfo?,
            blockSpeed: SpeedCalculator,
        ) {
        }

        // Counts the task as running and marks its row with status 6 off the callback thread.
        // Listeners get the parent path from tag 3, or an empty string when the tag is missing.
        override fun taskStart(task: DownloadTask) {
            downloadingNum++
            val fid = task.tag as String
            val downloadPath = task.getTag(3) as? String
            coroutineScope.launch {
                downloadFileRepository.updateStatusByFid(fid, downloadPath, 6)
            }
            listenerList.forEach {
                it.onStart(
                    fid,
                    downloadPath ?: ""
                )
            }
            TransferChangeRefreshState.refresh()
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            taskSpeed: SpeedCalculator,
        ) {
            // The same task enqueued again while it is pending or running: that run reports its own end, so the
            // refusal leaves its row, counters and queue place as they are.
            if (cause == EndCause.SAME_TASK_BUSY) return
            // Clears the per-task entries so the sums in progress() stop counting this task.
            speedMap.remove(task.id)
            downloadedMap.remove(task.id)
            totalFileLengthMap.remove(task.id)
            // The count is clamped at zero, so an end without a matching start cannot drive it
            // negative.
            --downloadingNum
            if (downloadingNum < 0) {
                downloadingNum = 0
            }
            TransferChangeRefreshState.refresh()
            when (cause) {

                // OkDownload could not reserve disk space for the file. A refill of free slots is
                // launched only if a row for the fid still exists. The record gets status 7 and
                // listeners get onFailed.
                EndCause.PRE_ALLOCATE_FAILED -> {
                    val errMsg: String
                    val fid = task.tag as String
                    coroutineScope.launch {
                        downloadFileRepository.findEntitiesByFid(fid).firstOrNull()?.let {
                            fillAvailableDownloadSlots()
                        }
                    }
                    FileState.fileChanged(OfflineStateChangedState(listOf(fid), 7))
                    if (realCause is PreAllocateException) {
                        // With a PreAllocateException, the required byte count is turned into a
                        // readable size for the stored and reported message. Any other cause
                        // stores an empty message but passes its own message to listeners.
                        val requireSpace = byte2FitMemorySize(realCause.requireSpace)
                        errMsg = "Free space less than $requireSpace"
                        // This write goes straight to the repository on the callback thread, not
                        // through statusWrites, so it is not ordered against progress writes still
                        // queued in the channel.
                        downloadFileRepository.updateStatusByFid(
                            fid,
                            task.getTag(3) as? String,
                            7,
                            errMsg
                        )
                        listenerList.forEach {
                            it.onFailed(fid, errMsg)
                        }
                    } else {
                        downloadFileRepository.updateStatusByFid(
                            fid,
                            task.getTag(3) as? String,
                            7,
                            ""
                        )
                        listenerList.forEach {
                            it.onFailed(fid, realCause?.message ?: "")
                        }
                    }
                }

                // The library refused a task because its file is busy. The record is moved to status 8
                // and listeners are told it is waiting, not failed.
                EndCause.FILE_BUSY -> {
                    // The status-8 write is launched off the callback thread. No refill is
                    // launched here, unlike the failure branches.
                    coroutineScope.launch {
                        downloadFileRepository.updateStatusByFid(
                            task.tag as String,
                            task.getTag(3) as? String,
                            8
                        )
                    }
                    listenerList.forEach {
                        it.onWaiting(task.tag as String)
                    }
                }

                EndCause.CANCELED -> {
                    // Tag 1 picks the branch. PAUSE is set by pauseDownloadTask and
                    // stopTransfersForSignOut, DELETE by the delete paths. A cancel without either
                    // tag falls through to the failure branch, so any new cancel path has to set
                    // tag 1 first.
                    if (task.getTag(1) == PAUSE) {
                        val fid = task.tag as String
                        // Status 2 goes through statusWrites, so it is written after any progress
                        // writes already queued for this task. The consumer does not move the
                        // queue on for status 2, which is why a refill is launched below.
                        writeStatus(
                            WriteDateBase(
                                fid,
                                task.getTag(3) as? String ?: "",
                                2,
                            )
                        )
                        FileState.fileChanged(OfflineStateChangedState(listOf(fid), 2))
                        listenerList.forEach {
                            it.onPause(task.tag as String)
                        }
                        coroutineScope.launch {
                            downloadFileRepository.findEntitiesByFid(fid).firstOrNull()?.let {
                                fillAvailableDownloadSlots()
                            }
                        }
                    } else if (task.getTag(1) == DELETE) {
                        //移除任务列表
                        downloadCoordinator.removeTask(task.tag as String)
                        val fid = task.tag as String
                        FileState.fileChanged(OfflineStateChangedState(listOf(fid), 0))
                        OfflineFileRefreshState.refresh()
                        listenerList.forEach {
                            it.onDelete(task.tag as String)
                        }
                    } else {
                        // An untagged cancel is treated as a failure: status 7 through the
                        // channel, a refill of free slots, and onFailed with the cause's message
                        // or an empty string.
                        val fid = task.tag as String
                        val filepath = task.getTag(3) as? String
                        FileState.fileChanged(OfflineStateChangedState(listOf(fid), 7))
                        coroutineScope.launch {
                            downloadFileRepository.findEntitiesByFid(fid).firstOrNull()?.let {
                                fillAvailableDownloadSlots()
                            }
                        }
                        writeStatus(
                            WriteDateBase(
                                fid,
                                filepath ?: "",
                                7,
                            )
                        )
                        listenerList.forEach {
                            it.onFailed(task.tag.toString(), realCause?.message ?: "")
                        }
                    }
                }

                // A download error: a message is built from the cause type, the record gets status
                // 7, a refill is launched and the coordinator is asked to start the next task.
                // Only then is it decided whether to retry with a fresh URL.
                EndCause.ERROR -> {
                    val fid = task.tag as String
                    val errorMsg: String
                    when (realCause) {
                        is ServerCanceledException -> {
                            // Example: a server refusal whose exception message is "m" and whose
                            // response code is 403 is stored as "m:403". A null message gives
                            // ":403".
                            errorMsg = "${realCause.message.orEmpty()}:${realCause.responseCode}"
                        }

                        is SSLException -> {
                            // An SSL failure is reported as "No internet" when the device has no
                            // connection at all. Otherwise it is reported as "Connecting error".
                            errorMsg = if (!applicationContext.isNetworkConnected()) {
                                "No internet"
                            } else {
                                "Connecting error"
                            }
                        }

                        else -> {
                            errorMsg = realCause?.message.orEmpty()
                        }
                    }
                    FileState.fileChanged(OfflineStateChangedState(listOf(fid), 7))
                    // Like the pre-allocate branch, this writes the row directly on the callback
                    // thread.
                    downloadFileRepository.updateStatusByFid(
                        fid,
                        task.getTag(3) as? String,
                        7,
                        errorMsg
                    )
                    coroutineScope.launch {
                        downloadFileRepository.findEntitiesByFid(fid).firstOrNull()?.let {
                            fillAvailableDownloadSlots()
                        }
                    }
                    //继续其他任务
                    downloadNext()
                    when (realCause) {
                        is ServerCanceledException -> {
                            // For response codes the policy marks as expired signed URLs,
                            // listeners get no onFailed. The breakpoint may be dropped first, then
                            // getDownloadUrl fetches new URLs and restarts the file through
                            // startDownload with immediately = true. The status-7 row written
                            // above stays until that restart rewrites it.
                            if (
                                RegularFileDownloadPolicy.shouldRefreshSignedUrl(realCause.responseCode)
                            ) {
                                if (RegularFileDownloadPolicy.shouldResetBreakpoint(realCause.responseCode)) {
                                    resetRegularFileDownloadForRetry(task)
                                }
                                getDownloadUrl(task.tag as String, task.getTag(3) as? String)
                            } else {
                                listenerList.forEach {
                                    it.onFailed(task.tag.toString(), errorMsg)
                                }
                            }
                        }

                        else -> {
                            listenerList.forEach {
                                it.onFailed(task.tag.toString(), errorMsg)
                            }
                        }
                    }
                }

                EndCause.COMPLETED -> {
                    // Resets the shared traffic baseline. The next task's offsets start from its
                    // own zero and would otherwise be measured against this task's final offset.
                    lastTrafficTotal = 0L
                    val fid = task.tag as String
                    // The task leaves the coordinator only on completion or deletion. Paused and
                    // failed tasks stay, so they can be re-enqueued later.
                    downloadCoordinator.removeTask(fid)
                    FileState.fileChanged(OfflineStateChangedState(listOf(fid), 1))
                    coroutineScope.launch {
                        markMusicDownloadCompleted(fid)
                    }
                    // Status 1 goes through the channel, and the consumer both reloads offline
                    // pages and calls downloadNext once the row says done, so the queue moves on
                    // from there and not from here.
                    writeStatus(
                        WriteDateBase(
                            fid,
                            task.getTag(3) as? String ?: "",
                            1
                        )
                    )
                    listenerList.forEach {
                        it.onComplete(fid)
                    }
                    OfflineFileRefreshState.refresh()
                }

                else -> {
                    // Any other end cause moves the queue on and reports failure to listeners,
                    // without writing a status to the row.
                    downloadNext()
                    listenerList.forEach {
                        it.onFailed(task.tag as String, realCause?.message ?: "")
                    }
                }
            }
            // A second refresh after the branch work, so observers also see the status changes
            // made in the branches that wrote directly.
            TransferChangeRefreshState.refresh()
        }
    }

    private fun observeAccountSession() {
        sessionObserverJob?.cancel()
        // The first emission is only remembered. The service stops transfers only on a change from
        // some other state to LoggedOut, so a service created while already logged out does
        // nothing here.
        sessionObserverJob = sessionScope.launch {
            var previousState: AccountSessionState? = null
            accountSessionRepository.state.collect { state ->
                val lastState = previousState
                previousState = state
                if (lastState != null && lastState != state &&
                    (state is AccountSessionState.LoggedOut)
                ) {
                    stopTransfersForSignOut()
                }
            }
        }
    }

    private fun observeDeleteDownloads() {
        deleteDownloadObserverJob?.cancel()
        // Empty signals are ignored. For a non-empty list, the matching downloads are cancelled
        // first, and then the refill runs in its own coroutine, so a failing refill cannot end
        // this collector.
        deleteDownloadObserverJob = serviceScope.launch {
            DeleteDownloadRefreshState.signals.collect { signal ->
                signal
                    .takeIf { it.isNotEmpty() }
                    ?.let { files ->
                        cancelDownloadsForDeletedOfflineFiles(files)
                        serviceScope.launch {
                            fillAvailableDownloadSlots()
                        }
                    }
            }
        }
    }

    /**
     * For each deleted offline target, finds the downloading rows with the same local path and
     * file name and removes their task, partial file and stored breakpoint. The rows themselves
     * are not deleted here.
     */
    internal suspend fun cancelDownloadsForDeletedOfflineFiles(
        offlineFiles: List<DeleteDownloadTarget>,
    ) {
        offlineFiles.forEach { request ->
            val matches = downloadFileRepository.findDownloadingEntities()
                .filter { item ->
                    item.localPath == request.path && item.fileName == request.fileName
                }
            if (matches.isEmpty()) return@forEach

            matches.forEach { entity ->
                val runningTask = downloadCoordinator.getTask(entity.fid)
                if (runningTask != null) {
                    // DELETE is set before cancel so that taskEnd takes the delete branch rather
                    // than reporting a pause or failure.
                    runningTask.addTag(1, DELETE)
                    runningTask.cancel()
                    runningTask.file?.delete()
                    downloadCoordinator.removeTask(entity.fid)
                    OkDownload.with().breakpointStore().remove(runningTask.id)
                    // This return leaves only the lambda for the current match, so the loop goes
                    // on to the next match and skips the rebuild below for this one.
                    return@forEach
                }

                val filepath = entity.localPath
                val fileName = entity.fileName
                // No task is held for this row, so one is built from the row's URL, path and name.
                // Its file and task id are then used to remove the partial file and the stored
                // breakpoint.
                val task = buildDownloadTask(entity.url, filepath, fileName, entity.fid)

                task.addTag(1, DELETE)
                task.cancel()
                task.file?.delete()
                OkDownload.with().breakpointStore().remove(task.id)
            }
        }
    }

    private fun observeDownloadTask() {
        coroutineScope.launch(Dispatchers.IO) {
            // Whenever the list of downloading rows becomes empty, the service leaves the
            // foreground state and removes its notification. The service itself is not stopped.
            downloadFileRepository.getDownloadingFilesEntityFlow().collect { downloadTaskEntity ->
                if (downloadTaskEntity.isEmpty()) {
                    stopForeground(true)
                }
            }
        }
    }

    private fun currentUid(): String = currentUserUidProvider.originalUid()

    internal fun offlineUserPath(relativePath: String): String {
        // Example: offline root "/r", uid "u1" and relative path "a/b" give "/r/u1/a/b" where the
        // separator is "/".
        return appStoragePaths.offlineRoot() + File.separator + currentUid() + File.separator + relativePath
    }

    /**
     * Example: 512 of 2048 bytes gives "25.00%", always with two decimals. The decimal mark
     * follows the default locale. A total of 0 gives an empty string instead of dividing by zero.
     */
    internal fun calcPercent(downloaded: Long, total: Long): String {
        if (total == 0L) return ""
        val format = DecimalFormat()
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        return format.format(downloaded * 100.0 / total) + "%"
    }

    /**
     * HLS 任务的 groupName 即下载记录 id
     */
    internal fun findDownloadByGroupName(groupName: String): DownloadFile? {
        val id = groupName.toLongOrNull() ?: return null
        return downloadFileRepository.findEntityById(id)
    }

    private fun startStatusWriteConsumer() {
        // The single consumer for statusWrites. It runs until the channel is closed or the job is
        // cancelled in onDestroy, so writes from every callback thread reach the database one at a
        // time and in order.
        statusWriteConsumerJob = serviceScope.launch {
            for (data in statusWrites) {
                // A size other than -1 marks a progress write and stores size and speed. A size of
                // -1 marks a status change and stores the status.
                if (data.size != -1L) {
                    downloadFileRepository.updateDownloadSizeByFid(
                        data.fid,
                        data.path,
                        data.size,
                        data.speed
                    )
                } else {
                    downloadFileRepository.updateStatusByFid(
                        data.fid,
                        data.path,
                        data.status
                    )
                    // A finished download's slot counts as free only once its row says done (1), so the queue goes on
                    // from here alone: a refill at the task's end could count it still running, and one beside this one
                    // started the next file twice. The offline pages are told to reload here too, as they list a file
                    // only once its row says done.
                    if (data.status == 1) {
                        OfflineFileRefreshState.refresh()
                        downloadNext()
                    }
                }
            }
        }
    }

    private fun writeStatus(data: WriteDateBase) {
        // trySend never suspends, so it can be called from library callback threads. Its result is
        // ignored, so a send after close is dropped silently.
        statusWrites.trySend(data)
    }

    private fun launchIo(block: suspend () -> Unit) {
        // Fire-and-forget. Exceptions are not caught here, and the scope's SupervisorJob keeps
        // them from cancelling other work in the scope.
        serviceScope.launch {
            block()
        }
    }

    /**
     * Runs onStart on Main, then io on the IO scope, then onSuccess on Main. An exception from any
     * of the three goes to onError on Main instead. The default handler only logs the message.
     */
    private fun launchIoThenMain(
        onStart: () -> Unit = {},
        onSuccess: () -> Unit = {},
        onError: (Throwable) -> Unit = { logD(it.message) },
        io: suspend () -> Unit,
    ) {
        serviceScope.launch {
            runCatching {
                withContext(Dispatchers.Main) {
                    onStart()
                }
                io()
                withContext(Dispatchers.Main) {
                    onSuccess()
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    onError(it)
                }
            }
        }
    }

    private fun bindDownloadCoordinator() {
        // Gives the coordinator the service's two queue operations. onCreate binds it first, so
        // any later refill or immediate start can reach this service.
        downloadCoordinator.bind(
            object : DownloadCoordinator.Delegate {
                override suspend fun fillAvailableSlots() {
                    this@DownloadService.fillAvailableDownloadSlots()
                }

                override suspend fun startImmediateNextWaiting() {
                    this@DownloadService.startImmediateNextWaitingInternal()
                }
            },
        )
    }

    /**
     * Example: max count 3 and 1 downloading give 2 slots, so the first two waiting files are
     * resumed 50 ms apart. With no free slot the repeat runs zero times, and a missing waiting
     * file at an index is skipped. Every exception is swallowed.
     */
    private suspend fun fillAvailableDownloadSlots() {
        try {
            val waitingFiles = downloadFileRepository.allDownloadWaitFilesWithBreakInfo()
            val maxDownloadCount = transferPreferencesRepository.maxDownloadCount
            val downloadingCount = downloadFileRepository.getDownloadingCount2()
            val availableSlots = maxDownloadCount - downloadingCount
            repeat(availableSlots) { index ->
                waitingFiles.getOrNull(index)?.let(binder::resumeDownload)
                delay(50L)
            }
        } catch (error: Exception) {
        }
    }

    private suspend fun startImmediateNextWaitingInternal() {
        // When the normal limit is full, OkDownload's parallel limit is raised to one above the
        // preference, so the file picked below can start at once instead of queueing.
        if (downloadCoordinator.isAtMaxCapacity()) {
            DownloadDispatcher.setMaxParallelRunningCount(
                transferPreferencesRepository.maxDownloadCount + 1,
            )
        }

        val downloadWaitFile =
            downloadFileRepository.allDownloadWaitFilesWithBreakInfo()
                .firstOrNull() ?: return
        // HLS files are marked 5 and prepared by downloadHls. Regular files are marked 6 and get a
        // fresh task. In both cases the row is saved before the download starts.
        if (downloadWaitFile.isHls) {
            downloadWaitFile.status = 5
            downloadFileRepository.updateDownloadFile(downloadWaitFile)
            downloadHls(downloadWaitFile)
        } else {
            downloadWaitFile.status = 6
            downloadFileRepository.updateDownloadFile(downloadWaitFile)
            val filepath = downloadWaitFile.localPath
            val fileName = downloadWaitFile.fileName
            val task = buildDownloadTask(
                downloadWaitFile.url,
                filepath,
                fileName,
                downloadWaitFile.fid,
            )
            // Clears any old PAUSE or DELETE mark so that a later cancel is judged only by the tag
            // set at that time.
            task.removeTag(1)
            task.setTag(downloadWaitFile.fid)
            downloadCoordinator.putTask(downloadWaitFile.fid, task)
            task.enqueue(listener)
        }
    }

    /**
     * 创建Download任务
     * @param url String
     * @param parentPath String
     * @param fileName String
     * @param task String
     * @return DownloadTask
     */
    private fun buildDownloadTask(
        url: String,
        parentPath: String,
        fileName: String,
        task: String,
    ): DownloadTask {
        // OkDownload writes into parentPath, so the folder is created first if it is missing.
        val file = File(parentPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        // Each task uses a single connection, and progress callbacks come at most once every 1000
        // ms.
        val builder = DownloadTask.Builder(url, parentPath, fileName)
            .setConnectionCount(1)

        builder.setMinIntervalMillisCallbackProcess(1000)
        val downloadTask = builder.build()

        // Tag 3 holds the parent path that the listener passes to row updates. The plain tag is
        // the fid, which every callback reads back with task.tag as String.
        downloadTask.addTag(3, parentPath)
        downloadTask.setTag(task)
        return downloadTask
    }

    /**
     * m3u8 缓存目录
     */
    internal fun m3u8CacheParentDir(): File {
        // The folder comes from the download preferences and is created when missing, so callers
        // can write into it and check its free space right away.
        val dir = File(downloadPreferencesRepository.m3u8CacheDir())
        if (!dir.exists()) FileIoUtils.createOrExistsDir(dir)
        return dir
    }

    /**
     * 下载 HLS
     */
    private fun downloadHls(downloadFile: DownloadFile) {
        // Has two paths. If an HLS record already exists, it checks space and starts the stored
        // video stream and any audio streams. If not, it fetches the playlist, saves it, resolves
        // the stream URLs, stores a new record, adds the audio sizes, checks space, starts the
        // streams and sets status 4. Every failure ends with status 7 and a message.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // A null DAO, when there is no user session graph, is handled like a missing
                // record. The fetch path below then runs, and its insert is skipped through the
                // safe call.
                val hlsDownload = hlsDownloadDao?.findByDownloadId(downloadFile.id.toLong())
                if (hlsDownload != null) {
                    // The needed space is the record size, which already includes the sizes
                    // carried in the audio URLs since the HLS record was first made.
                    if (downloadFile.size > FileIoUtils.getAvailableSpace(m3u8CacheParentDir().path)
                    ) {
                        downloadFile.status = 7
                        downloadFile.errorMsg = "No enough space"
                        downloadFileRepository.updateDownloadFile(downloadFile)
                        return@launch
                    }
                    VideoDownloadManager.getInstance().startDownload(
                        VideoTaskItem(
                            hlsDownload.videoUrl,
                            "",
                            "",
                            downloadFile.id.toString()
                        )
                    )
                    // An empty audio URL means the playlist had no such stream, so no task is
                    // started for it.
                    if (hlsDownload.audioUrl.isNotEmpty()) {
                        VideoDownloadManager.getInstance().startDownload(
                            VideoTaskItem(
                                hlsDownload.audioUrl,
                                "",
                                "",
                                downloadFile.id.toString()
                            )
                        )
                    }
                    if (hlsDownload.audioEacUrl.isNotEmpty()) {
                        VideoDownloadManager.getInstance().startDownload(
                            VideoTaskItem(
                                hlsDownload.audioEacUrl,
                                "",
                                "",
                                downloadFile.id.toString()
                            )
                        )
                    }
                } else {
                    val m3u8Content = runCatching {
                        // Blocks this IO coroutine until the playlist text arrives. Any exception
                        // from the fetch becomes null and leads to the "download failed" branch.
                        runBlocking {
                            febBoxRawHttpClient.getText(downloadFile.url)
                        }
                    }.getOrNull()
                    if (m3u8Content != null) {
                        // The playlist is cached under the last path segment of its URL. A URL
                        // with no path segments throws here, and the outer catch stores the
                        // exception's message with status 7.
                        val fileName = Uri.parse(downloadFile.url).pathSegments.last()
                        val cacheDir = m3u8CacheParentDir()
                        val playbackPlaylistFile =
                            File(cacheDir, fileName)
                        // An old copy with the same name is removed before the new content is
                        // written without appending.
                        if (playbackPlaylistFile.exists()) {
                            playbackPlaylistFile.delete()
                        } else {
                            FileIoUtils.createOrExistsFile(playbackPlaylistFile)
                        }
                        FileIoUtils.write(playbackPlaylistFile, m3u8Content, false)

                        // 解析结果: 视频地址, 音频地址, EAC 音频地址
                        val resolved =
                            HlsDownloadUrlResolver.resolveDownloadUrls(
                                playbackPlaylistFile.path,
                                userPreferencesRepository.getDownloadAudioLanguageEntries(),
                            )

                        // The resolver returns video, audio and EAC audio URLs in that order. A
                        // null result or an empty video URL ends with status 7 and "video url is
                        // empty".
                        if (resolved != null && resolved.first.isNotEmpty()) {
                            val hlsDownload = HlsDownload(
                                m3u8Url = downloadFile.url,
                                m3u8LocalPath = playbackPlaylistFile.path,
                                downloadId = downloadFile.id.toLong(),
                                videoUrl = resolved.first,
                                audioUrl = resolved.second,
                                audioEacUrl = resolved.third,
                            )
                            hlsDownloadDao?.insertOrReplace(hlsDownload)
                            // Example: a record size of 1,000,000 and an audio URL whose size
                            // query parameter is 200000 give 1,200,000. This grown size is what
                            // the space check and the saved row use.
                            downloadFile.size = getAudioSize(
                                resolved.second,
                                resolved.third
                            ) + downloadFile.size
                            if (downloadFile.size > FileIoUtils.getAvailableSpace(cacheDir.path)) {
                                downloadFile.status = 7
                                downloadFile.errorMsg = "No enough space"
                                downloadFileRepository.updateDownloadFile(downloadFile)
                                return@launch
                            }
                            VideoDownloadManager.getInstance().startDownload(
                                VideoTaskItem(
                                    hlsDownload.videoUrl,
                                    "",
                                    "",
                                    downloadFile.id.toString()
                                )
                            )
                            if (hlsDownload.audioUrl.isNotEmpty()) {
                                VideoDownloadManager.getInstance().startDownload(
                                    VideoTaskItem(
                                        hlsDownload.audioUrl,
                                        "",
                                        "",
                                        downloadFile.id.toString()
                                    )
                                )
                            }
                            if (hlsDownload.audioEacUrl.isNotEmpty()) {
                                VideoDownloadManager.getInstance().startDownload(
                                    VideoTaskItem(
                                        hlsDownload.audioEacUrl,
                                        "",
                                        "",
                                        downloadFile.id.toString()
                                    )
                                )
                            }
                            // Status 4 is set only on this fresh-record path. When a stored record
                            // is reused, the row keeps the status the caller set before calling.
                            downloadFile.status = 4
                            downloadFileRepository.updateDownloadFile(downloadFile)
                        } else {
                            downloadFile.status = 7
                            downloadFile.errorMsg = "video url is empty"
                            downloadFileRepository.updateDownloadFile(downloadFile)
                        }
                    } else {
                        downloadFile.status = 7
                        downloadFile.errorMsg = "download failed"
                        downloadFileRepository.updateDownloadFile(downloadFile)
                    }
                }
            } catch (e: Exception) {
                downloadFile.status = 7
                downloadFile.errorMsg = e.message
                downloadFileRepository.updateDownloadFile(downloadFile)
            }
        }
    }

    internal fun onNetConnected(networkType: NetworkType) {
        // Only a Wi-Fi connection retries failed downloads. Other network types are ignored.
        if (networkType != NetworkType.NETWORK_WIFI) {
            return
        }
        launchIo {
            // Every row with status 7 is retried, without the mobile-data policy check that the
            // binder's resume path applies.
            downloadFileRepository.allDownloadFileEntities()
                .filter { item ->
                    item.status == 7
                }
                .forEach { item ->
                    resumeErrorDownloadOnWifi(item)
                }
        }
    }

    internal fun onNetDisconnected() {
    }

    /**
     * Re-enqueues a failed download, reusing the coordinator's task when one exists and building
     * one otherwise. When the coordinator reports full capacity, the row is marked 8 and listeners
     * get onWaiting, but the task is still enqueued, so OkDownload's own parallel limit holds it
     * until a slot opens.
     */
    private fun resumeErrorDownloadOnWifi(item: DownloadFile) {
        val fid = item.fid
        val url = item.url
        val localPath = item.localPath
        val fileName = item.fileName
        val runningTask = downloadCoordinator.getTask(fid)
        if (runningTask != null) {
            // Clears the old PAUSE or DELETE mark so that the next end of this task is not
            // mistaken for a pause or delete.
            runningTask.removeTag(1)
            if (downloadCoordinator.isAtMaxCapacity()) {
                downloadFileRepository.updateStatusByFid(fid, localPath, 8)
                listenerList.forEach {
                    it.onWaiting(fid)
                }
            }
            runningTask.enqueue(listener)
            return
        }
        val task = buildDownloadTask(url, localPath, fileName, fid)
        task.removeTag(1)
        task.setTag(fid)
        downloadCoordinator.putTask(fid, task)
        if (downloadCoordinator.isAtMaxCapacity()) {
            downloadFileRepository.updateStatusByFid(fid, localPath, 8)
            listenerList.forEach {
                it.onWaiting(fid)
            }
        }
        task.enqueue(listener)
    }

    /**
     * Removes the stored breakpoint so the next run starts from byte zero, and replaces the
     * coordinator's task with a fresh one for the same URL, path and name. Returns without changes
     * if the fid, path or file name is missing.
     */
    private fun resetRegularFileDownloadForRetry(task: DownloadTask) {
        val fid = task.tag as? String ?: return
        val parentPath = task.getTag(3) as? String ?: return
        val filename = task.filename ?: return
        OkDownload.with().breakpointStore().remove(task.id)
        downloadCoordinator.putTask(fid, buildDownloadTask(task.url, parentPath, filename, fid))
    }

    /**
     * 开始下载或者创建通知
     */
    override fun onCreate() {
        // The order matters: super first for injection, then the coordinator hooks and the status
        // consumer before any callback can refill or write. The notification builder must exist
        // before enqueue paths call startForeground, and the parallel limit is set before
        // startDownloadTask enqueues anything.
        super.onCreate()
        instance = this
        bindDownloadCoordinator()
        startStatusWriteConsumer()
        observeAccountSession()
        observeDeleteDownloads()
        initNotification()
        DownloadDispatcher.setMaxParallelRunningCount(transferPreferencesRepository.maxDownloadCount)
        VideoDownloadManager.getInstance().fetchDownloadItems { }
        // Routes the video download manager's events to this instance's HLS listener. onDestroy
        // replaces it with an empty listener.
        VideoDownloadManager.getInstance().setGlobalDownloadListener(downloadListener)
        observeNetworkConnectivity()
        observeDownloadTask()
        startDownloadTask()
    }

    /**
     * Stops the observers and the status consumer, closes statusWrites so later writeStatus calls
     * are dropped, cancels all three scopes, and detaches the HLS listener so late events do not
     * reach a destroyed service.
     */
    override fun onDestroy() {
        sessionObserverJob?.cancel()
        deleteDownloadObserverJob?.cancel()
        networkConnectivityJob?.cancel()
        statusWriteConsumerJob?.cancel()
        statusWrites.close()
        serviceScope.cancel()
        sessionScope.cancel()
        coroutineScope.cancel()
        VideoDownloadManager.getInstance().setGlobalDownloadListener(
            object : com.jeffmony.downloader.listener.DownloadListener() {}
        )
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder {
        // Every binding gets the same DownloadBinder instance.
        return binder
    }

    /**
     * When the system ends the foreground time for this start, the service leaves the foreground
     * and stops itself for that start id only.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        stopForegroundCompat(this)
        stopSelf(startId)
    }

    private fun observeNetworkConnectivity() {
        // Network events are turned into calls on this service. Only Connected does any work,
        // because onNetDisconnected is empty.
        networkConnectivityJob = coroutineScope.launch {
            NetworkConnectivitySignals.events.collect { event ->
                when (event) {
                    is NetConnected -> {
                        onNetConnected(event.networkType)
                    }

                    is NetDisconnected -> {
                        onNetDisconnected()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun initNotification() {
        // The channel is created only on Android O and later, where notifications need one.
        manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannels.createDownloadChannel())
        }
        builder = NotificationCompat.Builder(this, DOWNLOAD_CHANNEL_ID)
        builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.priority = NotificationCompat.PRIORITY_MIN
        builder.setContentTitle("Start Download")
        builder.setContentText("")
        val intent = Intent(this, ClickDealActivity::class.java)
        intent.action = DOWNLOAD_ACTION
        // The request code comes from the current time, so each call gets its own PendingIntent.
        // Android S and later require a mutability flag, so the immutable flag is used there.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(
                    this,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            else
                PendingIntent.getActivity(
                    this,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
        builder.setContentIntent(pendingIntent)
        if (RomUtils.isGoogle() || RomUtils.isOneplus()) {
            builder.setSmallIcon(R.mipmap.ic_notice_logo)
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_logo_normal
                )
            )
        } else {
            builder.setSmallIcon(R.mipmap.ic_notice_logo)
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_logo_normal
                )
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // When the policy says no and the top of the stack is not an Activity, no dialog can be
        // shown and the command's extras are dropped. START_STICKY lets the system restart the
        // service with a null intent, which the safe calls skip.
        if (mobileTransferPolicyCoordinator.isCanTranslate) {
            intent?.extras?.let {
                doDownload(it)
            }
        } else {
            val context = topActivityOrApplication(applicationContext)
            if (context is Activity) {
                channelMsgHintRouterPort.openMobileDataConfirm(
                    context,
                    "Do you want to download using mobile data?"
                ) {
                    intent?.extras?.let {
                        doDownload(it)
                    }
                }
            }
        }
        return START_STICKY
    }

    /**
     * 开启下载
     */
    private fun doDownload(extra: Bundle) {
        // Only ACTION_DOWNLOAD and ACTION_DELETE are acted on, and any other action is ignored.
        // Delete works on the first row found for the fid and does nothing if there is none.
        val action = extra.getString("action").orEmpty()
        if (action == ACTION_DOWNLOAD) {
            enqueueDownloadsFromBundle(extra)
        } else if (action == ACTION_DELETE) {
            val fid = extra.getString("fid").orEmpty()
            coroutineScope.launch {
                downloadFileRepository.findEntitiesByFid(fid).firstOrNull()
                    ?.let {
                        deleteDownloadTask(
                            it
                        )
                    }
            }
        }
    }

    private fun enqueueDownloadsFromBundle(bundle: Bundle) {
        // The service enters the foreground only after the pending downloads were enqueued without
        // an exception. Failures are only logged.
        launchIoThenMain(
            onSuccess = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android Q on, the foreground start names the data-sync service type.
                    androidx.core.app.ServiceCompat.startForeground(this@DownloadService, DOWNLOAD_FOREGROUND_ID, builder.build(), android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                } else {
                    startForeground(DOWNLOAD_FOREGROUND_ID, builder.build())
                }
                TransferChangeRefreshState.refresh()
            },
            onError = { error ->
                LogUtils.logD("DownloadService", error.message)
            },
        ) {
            // Calls the aliased extension, which takes the pending downloads from the bundle on
            // the IO scope.
            this@DownloadService.enqueuePendingDownloads(bundle)
        }
    }

    private fun downloadNext(immediately: Boolean = false) {
        LogUtils.logD("DownloadService", "downloadNext")
        downloadCoordinator.startNext(immediately)
    }

    /**
     * Deletes a batch of downloads. For each item it removes subtitle files for videos, notes its
     * HLS record before the row is deleted, deletes the row and offline record, stops or forgets
     * the OkDownload task and removes the local file. HLS stream tasks and playlists are removed
     * after the loop. The optional steps have their own catches, so one failing item does not stop
     * the rest.
     */
    private suspend fun deleteDownloadList(downloadList: List<DownloadFile>) {
        val hlsDownloadList = mutableListOf<HlsDownload>()
        val offlineMusicFileDao = offlineMusicFileDao
        try {
            offlineMusicFileDao?.deleteOfflineMusicFiles(downloadList.map { it.fid })
        } catch (e: Exception) {
        }
        //从数据库删除
        for (item in downloadList) {
            try {
                if (isVideoFile(item.fileName)) {
                    FileIoUtils.deleteFilesInDir(File(appStoragePaths.downloadSubtitleDir(currentUid(), item.fid)))
                }
            } catch (e: Exception) {
            }
            if (item.isHls) {
                // The HLS record is looked up before the row is deleted and kept in a list, so its
                // streams can be removed after the loop.
                hlsDownloadDao?.findByDownloadId(item.id.toLong())?.let {
                    hlsDownloadList += it
                }
            }
            downloadFileRepository.delete(item)
            deleteOfflineRecordForDownload(item)
            val id = item.fid
            val runningTask = downloadCoordinator.getTask(id)
            if (runningTask != null) {
                // DELETE is set before cancel so taskEnd treats the end as a deletion. Without a
                // running task, the breakpoint is removed by the row's stored taskId.
                runningTask.addTag(1, DELETE)
                runningTask.cancel()
                runningTask.file?.delete()
                downloadCoordinator.removeTask(id)
                OkDownload.with().breakpointStore().remove(runningTask.id)
            } else {
                OkDownload.with().breakpointStore().remove(item.taskId)
            }
            File(item.localPath, item.fileName).delete()
        }
        for (hlsDownload in hlsDownloadList) {
            try {
                VideoDownloadManager.getInstance().deleteVideoTasks(
                    listOf(
                        hlsDownload.videoUrl,
                        hlsDownload.audioUrl,
                        hlsDownload.audioEacUrl,
                    ),
                    true,
                )
                File(hlsDownload.m3u8LocalPath).delete()
                File(hlsDownload.playbackM3u8LocalPath).delete()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * HLS records with a stored HLS entry have their stream tasks, playlists, row and offline
     * record removed here. Without an entry, the removal goes to the ExoPlayer-based download
     * service by fid, and the row is not deleted on this path. Regular files are removed on IO,
     * and listeners get onDelete on Main once that succeeds.
     */
    private fun deleteDownloadTask(
        downloadFile: DownloadFile,
    ) {
        //删除任务列表
        if (downloadFile.isHls) {
            coroutineScope.launch {
                try {
                    val hlsDownload = hlsDownloadDao?.findByDownloadId(downloadFile.id.toLong())
                    if (hlsDownload != null) {
                        VideoDownloadManager.getInstance().deleteVideoTasks(
                            listOf(
                                hlsDownload.videoUrl,
                                hlsDownload.audioUrl,
                                hlsDownload.audioEacUrl,
                            ),
                            true,
                        )
                        File(hlsDownload.m3u8LocalPath).delete()
                        File(hlsDownload.playbackM3u8LocalPath).delete()
                        downloadFileRepository.delete(downloadFile)
                        deleteOfflineRecordForDownload(downloadFile)
                    } else {
                        ExoDownloadService.sendRemoveDownload(
                            MyApplication.context,
                            MyDownloadService::class.java,
                            downloadFile.fid,
                            false
                        )
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            launchIoThenMain(
                onSuccess = {
                    OfflineFileRefreshState.refresh()
                    listenerList.forEach {
                        it.onDelete(downloadFile.fid)
                    }
                },
            ) {
                offlineMusicFileDao?.deleteOfflineMusicFiles(listOf(downloadFile.fid))
                if (isVideoFile(downloadFile.fileName)) {
                    val path = appStoragePaths.downloadSubtitleDir(currentUid(), downloadFile.fid)
                    FileIoUtils.deleteFilesInDir(File(path))
                }
                downloadFileRepository.delete(downloadFile)
                deleteOfflineRecordForDownload(downloadFile)
                val runningTask = downloadCoordinator.getTask(downloadFile.fid)
                if (runningTask != null) {
                    // Tags the running task for deletion before cancelling it, so taskEnd also
                    // reports onDelete for it.
                    runningTask.addTag(1, DELETE)
                    runningTask.cancel()
                    runningTask.file?.delete()
                    OkDownload.with().breakpointStore().remove(runningTask.id)
                    downloadCoordinator.removeTask(downloadFile.fid)
                } else {
                    OkDownload.with().breakpointStore().remove(downloadFile.taskId)
                }
                File(downloadFile.localPath, downloadFile.fileName).delete()
            }
        }
    }

    private fun deleteOfflineRecordForDownload(downloadFile: DownloadFile) {
        // Removes the offline record that matches either the download's path and name or its fid.
        offlineFileRepository.deleteByPathOrFid(
            downloadFile.localPath,
            downloadFile.fileName,
            downloadFile.fid,
        )
    }

    /**
     * Fetches fresh download URLs for a file whose signed URL was refused and restarts it. Any
     * exception, including an empty parent list, reaches listeners as onFailed with the
     * exception's message.
     */
    private fun getDownloadUrl(fid: String, path: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val fileModels = fileDownloadNetworkGateway.fetchParentFileModels(fid).orEmpty()
                // Picks the first directory with a non-empty fid_org. It is used only when the
                // first model has no fid_org of its own.
                val folder = fileModels.firstOrNull {
                    !it.fid_org.idEmpty() && it.is_dir == 1
                }
                val preView = fileModels.first()
                val downloadFile = downloadFileRepository.findEntityByFidPath(
                    fid,
                    path.orEmpty()
                ) ?: return@launch
                val fileName = downloadFile.fileName ?: ""
                val ossFid = downloadFile.oss_fid ?: ""
                // With no fid_org on the first model, the folder's real fid and uid are sent.
                // Otherwise the first model's fid_org and from_uid are sent.
                val data = fileDownloadNetworkGateway.fetchDownloadUrls(
                    listOf(fid),
                    if (preView.fid_org.idEmpty()
                    ) getRealFid(folder?.fid, folder?.fid_org) else preView.fid_org.orEmpty(),
                    if (preView.fid_org.idEmpty()
                    ) getRealUid(folder?.uid, folder?.from_uid).orEmpty() else preView.from_uid.orEmpty()
                )
                withContext(Dispatchers.Main) {
                    // The old task is dropped from the coordinator before startDownload queues the
                    // new URLs with immediately = true.
                    downloadCoordinator.removeTask(fid)
                    startDownload(this@DownloadService, data, true)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    listenerList.forEach {
                        it.onFailed(fid, e.message.orEmpty())
                    }
                }
            }
        }
    }

    private fun uploadTraffic(offset: Long, url: String?) {
        // Traffic is reported only for URLs containing "/vip/". Send failures are ignored, and the
        // caller's baseline has already moved on.
        if (url != null && url.contains("/vip/")) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    fileDownloadNetworkGateway.uploadDownloadTraffic(offset)
                    LogUtils.logD("uploadTraffic", offset.toString())
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Sums the size query parameters of the two audio URLs. Missing ones count as 0.
     */
    private fun getAudioSize(audioUrl: String, audioEacUrl: String): Long {
        return queryAudioSize(audioUrl) + queryAudioSize(audioEacUrl)
    }

    private fun queryAudioSize(url: String): Long {
        // A blank URL, a URL with no hierarchical part, or a size that is missing or not a number
        // each give 0. For example, a URL whose query contains size=2048 gives 2048.
        if (url.isBlank()) return 0
        val uri = Uri.parse(url)
        if (!uri.isHierarchical) return 0
        return uri.getQueryParameter("size")?.toLongOrNull() ?: 0
    }

    /**
     * 开始下载任务
     */
    private fun startDownloadTask() {
        // Runs once from onCreate and only on Wi-Fi. Every unpaused downloading row is marked 8,
        // and then, if the policy allows, as many as there are free slots are resumed.
        if (!applicationContext.isWifiConnected()) {
            return
        }
        launchIo {
            try {
                val downloadingList = downloadFileRepository.allDownloadingEntities()
                    .filter {
                        it.status != 2
                    }
                val maxDownloadCount = transferPreferencesRepository.maxDownloadCount
                // The downloading count is read before the rows are set to 8. Example: max 3 and a
                // count of 1 resume only the first two listed rows.
                val downloadingCount = downloadFileRepository.getDownloadingCount2()

                downloadingList.forEach {
                    it.status = 8
                }
                downloadFileRepository.update(downloadingList)

                if (mobileTransferPolicyCoordinator.isCanTranslate) {
                    for (index in 0 until maxDownloadCount - downloadingCount) {
                        val download = downloadingList.getOrNull(index) ?: continue
                        if (download.status != 2) {
                            doResumeDownload(download)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Re-enqueues every downloading row with status 6 as a fresh task when the policy allows.
     * Listeners get onWaiting when the coordinator reports full capacity.
     */
    private fun initDownloadingTask() {
        if (!mobileTransferPolicyCoordinator.isCanTranslate) {
            return
        }
        launchIo {
            val downloadTasks = downloadFileRepository.allDownloadingEntities()
            downloadTasks.forEach { download ->
                if (download.status == 6) {
                    val filepath = download.localPath
                    val fileName = download.fileName
                    val task = buildDownloadTask(download.url, filepath, fileName, download.fid)
                    task.removeTag(1)
                    task.setTag(download.fid)
                    downloadCoordinator.putTask(download.fid, task)
                    if (downloadCoordinator.isAtMaxCapacity()) {
                        listenerList.forEach {
                            it.onWaiting(download.fid)
                        }
                    }
                    task.enqueue(listener)
                }
            }

        }
    }

    /**
     * Starts or queues one download without any policy check. HLS files either wait (status 8 and
     * onWaiting) or are marked 5 and prepared. Regular files reuse the coordinator's task or get a
     * new one, and are enqueued even at capacity, after being marked 8 and reported as waiting.
     */
    fun doResumeDownload(downloadFile: DownloadFile) {
        //加入队列,等待下载
        if (downloadFile.isHls) {
            if (downloadCoordinator.isAtMaxCapacity()) {
                downloadFileRepository.updateStatusByFid(
                    downloadFile.fid,
                    downloadFile.localPath,
                    8
                )
                listenerList.forEach {
                    it.onWaiting(downloadFile.fid)
                }
            } else {
                downloadFile.status = 5
                downloadFileRepository.updateDownloadFile(downloadFile)
                downloadHls(downloadFile)
            }
        } else {
            val runningTask = downloadCoordinator.getTask(downloadFile.fid)
            if (runningTask != null) {
                // Clears the old PAUSE or DELETE mark so that the next end of the task is judged
                // afresh.
                runningTask.removeTag(1)
                if (downloadCoordinator.isAtMaxCapacity()) {
                    downloadFileRepository.updateStatusByFid(
                        downloadFile.fid,
                        downloadFile.localPath,
                        8
                    )
                    listenerList.forEach {
                        it.onWaiting(downloadFile.fid)
                    }
                    runningTask.enqueue(listener)
                } else
                    runningTask.enqueue(listener)
            } else {
                // A new task is built on the IO scope because buildDownloadTask can create
                // folders. The waiting callback is moved to Main.
                serviceScope.launch {
                    val task = buildDownloadTask(
                        downloadFile.url,
                        downloadFile.localPath,
                        downloadFile.fileName,
                        downloadFile.fid
                    )
                    task.removeTag(1)
                    task.setTag(downloadFile.fid)
                    downloadCoordinator.putTask(downloadFile.fid, task)
                    if (downloadCoordinator.isAtMaxCapacity()) {
                        downloadFileRepository.updateStatusByFid(
                            downloadFile.fid,
                            downloadFile.localPath,
                            8
                        )
                        withContext(Dispatchers.Main) {
                            listenerList.forEach {
                                it.onWaiting(downloadFile.fid)
                            }
                        }
                        task.enqueue(listener)
                    } else
                        task.enqueue(listener)
                }
            }
        }
    }

    /**
     * Marks the row 2 before stopping anything. HLS files pause their streams in the video
     * download manager, or through the ExoPlayer-based service when no HLS record exists. Regular
     * files get a PAUSE tag and a cancel. Listeners get onPause here, and a running regular task
     * reports onPause again from taskEnd.
     */
    private fun pauseDownloadTask(downloadFile: DownloadFile) {
        downloadFile.status = 2
        downloadFileRepository.updateDownloadFile(downloadFile)
        if (downloadFile.isHls) {
            val hlsDownload = hlsDownloadDao?.findByDownloadId(downloadFile.id.toLong())
            if (hlsDownload != null) {
                VideoDownloadManager.getInstance().pauseDownloadTask(
                    listOf(
                        hlsDownload.videoUrl,
                        hlsDownload.audioUrl,
                        hlsDownload.audioEacUrl,
                    )
                )
            } else {
                DownloadUtil.pauseDownload(downloadFile.fid)
                ExoDownloadService.sendSetStopReason(
                    MyApplication.context,
                    MyDownloadService::class.java,
                    downloadFile.fid,
                    2,
                    false
                )
            }
        } else {
            val runningTask = downloadCoordinator.getTask(downloadFile.fid)
            if (runningTask != null) {
                // PAUSE is set before cancel so that taskEnd writes status 2 and does not report a
                // failure. Without a running task only the row changes.
                runningTask.addTag(1, PAUSE)
                runningTask.cancel()
            }
        }
        listenerList.forEach {
            it.onPause(downloadFile.fid)
        }
    }

    /**
     * Read from the current user's session graph on every access. It is null when no session graph
     * is present, and callers skip their HLS work then.
     */
    internal val hlsDownloadDao: HlsDownloadDao?
        get() = userSessionGraphAccessor.graphOrNull()?.hlsDownloadDao

    internal val offlineMusicFileDao: OfflineMusicFileDao?
        get() = userSessionGraphAccessor.graphOrNull()?.offlineMusicFileDao

    /**
     * On sign-out, every downloading row is marked 6 and its task is cancelled with a PAUSE tag,
     * building and registering a task first when none is held. Once that loop succeeds, the
     * service stops itself on Main.
     */
    internal fun stopTransfersForSignOut() {
        launchIoThenMain(
            onSuccess = {
                stopSelf()
            },
        ) {
            downloadFileRepository.allDownloadingEntities().forEach { download ->
                downloadFileRepository.updateStatusByFid(download.fid, download.localPath, 6)
                val runningTask = downloadCoordinator.getTask(download.fid)
                if (runningTask != null) {
                    runningTask.addTag(1, PAUSE)
                    runningTask.cancel()
                } else {
                    val task = buildDownloadTask(download.url, download.localPath, download.fileName, download.fid)
                    task.setTag(download.fid)
                    downloadCoordinator.putTask(download.fid, task)
                    task.addTag(1, PAUSE)
                    task.cancel()
                }
            }
        }
    }

    fun isDownloading(fid: String): Boolean {
        // True while the coordinator holds a task for the fid. That also covers paused and failed
        // tasks, because only completion and deletion remove them.
        return downloadCoordinator.hasTask(fid)
    }

    /**
     * The local binder handed to clients. Its public methods are synchronized on the binder
     * instance and mostly launch their work, so the lock is held only briefly.
     */
    open inner class DownloadBinder : Binder() {
        @Synchronized
        fun startAll(
            success: () -> Unit,
            loading: () -> Unit = {},
            error: () -> Unit,
            notify: () -> Unit,
        ) {
            // Without policy approval, all tasks start only after the user confirms in a dialog on
            // the top Activity. Without an Activity no callback runs.
            if (mobileTransferPolicyCoordinator.isCanTranslate) {
                startAllTask(success, loading, error, notify)
            } else {
                val context = topActivityOrApplication(applicationContext)
                if (context is Activity) {
                    channelMsgHintRouterPort.openMobileDataConfirm(
                        context,
                        "Do you want to download using mobile data?"
                    ) {
                        startAllTask(success, loading, error, notify)
                    }
                }
            }
        }

        private fun startAllTask(
            success: () -> Unit,
            loading: () -> Unit,
            error: () -> Unit,
            notify: () -> Unit,
        ) {
            // Marks every paused or failed row 8 and notifies on Main, then resumes at most
            // maxDownloadCount of them. Example: with max 3 and five such rows, all five wait and
            // the first three are resumed. The rest wait for refills.
            launchIoThenMain(
                onStart = {
                    loading()
                },
                onSuccess = {
                    success()
                    TransferChangeRefreshState.refresh()
                },
                onError = {
                    error()
                },
            ) {
                val files = downloadFileRepository.allDownloadFileEntities()
                    .filter { it.status == 2 || it.status == 7 }
                files.forEach {
                    it.status = 8
                }
                downloadFileRepository.update(files)
                withContext(Dispatchers.Main) {
                    notify()
                }
                files.take(transferPreferencesRepository.maxDownloadCount).forEach {
                    resumeDownload(it)
                }
            }
        }

        /**
         * 暂停下载
         * @param downloadFile DownloadFile
         */
        @Synchronized
        fun pauseDownload(downloadFile: DownloadFile) {
            // The pause runs inside the coordinator's runSuppressingProceed block, and startNext
            // is called once afterwards without the immediate flag.
            downloadCoordinator.runSuppressingProceed {
                pauseDownloadTask(downloadFile)
                TransferChangeRefreshState.refresh()
            }
            downloadCoordinator.startNext(immediately = false)
        }

        /**
         * 重新下载
         * @param downloadFile DownloadFile
         */
        @Synchronized
        fun resumeDownload(downloadFile: DownloadFile) {
            LogUtils.logD("DownloadService", "resumeDownload")
            // Without policy approval, the resume waits for the user to confirm in a dialog on the
            // top Activity. Without an Activity the resume does not happen.
            if (mobileTransferPolicyCoordinator.isCanTranslate) {
                doResumeDownload(downloadFile)
            } else {
                val context = topActivityOrApplication(applicationContext)
                if (context is Activity) {
                    channelMsgHintRouterPort.openMobileDataConfirm(
                        context,
                        "Do you want to download using mobile data?"
                    ) {
                        doResumeDownload(downloadFile)
                    }
                }
            }
        }

        /**
         * 删除下载文件
         * @param downloadFile DownloadFile
         */
        @Synchronized
        fun deleteDownload(
            downloadFile: DownloadFile,
        ) {
            deleteDownloadTask(downloadFile)
        }

        /**
         * 删除下载文件列表
         * @param list List<DownloadFile>
         * @param start () -> Unit
         * @param success () -> Unit
         * @param error (Throwable) -> Unit
         */
        @Synchronized
        fun deleteDownload(
            list: List<DownloadFile>,
            start: () -> Unit,
            success: () -> Unit,
            error: (Throwable) -> Unit = {},
        ) {
            // On success, both transfer and offline observers refresh, the caller's success runs,
            // and the coordinator starts the next waiting task.
            launchIoThenMain(
                onStart = {
                    start()
                },
                onSuccess = {
                    TransferChangeRefreshState.refresh()
                    OfflineFileRefreshState.refresh()
                    success()
                    downloadCoordinator.startNext(immediately = false)
                },
                onError = {
                    error(it)
                },
            ) {
                deleteDownloadList(
                    list
                )
            }
        }

        @Synchronized
        fun pauseDownload(
            list: List<DownloadFile>,
            success: () -> Unit,
            loading: () -> Unit = {},
        ) {
            // The rows are set to 2 and saved on the calling thread before the IO work starts.
            // Each pauseDownloadTask then writes status 2 again and stops its task.
            list.forEach {
                it.status = 2
            }
            downloadFileRepository.update(list)
            launchIoThenMain(
                onStart = {
                    loading()
                },
                onSuccess = {
                    TransferChangeRefreshState.refresh()
                    success()
                },
            ) {
                list.forEach {
                    pauseDownloadTask(it)
                }
            }
        }

        /**
         * 获取当前服务
         * @return DownloadService
         */
        val service: DownloadService
            get() = this@DownloadService
    }

    /**
     * 下载监听
     */
    interface DownloadListener {
        /**
         * 开始下载
         * @param fid String
         */
        fun onStart(fid: String, path: String)

        /**
         * 开始加载
         * @param fid String
         */
        fun onStartLoading(fid: String) {
        }

        /**
         * 下载进度
         * @param fid String
         * @param downloadSize Long
         * @param totalSize Long
         * @param speed String
         */
        fun onProgress(fid: String, downloadSize: Long, totalSize: Long, speed: String)

        /**
         * 暂停下载
         * @param fid String
         */
        fun onPause(fid: String)

        /**
         * 下载完成
         * @param fid String
         */
        fun onComplete(fid: String)

        /**
         * The message may be empty when the failure's cause has no message.
         */
        fun onFailed(fid: String, msg: String?)

        /**
         * 等待下载
         * @param fid String
         */
        fun onWaiting(fid: String)

        /**
         * 删除下载
         * @param fid String
         */
        fun onDelete(fid: String)
    }

    /**
     * 注册下载回调
     * @param listener DownloadListener
     */
    fun registerDownloadListener(listener: DownloadListener) {
        // CopyOnWriteArrayList accepts duplicates, so registering the same listener twice delivers
        // each event twice. Each unregister removes one occurrence.
        listenerList.add(listener)
    }

    /**
     * 取消注册下载回调
     * @param listener DownloadListener
     */
    fun unRegisterDownloadListener(listener: DownloadListener) {
        listenerList.remove(listener)
    }

    /**
     * STATUS, TOTAL_SIZE and PATH match the tag keys 1, 2 and 3 used with addTag and getTag. PAUSE
     * and DELETE are the values stored under tag 1.
     */
    companion object {
        const val ACTION_DELETE = "action_delete"
        const val ACTION_DOWNLOAD = "action_download"
        const val DELETE = "delete"
        const val DOWNLOAD_ACTION = "download_action"
        const val DOWNLOAD_CHANNEL_ID = "download_channel_id"
        const val DOWNLOAD_FOREGROUND_ID = 100
        const val NEED_RENAME = 5
        const val PATH = 3
        const val PAUSE = "pause"
        const val STATUS = 1
        const val TOTAL_SIZE = 2
        const val VIP_LINK = 4

        /**
         * Set in onCreate to the running service.
         */
        var instance: DownloadService? = null

        /**
         * BIND_AUTO_CREATE creates the service if it is not running. A null context makes this a
         * no-op.
         */
        fun bind(context: Context?, serviceConnection: ServiceConnection) {
            if (context != null) {
                val intent = Intent(context, DownloadService::class.java)
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }

        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, DownloadService::class.java)
                context.startService(intent)
            }
        }

        /**
         * The URL list travels through DownloadUrlsState rather than the intent, so it is stored
         * even when the context is null. Only the action and the immediately flag go into the
         * extras.
         */
        fun startDownload(context: Context?, list: ArrayList<DownloadUrl>, immediately: Boolean = false) {
            DownloadUrlsState.setPending(list)
            if (context != null) {
                val intent = Intent(context, DownloadService::class.java)
                intent.putExtra("action", ACTION_DOWNLOAD)
                intent.putExtra("immediately", immediately)
                context.startService(intent)
            }
        }

        fun unBind(context: Context?, serviceConnection: ServiceConnection) {
            context?.unbindService(serviceConnection)
        }

        /**
         * Puts the action, fid, URL, parent path and file name into the extras. doDownload reads
         * only the action and, for deletes, the fid.
         */
        fun start(
            context: Context?,
            action: String,
            fid: String?,
            url: String?,
            parentPath: String?,
            fileName: String?,
        ) {
            if (context != null) {
                val intent = Intent(context, DownloadService::class.java)
                intent.putExtra("action", action)
                intent.putExtra("fid", fid)
                intent.putExtra("url", url)
                intent.putExtra("parentPath", parentPath)
                intent.putExtra("fileName", fileName)
                context.startService(intent)
            }
        }
    }
}

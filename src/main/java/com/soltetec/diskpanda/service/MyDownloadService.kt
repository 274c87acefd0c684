/*
 * Runs Media3 downloads as a foreground service and mirrors their progress into the app's download
 * database. getForegroundNotification builds the progress notification and also sends each
 * downloading item to setDownloadStatus. A DownloadTracker listener, added in onCreate and removed
 * in onDestroy, does the same for single downloads. setStatus maps each Media3 state to a stored
 * status code, or deletes the database and offline entries when a download is removed.
 */
package com.soltetec.diskpanda.service

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.Scheduler
import com.android.resources.R
import com.bradetro.videoplayer.util.download.DownloadTracker
import com.bradetro.videoplayer.util.download.DownloadUtil
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.database.model.DownloadFile
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The constructor arguments are the foreground notification id, a 1000 ms notification update
 * interval, the channel id and the channel name resource.
 */
@AndroidEntryPoint
class MyDownloadService : Hilt_MyDownloadService(
    FOREGROUND_NOTIFICATION_ID,
    1000L,
    "download_channel",
    R.string.channel_amount_charge,
    0
) {
    @Inject
    lateinit var downloadFileRepository: DownloadFileRepository
    @Inject
    lateinit var downloadPreferencesRepository: DownloadPreferencesRepository
    @Inject
    lateinit var offlineFileRepository: OfflineFileRepository
    /**
     * Each call adds a fresh TerminalStateNotificationHelper whose ids start at 2, so completion
     * and failure notices never reuse the foreground notification's id 1.
     */
    public override fun getDownloadManager(): DownloadManager {
        // 获取下载管理器以及它的通知辅助类。
        val downloadManager: DownloadManager = DownloadUtil.getDownloadManager(
            this, downloadPreferencesRepository.exoDownloadStoragePath(), MyDownloadService::class.java
        )
        val notificationHelper = DownloadUtil.getDownloadNotificationHelper(this)!!
        // 向下载管理器中添加一个下载监听器，用于展示下载完成或失败的通知。
        downloadManager.addListener(
            TerminalStateNotificationHelper(
                this, notificationHelper, FOREGROUND_NOTIFICATION_ID + 1
            )
        )
        return downloadManager
    }

    /**
     * JOB_ID identifies the platform job that restarts this service once download requirements are
     * met.
     */
    public override fun getScheduler(): Scheduler? {
        // 当内容下载所需的网络可用时，主动恢复执行下载的 Service。
        return PlatformScheduler(this, JOB_ID)
    }

    public override fun getForegroundNotification(
        downloads: MutableList<Download>, notMetRequirements: Int
    ): Notification {
        // The database sync is launched asynchronously, so repository calls do not hold up
        // building the notification.
        setDownloadStatus(downloads)
        // 获取展示下载进度通知的辅助类。
        return DownloadUtil.getDownloadNotificationHelper(this).buildProgressNotification(
            this,
            com.soltetec.diskpanda.R.mipmap.ic_download_action,
            null,
            null,
            downloads,
            notMetRequirements
        )
    }

    override fun onCreate() {
        // super.onCreate() must come first because Hilt injects the lateinit repositories there;
        // reading downloadPreferencesRepository earlier would throw.
        super.onCreate()
        isRunning = true
        val downloadStatus = downloadPreferencesRepository.exoDownloadStoragePath()
        downloadTracker = DownloadUtil.getDownloadTracker(
            MyApplication.context,
            downloadStatus,
            MyDownloadService::class.java
        )
        // The tracker's single-download updates go to the single-item setDownloadStatus, whatever
        // their state.
        downloadTracker?.addListener(trackerListener)
    }

    override fun onDestroy() {
        isRunning = false
        // The tracker outlives the service, so the listener added in onCreate is removed here.
        downloadTracker?.removeListener(trackerListener)
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * Posts a separate notification for each download that completes or fails, using the request's
     * data bytes decoded as UTF-8 as the text. Every other callback does nothing.
     */
    class TerminalStateNotificationHelper(
        context: Context,
        private val notificationHelper: DownloadNotificationHelper,
        private var nextNotificationId: Int
    ) : DownloadManager.Listener {
        private val context: Context
        init {
            this.context = context.applicationContext
        }
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            val notification: Notification = when (download.state) {
                Download.STATE_COMPLETED ->
                    notificationHelper.buildDownloadCompletedNotification(
                        context,
                        com.soltetec.diskpanda.R.mipmap.ic_blue_duihao,
                        null,
                        Util.fromUtf8Bytes(download.request.data)
                    )

                Download.STATE_FAILED ->
                    notificationHelper.buildDownloadFailedNotification(
                        context,
                        com.soltetec.diskpanda.R.mipmap.ic_blue_duihao,
                        null,
                        Util.fromUtf8Bytes(download.request.data)
                    )

                else ->
                    return
            }
            // The post-increment gives each terminal notification its own id, so a later notice
            // does not replace an earlier one.
            NotificationUtil.setNotification(context, nextNotificationId++, notification)
        }

        override fun onInitialized(downloadManager: DownloadManager) {

        }

        override fun onDownloadsPausedChanged(downloadManager: DownloadManager, downloadsPaused: Boolean) {

        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {

        }

        override fun onWaitingForRequirementsChanged(downloadManager: DownloadManager, waitingForRequirements: Boolean) {

        }

        override fun onRequirementsStateChanged(
            downloadManager: DownloadManager,
            requirements: Requirements,
            notMetRequirements: Int
        ) {

        }

        override fun onIdle(downloadManager: DownloadManager) {

        }

    }

    companion object {
        private const val JOB_ID = 1
        private const val FOREGROUND_NOTIFICATION_ID = 1
        /**
         * Volatile so that other threads read the latest value. Only this service sets it: true
         * from onCreate until onDestroy.
         */
        @Volatile
        var isRunning = false
            private set
    }

    /**
     * SupervisorJob keeps one failed sync from cancelling the scope for later launches.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var downloadTracker: DownloadTracker? = null
    /**
     * Tracker updates skip the coroutine scope and write to the database on the thread that calls
     * the listener.
     */
    private val trackerListener = DownloadTracker.Listener { download ->
        setDownloadStatus(
            download!!
        )
    }
    /**
     * 辅助方法
     * @param downloads 下载任务列表
     */
    private fun setDownloadStatus(downloads : MutableList<Download>) {
        // Only downloads in STATE_DOWNLOADING are forwarded, so on this path setStatus only
        // reaches its downloading branch.
        coroutineScope.launch(Dispatchers.Default) {
            downloads.forEach {download ->
                if (download.state == Download.STATE_DOWNLOADING) {
                    setDownloadStatus(download)
                }
            }
        }
    }
    /**
     * 辅助方法
     */
    @SuppressLint("SwitchIntDef")
    private fun setDownloadStatus(item: Download) {
        // The Media3 request id serves as the fid for the lookup. Only the first matching row is
        // updated; with no match, nothing changes.
        val fid = item.request.id
        val listDownloadFile = downloadFileRepository.findEntitiesByFid(fid)
        val firstGenericDownloadFile = listDownloadFile.firstOrNull()
        if (firstGenericDownloadFile != null) {
            val status: Int = setStatus(item.state, firstGenericDownloadFile)
            if (status == Download.STATE_DOWNLOADING) {
                // Nothing is written until some bytes have arrived.
                if (item.bytesDownloaded != 0L) {
                    firstGenericDownloadFile.status = 6
                    // A value of -1 means Media3 does not know the percentage, so the size and
                    // speed are left as they are.
                    if (item.percentDownloaded.toInt() != -1) {
                        // Estimates the total size from progress: 25,000,000 bytes at 12.5 percent
                        // gives 25,000,000 / 12.5 * 100 = 200,000,000. At 0 percent the old size
                        // is kept.
                        firstGenericDownloadFile.size = if (item.percentDownloaded > 0f) (item.bytesDownloaded / item.percentDownloaded * 100).toLong() else firstGenericDownloadFile.size
                        if (item.bytesDownloaded != 0L){
                            // The speed is the growth since the stored downloadSize, with a /s
                            // suffix: going from 10,000,000 to 10,500,000 bytes formats 500,000
                            // bytes.
                            firstGenericDownloadFile.speed =
                                byte2FitMemorySize(item.bytesDownloaded - firstGenericDownloadFile.downloadSize) +"/s"
                        } else {
                            firstGenericDownloadFile.speed = ""
                        }
                    }
                    // This must come after the speed calculation, which uses the previous
                    // downloadSize as its baseline.
                    firstGenericDownloadFile.downloadSize = item.bytesDownloaded
                    downloadFileRepository.updateDownloadFile(firstGenericDownloadFile)
                }
            }
        }
    }

    /**
     * Stores a status code for the queued, stopped, completed and failed states and returns the
     * Media3 state unchanged. The downloading state is left to the caller, and unlisted states
     * return without a write.
     */
    private fun setStatus(state: Int, firstGenericDownloadFile: DownloadFile): Int{
        when (state) {
            Download.STATE_QUEUED -> {
                firstGenericDownloadFile.status = 8
                downloadFileRepository.updateDownloadFile(firstGenericDownloadFile)
                return Download.STATE_QUEUED
            }
            Download.STATE_STOPPED -> {
                firstGenericDownloadFile.status = 2
                downloadFileRepository.updateDownloadFile(firstGenericDownloadFile)
                return Download.STATE_STOPPED
            }
            Download.STATE_DOWNLOADING -> {
                return Download.STATE_DOWNLOADING
            }
            Download.STATE_COMPLETED -> {
                firstGenericDownloadFile.status = 1
                firstGenericDownloadFile.updateTime = System.currentTimeMillis()
                downloadFileRepository.updateDownloadFile(firstGenericDownloadFile)
                return Download.STATE_COMPLETED
            }
            Download.STATE_FAILED -> {
                firstGenericDownloadFile.status = 7
                downloadFileRepository.updateDownloadFile(firstGenericDownloadFile)
                return Download.STATE_FAILED
            }
            // On removal, deletes the download row and the matching offline entry by local path,
            // file name and fid instead of storing a status.
            Download.STATE_REMOVING -> {
                downloadFileRepository.delete(firstGenericDownloadFile)

                offlineFileRepository.deleteByPathOrFid(
                    firstGenericDownloadFile.localPath,
                    firstGenericDownloadFile.fileName,
                    firstGenericDownloadFile.fid
                )
                return Download.STATE_REMOVING
            }
        }
        return state
    }

}

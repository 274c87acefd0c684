/*
 * Runs queued file uploads through UploadCoordinator and mirrors their progress in one foreground
 * notification. Upload requests arrive as start intents built by the companion helpers, or as
 * calls on the bound UploadBinder. onStartCommand passes each intent to doUpload, either at once
 * when mobileTransferPolicyCoordinator allows transfer or after the user accepts a mobile-data
 * dialog. The coordinator reports task events to uploadListener, which keeps per-path size,
 * progress and speed maps, updates the notification, and forwards each event to every registered
 * UploadListener. Account-state and connectivity collectors run until onDestroy cancels both
 * scopes, and a sign-out stops every upload and then the service.
 */
package com.soltetec.diskpanda.service

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.NetworkConnectivitySignals
import com.soltetec.diskpanda.core.common.RomUtils
import com.soltetec.diskpanda.core.common.ServiceTimeouts
import com.soltetec.diskpanda.core.common.TransferChangeRefreshState
import com.soltetec.diskpanda.core.common.UploadingListRefreshState
import com.soltetec.diskpanda.core.common.activity.topActivityOrApplication
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.core.common.network.NetworkType
import com.soltetec.diskpanda.core.common.network.isWifiConnected
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository
import com.soltetec.diskpanda.core.data.session.AccountSessionState
import com.soltetec.diskpanda.core.data.session.shouldStopTransferTasks
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.core.database.model.UploadFile
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadCoordinator
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadTask
import com.soltetec.diskpanda.platform.NotificationChannels
import com.soltetec.diskpanda.runtime.MobileTransferPolicyCoordinator
import com.soltetec.diskpanda.view.activity.ClickDealActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UploadService : Hilt_UploadService() {
    /**
     * Account-state collection runs here on the main thread; work it triggers is moved to
     * serviceScope. With SupervisorJob, one failing child does not cancel the others.
     */
    private val sessionScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Repository queries and coordinator calls from doUpload, the restore step, sign-out and the
     * connectivity collector run on this IO scope; cancelling it in onDestroy ends any of them
     * still pending.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Kept so observeAccountSession can cancel an earlier collector before it starts a new one,
     * and so onDestroy can cancel it.
     */
    private var sessionObserverJob: Job? = null
    private var networkConnectivityJob: Job? = null
    @Inject
    lateinit var uploadFileRepository: UploadFileRepository
    @Inject
    lateinit var uploadCoordinator: UploadCoordinator
    @Inject
    lateinit var mobileTransferPolicyCoordinator: MobileTransferPolicyCoordinator
    @Inject
    lateinit var accountSessionRepository: AccountSessionRepository
    @Inject
    lateinit var currentUserUidProvider: CurrentUserUidProvider
    @Inject
    lateinit var febTransferToastPlatformPort: FebTransferToastPlatformPort
    @Inject
    lateinit var channelMsgHintRouterPort: ChannelMsgHintRouterPort
    /**
     * Both are assigned in initNotification. Every notify and startForeground call reuses this one
     * builder, so each new title or text replaces the content of the same notification.
     */
    private lateinit var manager: NotificationManager
    private lateinit var builder: NotificationCompat.Builder

    companion object {
        const val UPLOAD_CHANNEL_ID = "upload_channel_id"
        /**
         * The same id is used for startForeground, notify and cancel, so all of them act on a
         * single notification.
         */
        const val UPLOAD_FOREGROUND_ID = 200
        const val UPLOAD_ACTION: String = "upload_action"

        /**
         * Packs one uri under the extra keys that doUpload reads; "replace" is only sent by this
         * overload. A null context does nothing. The service is started plainly and enters the
         * foreground only when a task reports onStart.
         */
        fun start(
            context: Context?,
            uri: Uri?,
            parentId: String?,
            parentPath: String?,
            fid: String = "",
            shareUid: String? = "",
            parentLocalPath: String? = "",
            replace: Boolean = false
        ) {
            if (context != null) {
                val intent = Intent(context, UploadService::class.java)
                intent.putExtra("uri", uri)
                intent.putExtra("fid", fid)
                intent.putExtra("from_uid", shareUid)
                intent.putExtra("parent_id", parentId)
                intent.putExtra("parent_path", parentPath)
                intent.putExtra("parent_local_path", parentLocalPath)
                intent.putExtra("replace", replace)
                context.startService(intent)
            }
        }

        /**
         * No "uri" or "PATHS" extra is set, so doUpload skips its duplicate check and takes the
         * uri-list branch with replace read as false.
         */
        fun start(
            context: Context?,
            uris: ArrayList<Uri>?,
            parentId: String?,
            parentPath: String?,
            fid: String = "",
            shareUid: String? = "",
            parentLocalPath: String? = ""
        ) {
            if (context != null) {
                val intent = Intent(context, UploadService::class.java)
                intent.putExtra("uris", uris)
                intent.putExtra("fid", fid)
                intent.putExtra("from_uid", shareUid)
                intent.putExtra("parent_id", parentId)
                intent.putExtra("parent_path", parentPath)
                intent.putExtra("parent_local_path", parentLocalPath)
                context.startService(intent)
            }
        }

        /**
         * A non-empty "PATHS" list sends doUpload into its paths branch. parent_local_path and
         * replace are not set here, so doUpload reads them as "" and false.
         */
        fun start(
            context: Context?,
            uris: ArrayList<Uri>?,
            paths: ArrayList<String>?,
            parentId: String?,
            parentPath: String?,
            fid: String = "",
            shareUid: String? = ""
        ) {
            if (context != null) {
                val intent = Intent(context, UploadService::class.java)
                intent.putExtra("uris", uris)
                intent.putExtra("fid", fid)
                intent.putExtra("from_uid", shareUid)
                intent.putExtra("parent_id", parentId)
                intent.putExtra("parent_path", parentPath)
                intent.putExtra("PATHS", paths)
                context.startService(intent)
            }
        }

        /**
         * Sends no extras, so onStartCommand queues nothing; the call only makes sure the service
         * exists and that onCreate's restore step has run.
         */
        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, UploadService::class.java)
                context.startService(intent)
            }
        }

        /** Starts the service with extras already packed in the form doUpload reads. */
        fun startUpload(context: Context?, extras: Bundle) {
            if (context != null) {
                val intent = Intent(context, UploadService::class.java)
                intent.putExtras(extras)
                context.startService(intent)
            }
        }

        /**
         * BIND_AUTO_CREATE creates the service if it is not running. The client receives an
         * UploadBinder in its ServiceConnection.
         */
        fun bind(context: Context?, serviceConnection: ServiceConnection) {
            if (context != null) {
                val intent = Intent(context, UploadService::class.java)
                context.bindService(
                    intent, serviceConnection, Context.BIND_AUTO_CREATE
                )
            }
        }

        fun unBind(context: Context?, serviceConnection: ServiceConnection) {
            if (context != null) {
                context.unbindService(serviceConnection)
            }
        }
    }

    /**
     * Each bind returns a new UploadBinder, but every one of them acts on this same service
     * instance.
     */
    override fun onBind(intent: Intent?): IBinder {
        return UploadBinder()
    }

    /**
     * Order matters here. initNotification must assign manager and builder before the listener is
     * handed to the coordinator, because its callbacks use both and would throw on the
     * uninitialized lateinit fields. Restoring tasks comes after that wiring so that events from
     * restarted tasks reach the listener.
     */
    override fun onCreate() {
        super.onCreate()
        observeAccountSession()
        initNotification()
        uploadListener?.let {
            uploadCoordinator.initListener(it)
        }
        initUploadingTask()
        observeNetworkConnectivity()
    }

    /**
     * Picks one of three coordinator calls depending on which extras are present: a PATHS list, a
     * single uri with a non-blank parent id, or a uri list. Example: a bundle with a uri but a
     * blank parent_id skips the single-uri branch, and then queues nothing unless a "uris" list is
     * also present.
     */
    private fun doUpload(bundle: Bundle) {
        serviceScope.launch {
            try {
                // A single uri that already has a repository row is dropped, so repeating the same
                // start call does not queue it twice. Bundles with only a uri list skip this
                // check.
                val uri = bundle.getParcelable<Uri>("uri")
                if (uri != null && uploadFileRepository.findByUri(uri.toString()) != null) {
                    return@launch
                }
                val parentId = bundle.getString("parent_id")
                val fid = bundle.getString("fid") ?: ""
                val fromUid = bundle.getString("from_uid") ?: ""
                val parentPath = bundle.getString("parent_path") ?: ""
                val parentLocalPath = bundle.getString("parent_local_path") ?: ""
                val replace = bundle.getBoolean("replace", false)
                // An empty or missing from_uid falls back to the current user's originalUid. The
                // start helpers default shareUid to "", so uploads use the current user unless a
                // share uid is given.
                val uploadUid = fromUid.ifEmpty { currentUserUidProvider.originalUid() }
                val paths = bundle.getStringArrayList("PATHS")
                if (!paths.isNullOrEmpty()) {
                    // In the paths branch a missing uri list ends the request silently. A null
                    // parent id is passed on as "".
                    val uris = bundle.getParcelableArrayList<Uri>("uris") ?: return@launch
                    uploadCoordinator.addUploadTask(
                        uris = uris,
                        paths = paths,
                        parentId = parentId ?: "",
                        fid = fid,
                        fromUid = uploadUid,
                        parentPath = parentPath,
                        cover = replace
                    )
                } else {
                    if (uri != null && parentId != null && !parentId.isBlank()) {
                        uploadCoordinator.addUploadTask(
                            uri,
                            parentId,
                            fid,
                            uploadUid,
                            parentPath,
                            parentLocalPath,
                            replace
                        )
                    } else {
                        // Nothing is queued unless both the uri list and a non-null parent id are
                        // present. Here, unlike the single-uri branch, a blank parent id is still
                        // accepted.
                        bundle.getParcelableArrayList<Uri>("uris")?.let { it1 ->
                            parentId?.let { it2 ->
                                uploadCoordinator.addUploadTask(
                                    uris = it1,
                                    parentId = it2,
                                    fid = fid,
                                    fromUid = uploadUid,
                                    parentPath = parentPath,
                                    parentLocalPath = parentLocalPath,
                                    cover = replace
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception is only logged and the request is dropped; nothing is retried.
                logD(e.message.orEmpty())
            }
        }
    }

    /**
     * Registered clients that receive every task event. Entries change only through
     * registerUploadListener and unRegisterUploadListener.
     */
    private val listenerList = arrayListOf<UploadService.UploadListener>()
    /**
     * Counts the paths that have reached onStart and have not yet had a terminal event. It picks
     * the notification title wording and decides when the foreground state ends.
     */
    private var uploadingNum = AtomicInteger()
    /**
     * These three maps are keyed by upload path. onProgress sums each map over all paths to show
     * one combined speed and one combined percentage.
     */
    private var speedMap: HashMap<String?, Long> = hashMapOf()
    private var uploadedMap: HashMap<String?, Long> = hashMapOf()
    private var totalFileLengthMap: HashMap<String?, Long> = hashMapOf()
    /**
     * Handed to the coordinator in onCreate. It turns task events into notification updates and
     * forwards them to listenerList.
     */
    private var uploadListener: UploadTask.UploadingTaskListener? =
        object : UploadTask.UploadingTaskListener {
            override fun onUploadSuccess(path: String, parentId: String, parentPath: String?) {
                removeOneNotification(path)
                listenerList.forEach {
                    it.onUploadSuccess(path, parentId)
                }
                UploadingListRefreshState.refresh()
            }

            override fun onStart(
                uriPath: String,
                parentId: String?,
                size: Long,
                customParam: HashMap<String, Any>?
            ) {
                // The counter goes up only the first time a path starts, so a repeated onStart for
                // the same path does not count it twice; its size is still overwritten.
                if (!totalFileLengthMap.containsKey(uriPath)) {
                    uploadingNum.incrementAndGet()
                }
                totalFileLengthMap[uriPath] = size
                listenerList.forEach {
                    it.onStart(uriPath, parentId, customParam)
                }
                // From Q on, foreground is entered with the data-sync service type and the built notification;
                // older releases call startForeground directly with the same id, so later notify
                // calls update that same notification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ServiceCompat.startForeground(this@UploadService, UPLOAD_FOREGROUND_ID, builder.build(), android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                } else {
                    startForeground(UPLOAD_FOREGROUND_ID, builder.build())
                }
                TransferChangeRefreshState.refresh()
            }

            override fun onProgress(
                uploadSize: Long,
                sizePerS: Long,
                path: String?,
                parentId: String?
            ) {
                // Stores the latest values for this path, then sums across all paths. Example:
                // file A has 40 of 100 bytes sent and file B has 10 of 300, so uploaded is 50 and
                // fileLength is 400. With two files counted, the title reads "2 files
                // left(12.50%)", using the default locale's decimal separator.
                uploadedMap[path] = uploadSize
                speedMap[path] = sizePerS
                var speed = 0L
                speedMap.forEach {
                    speed += it.value
                }
                var uploaded = 0L
                uploadedMap.forEach {
                    uploaded += it.value
                }
                var fileLength = 0L
                totalFileLengthMap.forEach {
                    fileLength += it.value
                }

                val str = byte2FitMemorySize(speed) + "/s"
                builder.setContentText("Upload speed:$str")
                // Exactly one counted file gets the singular wording; any other count, including
                // zero, uses the plural format.
                if (uploadingNum.get() == 1) {
                    builder.setContentTitle(
                        String.format("1 file left(%s)", calcPercent(uploaded, fileLength))
                    )
                } else {
                    builder.setContentTitle(
                        String.format(
                            "%s files left(%s)",
                            uploadingNum.get(),
                            calcPercent(uploaded, fileLength)
                        )
                    )
                }
                // Reposting under the foreground id updates the visible notification in place.
                // setOnlyAlertOnce keeps each update from sounding again.
                manager.notify(UPLOAD_FOREGROUND_ID, builder.build())
                listenerList.forEach {
                    // Listeners get this path's byte count but the summed speed string of all
                    // active uploads.
                    it.onProgress(uploadSize, path, parentId, str)
                }
            }

            override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {
                listenerList.forEach {
                    it.onThumbShow(path, parentId, thumb)
                }
            }

            override fun onFailed(path: String?, parentId: String?, msg: String) {
                // Failure, pause and cancel all stop tracking the path the same way success does,
                // so the title count and totals drop at once.
                removeOneNotification(path)
                listenerList.forEach {
                    it.onFailed(path, parentId, msg)
                }
                TransferChangeRefreshState.refresh()
            }

            override fun onPause(path: String?, parentId: String?) {
                removeOneNotification(path)
                listenerList.forEach {
                    it.onPause(path, parentId)
                }
                TransferChangeRefreshState.refresh()
            }

            override fun onCancel(path: String?, parentId: String?) {
                removeOneNotification(path)
                listenerList.forEach {
                    it.onCancel(path, parentId)
                }
                TransferChangeRefreshState.refresh()
            }

            // Waiting tasks are only forwarded; they do not touch the counters or the
            // notification.
            override fun onWaiting(path: String?, parentId: String?) {
                listenerList.forEach {
                    it.onWaiting(path, parentId)
                }
            }
        }

    /**
     * Formats a as a percentage of b with exactly two decimals. Example: calcPercent(1, 3) gives
     * "33.33%". When b is 0, as when every tracked size is 0, it returns "" and the title's
     * parentheses stay empty.
     */
    private fun calcPercent(a: Long, b: Long): String {
        if (b == 0L) {
            return ""
        }
        val df = DecimalFormat()
        df.maximumFractionDigits = 2
        df.minimumFractionDigits = 2
        return (df.format(a * 100.0 / b) + "%")
    }

    private fun initNotification() {
        manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from O on, so on older releases the builder's channel
        // id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannels.createUploadChannel()
            manager.createNotificationChannel(channel)
        }
        builder = NotificationCompat.Builder(this, UPLOAD_CHANNEL_ID)
        builder.apply {
            // The notification is ongoing, so the user cannot swipe it away. It alerts only on its
            // first post and has minimum priority, so frequent progress updates stay quiet.
            setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            setOngoing(true)
            setOnlyAlertOnce(true)
        }
        builder.setPriority(NotificationCompat.PRIORITY_MIN)
        builder.setContentTitle("Start upload")
        builder.setContentText("")
        val intent = Intent(this, ClickDealActivity::class.java)
        intent.action = UPLOAD_ACTION
        // From S on, a PendingIntent must state whether it is mutable, so FLAG_IMMUTABLE is used
        // there. The request code comes from the current time cut to an Int.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        builder.setContentIntent(pendingIntent)
        // On ROMs reported as Google or OnePlus, a separate small notice icon, an accent color and
        // a large logo are set; all others use the normal logo as the small icon.
        if (RomUtils.isGoogle() || RomUtils.isOneplus()) {
            builder.setSmallIcon(R.mipmap.ic_notice_logo)
            builder.setColor(Color.parseColor("#2D2D30")) //底色
            builder.setLargeIcon(
                BitmapFactory.decodeResource(resources, R.mipmap.ic_logo_normal)
            )//logo
        } else {
            builder.setSmallIcon(R.mipmap.ic_logo_normal)
        }
    }

    private fun initUploadingTask() {
        // When transfer is not allowed under the mobile policy, the whole restore is skipped,
        // including startNextTask.
        if (!mobileTransferPolicyCoordinator.isCanTranslate) {
            return
        }
        //恢复正在上传的任务，也就是正在等待和正在上传的任务
        serviceScope.launch {
            try {
                (uploadFileRepository.queryByStatus(2) + uploadFileRepository.queryByStatus(1)).forEach {
                    it.status = 6
                    uploadFileRepository.updateFile(it)
                }
            } catch (e: Exception) {
                // Restoring is best effort; the next task is started regardless.
            }
            uploadCoordinator.startNextTask()
        }
    }

    private fun observeAccountSession() {
        sessionObserverJob?.cancel()
        // previousState starts as null, so shouldStopTransferTasks sees null on the first emission
        // and then the prior state on each later one.
        sessionObserverJob = sessionScope.launch {
            var previousState: AccountSessionState? = null
            accountSessionRepository.state.collect { state ->
                if (shouldStopTransferTasks(previousState, state)) {
                    stopTransfersForSignOut()
                }
                previousState = state
            }
        }
    }

    private fun observeNetworkConnectivity() {
        // Connectivity events are collected on the IO scope for the whole life of the service.
        networkConnectivityJob = serviceScope.launch {
            NetworkConnectivitySignals.events.collect { event ->
                when (event) {
                    NetworkConnectivitySignals.Event.Disconnected -> onNetDisconnected()
                    is NetworkConnectivitySignals.Event.Connected -> onNetConnected(event.networkType)
                }
            }
        }
    }

    /**
     * Called on success, failure, pause and cancel. The counter is decremented only for a path
     * still tracked since onStart, and clamped at zero, because a terminal event can arrive for a
     * path that never reached onStart or was already removed.
     */
    private fun removeOneNotification(path: String?) {
        if (totalFileLengthMap.containsKey(path)) uploadingNum.decrementAndGet()
        speedMap.remove(path)
        uploadedMap.remove(path)
        totalFileLengthMap.remove(path)
        if (uploadingNum.get() < 0) uploadingNum.set(0)
        // When no tracked path remains, the notification is removed and the service leaves the
        // foreground. The service keeps running, so a later onStart can enter the foreground
        // again.
        if (uploadingNum.get() == 0) {
            manager.cancel(UPLOAD_FOREGROUND_ID)
            stopForeground(true)
        }
    }

    /**
     * The system calls this when a foreground service reaches the time limit for its type.
     * stopSelf(startId) stops the service only if no newer start request has arrived since.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        ServiceTimeouts.handleTimeout(this)
        stopSelf(startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // When mobile transfer is not allowed, the request waits for the user to accept a dialog.
        // If the top context is not an Activity, no dialog can be shown and the request is
        // dropped.
        if (mobileTransferPolicyCoordinator.isCanTranslate) {
            intent?.extras?.let { doUpload(it) }
        } else {
            val topActivity = topActivityOrApplication(applicationContext)
            if (topActivity is Activity) {
                channelMsgHintRouterPort.openMobileDataConfirm(
                    topActivity,
                    "Do you want to upload using mobile data?"
                ) {
                    intent?.extras?.let { doUpload(it) }
                }
            }
        }
        // START_STICKY makes the system recreate the service after it is killed, with a null
        // intent. The extras check then skips doUpload, and onCreate's restore step runs instead.
        return START_STICKY
    }

    /**
     * Runs only on Wi-Fi. It re-adds every stored row whose status is neither 5 nor 3, using the
     * coordinator call that takes no replace flag.
     */
    private fun startUploadTask() {
        val context = applicationContext
        if (!context.isWifiConnected()) return
        serviceScope.launch {
            val uploadFiles = uploadFileRepository.loadAll().filter {
                it.status != 5 && it.status != 3
            }
            uploadFiles.forEach {
                val uri = Uri.parse(it.uriPath.orEmpty())
                uploadCoordinator.addUploadTask(
                    uri, it.parentId, it.shareFileId,
                    it.fromUid, it.parentPath, it.parentLocalPath
                )
            }
        }
    }

    /**
     * These methods call the coordinator directly on the caller's thread rather than through
     * serviceScope.
     */
    open inner class UploadBinder : Binder() {
        fun startUpload(
            path: String?,
            parentId: String?,
            shareFileId: String?,
            fromUid: String?,
            parentPath: String?,
            parentLocalPath: String?
        ) {
            // When transfer is allowed, a blank path or parent id shows the invalid-file toast.
            // Valid uploads always pass replace as true, unlike the intent path, where replace
            // defaults to false.
            if (mobileTransferPolicyCoordinator.isCanTranslate) {
                if (!path.isNullOrBlank() && !parentId.isNullOrBlank()) {
                    val uri = Uri.parse(path)
                    uploadCoordinator.addUploadTask(
                        uri,
                        parentId,
                        shareFileId ?: "",
                        fromUid ?: "",
                        parentPath,
                        parentLocalPath,
                        true
                    )
                    return
                }
                febTransferToastPlatformPort.showShort("File is invalid,please reselect")
            } else {
                val topActivity = topActivityOrApplication(applicationContext)
                if (topActivity is Activity) {
                    channelMsgHintRouterPort.openMobileDataConfirm(
                        topActivity,
                        "Do you want to upload using mobile data?"
                    ) {
                        // After the user accepts the mobile-data dialog, invalid input is ignored
                        // without a toast.
                        if (!path.isNullOrBlank() && !parentId.isNullOrBlank()) {
                            uploadCoordinator.addUploadTask(
                                Uri.parse(path),
                                parentId,
                                shareFileId ?: "",
                                fromUid ?: "",
                                parentPath,
                                parentLocalPath,
                                true
                            )
                        }
                    }
                }
            }
        }

        fun startAll() {
            uploadCoordinator.startAll()
        }

        fun pauseAll() {
            uploadCoordinator.pauseAll()
        }

        /**
         * A null path is passed to the coordinator as "".
         */
        fun onPause(path: String?, parentId: String) {
            uploadCoordinator.onPause(path.orEmpty(), parentId)
        }

        fun cancelUpload(path: String?, parentId: String?) {
            // Blank or null arguments are ignored, so the coordinator only receives non-blank
            // values.
            if (path == null || path.isBlank() || parentId == null || parentId.isBlank()) return
            uploadCoordinator.cancelUpload(path, parentId)
        }

        fun cancelUpload(list: List<UploadFile>) {
            uploadCoordinator.cancelUpload(list)
        }

        /**
         * Gives bound clients the service instance so they can call registerUploadListener and
         * unRegisterUploadListener.
         */
        val service: UploadService
            get() = this@UploadService
    }

    private fun onNetConnected(networkType: NetworkType) {
        // Only a Wi-Fi connection restarts the queue; other network types are ignored here.
        if (networkType == NetworkType.NETWORK_WIFI) {
            uploadCoordinator.startNextTask()
        }
    }

    private fun onNetDisconnected() {

    }

    override fun onDestroy() {
        // Cancelling the jobs and both scopes ends the collectors and any in-flight work,
        // including a pending sign-out stop, before the notification and foreground state are
        // cleared.
        sessionObserverJob?.cancel()
        networkConnectivityJob?.cancel()
        sessionScope.cancel()
        serviceScope.cancel()
        manager.cancel(UPLOAD_FOREGROUND_ID)
        stopForeground(true)
        super.onDestroy()
    }

    /**
     * Duplicates are not checked, so a listener added twice receives every event twice; one
     * unregister call removes only its first occurrence.
     */
    fun registerUploadListener(listener: UploadService.UploadListener) {
        listenerList.add(listener)
    }

    fun unRegisterUploadListener(listener: UploadService.UploadListener) {
        listenerList.remove(listener)
    }

    private fun stopTransfersForSignOut() {
        // 退出登录需要停止所有传输任务；失败后服务也必须释放。
        serviceScope.launch {
            try {
                // Every stored row is stopped, whatever its status. Null uri paths and parent ids
                // are passed as "".
                uploadFileRepository.loadAll().forEach { file ->
                    uploadCoordinator.stopUpload(file.uriPath.orEmpty(), file.parentId.orEmpty())
                }
            } catch (e: Exception) {
                logD(e.message.orEmpty())
            } finally {
                uploadListener = null
                // stopSelf ends the started state; the service is destroyed only once no clients
                // remain bound to it.
                stopSelf()
            }
        }
    }

    /**
     * Callbacks for bound clients, forwarded from uploadListener. In onProgress, speed is the
     * combined rate of all active uploads with "/s" appended, while uploadSize belongs to the
     * given path only.
     */
    interface UploadListener {
        fun onUploadSuccess(path: String, parentId: String)

        fun onStart(uriPath: String, parentId: String?, customParam: HashMap<String, Any>? = null)

        fun onProgress(uploadSize: Long, path: String?, parentId: String?, speed: String)

        fun onFailed(path: String?, parentId: String?, msg: String)

        fun onPause(path: String?, parentId: String?)

        fun onCancel(path: String?, parentId: String?)

        fun onThumbShow(path: String?, parentId: String?, thumb: String?)

        fun onWaiting(path: String?, parentId: String?)
    }

}

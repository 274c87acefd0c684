/*
 * Coordinates file uploads. Picked uris are stored as rows in the upload repository and copied
 * into a private waiting cache. UploadPreparationPipeline then prepares them, and they run as
 * UploadTask instances held in UploadQueue, at most maxUploadCount at a time. startNextTask is the
 * only path into preparation: it asks the queue for a plan, then marks rows waiting or launches
 * getFilePath, whose result becomes a task, a failure or a name-conflict dialog whose choice can
 * be remembered per parent folder. Pause, stop, cancel and user-switch paths raise
 * skipProceedCallCount while they change rows, so no planning starts midway, and copyGeneration
 * lets them abort cache copies already running. Work runs on an IO coroutine scope, and the shared
 * maps and stacks are guarded by the coordinator's monitor.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.TransferChangeRefreshState
import com.soltetec.diskpanda.core.common.UploadingListRefreshState
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.core.database.model.UploadFile
import com.soltetec.diskpanda.core.model.UploadWaitingFile
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.core.ui.getFileIcon
import com.soltetec.diskpanda.core.ui.getFilePlaceHolder
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadActivityHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadThumbGenerationHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseUploadFileRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseUploadFileUiState
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryRouterPort
import java.io.File
import java.util.Stack
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Built by Hilt with the application context. uploadFileRepository, fileListCacheMutationStore and
 * uploadAlbumCacheCompletion are internal rather than private, so code in this module that
 * receives the coordinator, such as the helpers launched below, can reach them.
 */
class UploadCoordinator @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val currentUserUidProvider: CurrentUserUidProvider,
    internal val uploadFileRepository: UploadFileRepository,
    private val uploadNetworkSupport: UploadNetworkSupport,
    private val transferPreferencesRepository: TransferPreferencesRepository,
    private val appStoragePaths: AppStoragePaths,
    private val environment: FebBoxNetworkEnvironment,
    private val chooseUploadFileRouterPort: ChooseUploadFileRouterPort,
    private val uploadActivityHostPort: UploadActivityHostPort,
    private val thumbGenerationHostPort: UploadThumbGenerationHostPort,
    private val toastPlatformPort: FebTransferToastPlatformPort,
    private val deploymentEnvironmentReader: DeploymentEnvironmentReader,
    private val userProfileRefresher: UserProfileRefresher,
    private val outOfMemoryRouterPort: OutOfMemoryRouterPort,
    internal val fileListCacheMutationStore: FileListCacheMutationStore,
    internal val uploadAlbumCacheCompletion: UploadAlbumCacheCompletion,
) {
    companion object {
        private const val TAG = "UploadCoordinator"
    }

    /**
     * Callbacks an UploadTask makes back to the coordinator. addTask implements this once per
     * task, turning progress, failure and success into repository writes, queue releases and calls
     * on the outer UploadingTaskListener.
     */
    interface UploadTaskListener {
        fun onStart(path: String?, parentId: String?, customParam: HashMap<String, Any>? = null)
        fun onProgress(uploadSize: Long, path: String?, parentId: String?, sizePerS: Long)
        fun onFailed(path: String?, parentId: String?, msg: String)
        fun onThumbShow(path: String?, parentId: String?, thumb: String?)
        fun onAddTask(path: String?, parentId: String?, uploadTask: UploadTask)
        fun onUploadSuccess(path: String, parentId: String, parentPath: String?)
        fun onPause(path: String?, parentId: String?)
    }

    // 最大支持的并发上传数
    var maxUploadCount: Int
        get() = transferPreferencesRepository.maxUploadCount
        set(value) { transferPreferencesRepository.maxUploadCount = value }

    // 每一个页面的上传状态记录
    private var fileActionMap = HashMap<String, Boolean>()
    /**
     * Maps each parent folder id, parsed to Long, to the set of its files that already have a
     * prepared uri. showSelectDialog removes a file once the user decides, and the use-for-all
     * paths hand the rest of the set on. A folder with no set here never gets a conflict dialog.
     */
    internal var urisMap = HashMap<Long, TreeSet<UploadWaitingFile>>()
    /**
     * Bumped to abort cache copies in progress. storeUploadFile and the preparation pipeline,
     * which shares this counter, read it before copying and stop once it differs.
     */
    private val copyGeneration = AtomicInteger()

    /**
     * Does the per-file work before an upload starts and returns a Result, which getFilePath turns
     * into a task, a conflict dialog or a failure.
     */
    private val preparationPipeline = UploadPreparationPipeline(
        appContext = appContext,
        uploadFileRepository = uploadFileRepository,
        uploadNetworkSupport = uploadNetworkSupport,
        appStoragePaths = appStoragePaths,
        currentUserUidProvider = currentUserUidProvider,
        environment = environment,
        thumbGenerationHostPort = thumbGenerationHostPort,
        toastPlatformPort = toastPlatformPort,
        copyGeneration = copyGeneration,
    )

    /**
     * 记录上传中的任务
     */
    internal val uploadQueue = UploadQueue(uploadFileRepository) { maxUploadCount }
    /**
     * Outer UI callback set by initListener. Most methods call it directly and would throw if it
     * was never set; only notifyPause checks isInitialized first.
     */
    internal lateinit var listener: UploadTask.UploadingTaskListener

    /**
     * 等待上传的任务列表
     */
    private val waitingStack = Stack<UploadWaitingFile>()
    /**
     * Parent path and local path for each entry of waitingStack. Both stacks are pushed and popped
     * together, so their entries stay paired.
     */
    private val waitingPaths = Stack<Pair<String?, String?>>()

    /**
     * True while a choose-file dialog is shown; new conflicts are queued instead of opening a
     * second dialog.
     */
    private var dialogShow = false

    /**
     * Id the router returned for the open dialog, used to send updated file details to that same
     * dialog; cleared on dismiss.
     */
    private var activeUploadDialogRequestId: String? = null

    // 线程安全
    internal val skipProceedCallCount = AtomicInteger()
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope's other jobs. All
     * coordinator work runs on the IO dispatcher except the dialog follow-up in
     * dismissUploadDialog.
     */
    private val managerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Rows a planner leaves (by task key): those being stored, until their copy in the cache is made, and those whose
    // preparation is running, so that planners running at the same time (the service's start and a new add) do not
    // prepare a waiting row twice. A row whose upload is running (it stays waiting, 6, until its first progress) is left
    // by UploadQueue.isActive.
    private val preparing = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    /**
     * 添加上传文件
     */
    internal fun addUploadFile(
        fileUri: Uri, parentId: String, fid: String, fromUid: String,
        parentPath: String?, parentLocalPath: String?, cover: Boolean = false
    ): Pair<UploadFile, File> {
        // The row is stored under the picked uri until its copy in the cache gives it the copy's uri: a planner running
        // meanwhile leaves it (prepared under the picked uri, its upload would not end the row).
        val key = uploadQueue.taskKey(fileUri.toString(), parentId)
        // add returns false when the key is already claimed, for example by a running preparation.
        // Only a claim made here is released in finally, so another owner's claim survives this
        // call even if storing throws.
        val claimed = preparing.add(key)
        try {
            return storeUploadFile(fileUri, parentId, fid, fromUid, parentPath, parentLocalPath, cover)
        } finally {
            if (claimed) preparing.remove(key)
        }
    }

    /**
     * Writes the row first under the picked uri with status 6, then makes sure the bytes live in
     * app storage. A uri outside both cache dirs is copied into a fresh folder; a uri already
     * inside them is used in place. Either way the row is then rewritten to the local file's path
     * and file uri, and later lookups use that uri as its key.
     */
    private fun storeUploadFile(
        fileUri: Uri, parentId: String, fid: String, fromUid: String,
        parentPath: String?, parentLocalPath: String?, cover: Boolean
    ): Pair<UploadFile, File> {
        // 基础属性的赋值
        val (fileCreateTime, fileModifiedTime) = getFileTimestamps(fileUri)
        val uploadFile = UploadFile().apply {
            uriPath = fileUri.toString()
            status = 6
            this.parentId = parentId
            this.parentLocalPath = parentLocalPath
            this.cover = if (cover) 1 else 0
            this.fileCreateTime = fileCreateTime
            this.fileModifiedTime = fileModifiedTime
            this.shareFileId = fid
            this.fromUid = fromUid
            this.addTime = System.currentTimeMillis()
            this.parentPath = parentPath
            userId = currentUserUidProvider.originalUid()
        }
        // Name and size come from the uri; the size is widened to Long for the row.
        val nameAndSize = UriUtils.getNameAndSize(appContext, fileUri)
        uploadFile.fileName = nameAndSize.first
        uploadFile.size = nameAndSize.second.toLong()
        uploadFileRepository.addUploadTask(uploadFile)

        // 前面没有预先获取本地路径的,就拷贝到私有目录,然后赋值，用于Task的上传
        val fileLocal:File
        // The comparison is on path text: a uri whose path starts with either cache dir string
        // counts as already local and is not copied.
        if (!(fileUri.path?.startsWith(appStoragePaths.cacheDir()) == true
                    || fileUri.path?.startsWith(appStoragePaths.waitingUploadCacheDir()) == true)
        ) {
            // A row without a user id is addressed with an empty uid in the repository calls
            // below.
            val uid=uploadFile.userId?:""
            // The generation is read before copying. Any change during the copy, for example from
            // pauseForUserSwitch, makes the cancel check passed to copyUri2Cache return true.
            val copyGen = copyGeneration.get()
            // The target folder is waitingUploadCacheDir/<millis>_<uuid>/<parentLocalPath>, so
            // parentLocalPath a/b gives .../<millis>_<uuid>/a/b. Two picks with the same name
            // therefore never share a folder.
            fileLocal = UriUtils.copyUri2Cache(
                appContext,
                fileUri,
                File(
                    appStoragePaths.waitingUploadCacheDir(),
                    System.currentTimeMillis()
                        .toString() + "_" + UUID.randomUUID() + File.separator + parentLocalPath
                ).also { file ->
                    FileIoUtils.createOrExistsDir(file)
                }
            ) { copyGeneration.get() != copyGen }
            // The copy was abandoned by a generation change. The row, still keyed by the picked
            // uri, gets status 5 like other paused rows, and its localPath stays unset.
            if (copyGeneration.get() != copyGen) {
                uploadFileRepository.updateStatus(uid, fileUri.toString(), parentId, 5)
                return Pair(uploadFile, fileLocal)
            }
            uploadFile.localPath = fileLocal.path
            uploadFile.uriPath = Uri.fromFile(fileLocal).toString()
            // Moves the row's key from the picked uri to the copy's file uri. Until this write,
            // the preparing claim in addUploadFile keeps planners away from the row.
            uploadFileRepository.updateLocalPathAndUriPath(
                fileUri.toString(),
                Uri.fromFile(fileLocal).toString(),
                parentId,
                fileLocal.path,
                uid)
        } else {
            // The file is already in the cache, so the uri's own path is used as the local file
            // and nothing is copied.
            fileLocal = File(fileUri.path ?: "")
            uploadFile.localPath = fileLocal.path
            uploadFile.uriPath = Uri.fromFile(fileLocal).toString()
            val uid=uploadFile.userId?:""
            uploadFileRepository.updateLocalPathAndUriPath(
                fileUri.toString(),
                Uri.fromFile(fileLocal).toString(),
                parentId,
                fileLocal.path,
                uid)
        }
        return Pair(uploadFile, fileLocal)
    }

    /**
     * Same as addUploadFile, but any failure other than cancellation becomes a log line and null,
     * so one unreadable uri drops only itself.
     */
    private fun addUploadFileOrSkip(
        fileUri: Uri,
        parentId: String,
        fid: String,
        fromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
        cover: Boolean = false,
    ): Pair<UploadFile, File>? {
        return try {
            addUploadFile(
                fileUri = fileUri,
                parentId = parentId,
                fid = fid,
                fromUid = fromUid,
                parentPath = parentPath,
                parentLocalPath = parentLocalPath,
                cover = cover,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine still stops instead of being
            // treated as a skipped file.
            throw e
        } catch (e: Exception) {
            LogUtils.logD(TAG, "Add Task failed:" + e.message)
            null
        }
    }

    /**
     * 读取本地文件信息
     */
    private fun getFileTimestamps(uri: Uri): Pair<Long, Long> {
        val contentResolver = appContext.contentResolver
        val projection = arrayOf(
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.DATE_ADDED
        )
        // Returns the (added, modified) MediaStore values for the uri. Each stays 0 when the query
        // fails, finds no row or lacks the column, so a uri with neither column yields (0, 0).
        var createdTime = 0L
        var modifiedTime = 0L
        try {
            // Any exception from the resolver is swallowed below, and the zeros are returned.
            val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val modifiedIndex =
                        it.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
                    modifiedTime = if (modifiedIndex != -1) {
                        it.getLong(modifiedIndex)
                    } else {
                        0L
                    }
                    val createdIndex =
                        it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                    if (createdIndex != -1) {
                        createdTime = it.getLong(createdIndex)
                    }
                }
            }
        } catch (e: Exception) {
        }
        return Pair(createdTime, modifiedTime)
    }

    /**
     * Must run before any upload, pause or cancel call that reaches listener.
     */
    fun initListener(listener: UploadTask.UploadingTaskListener) {
        this.listener = listener
    }

    /**
     * Pauses one file. With skipProceedCallCount raised, the queue slot is released, the row set
     * to 5 and the UI told. startNextTask runs only after the counter drops, so the freed slot is
     * refilled once, outside the callbacks.
     */
    fun onPause(path: String, parentId: String) {
        skipProceedCallCount.incrementAndGet()
        try {
            uploadQueue.release(path, parentId)
            uploadFileRepository.updateStatus(path, parentId, 5)
            listener.onPause(path, parentId)
        } finally {
            skipProceedCallCount.decrementAndGet()
        }
        startNextTask()
    }

    /**
     * 改变文件的状态
     */
    fun stopUpload(path: String, parentId: String) {
        // Like onPause but stores 2 and reports a cancel. It does not call startNextTask, so the
        // freed slot stays empty until something else plans.
        skipProceedCallCount.incrementAndGet()
        try {
            uploadQueue.release(path, parentId)
            uploadFileRepository.updateStatus(path, parentId, 2)
            listener.onCancel(path, parentId)
        } finally {
            skipProceedCallCount.decrementAndGet()
        }
    }

    /**
     * 改变文件的状态,且停止掉正在上传的任务
     */
    fun cancelUpload(path: String, parentId: String, startNext: Boolean = true) {
        // Removes the row entirely. The cached copy is deleted first, while the row still holds
        // its localPath, and then the row is removed. startNext false lets the dialog's skip path
        // cancel without starting another upload before it decides what comes next.
        skipProceedCallCount.incrementAndGet()
        try {
            uploadQueue.release(path, parentId)
            uploadFileRepository.findUploadTask(path, parentId)?.also {
                if (!it.localPath.isNullOrBlank()) {
                    checkDeleteCacheFile(File(it.localPath))
                }
            }
            uploadFileRepository.remove(path, parentId)
            listener.onCancel(path, parentId)
        } finally {
            skipProceedCallCount.decrementAndGet()
        }
        if (startNext) startNextTask()
    }

    fun cancelUpload(list: List<UploadFile>) {
        skipProceedCallCount.incrementAndGet()
        // The counter is raised before launching, so planning is blocked from this call on. The
        // list itself is handled by cancelUploadTasks, which receives this coordinator.
        managerScope.launch {
            cancelUploadTasks(
                uploadFiles = list,
                uploadCoordinator = this@UploadCoordinator,
            )
        }
    }

    fun pauseForUserSwitch() {
        // Runs on the caller's thread, unlike pauseAll. Raising copyGeneration first makes any
        // cache copy in progress stop and mark its own row paused. Then every active task is
        // released, set to 5 and reported, the active set is cleared, and all rows still not
        // uploading are set to 5.
        copyGeneration.incrementAndGet()
        skipProceedCallCount.incrementAndGet()
        try {
            uploadQueue.snapshotActive().forEach { task ->
                val uri = task.activeTaskPath
                val parentId = task.activeTaskParentId
                task.release()
                uploadFileRepository.updateStatus(uri, parentId, 5)
                notifyPause(uri, parentId)
            }
            uploadQueue.clearActive(false)
            pauseCurrentUidNonFinishTasks()
            // 再次递增代数，使之前开始的复制失效，然后再暂停一遍
            copyGeneration.incrementAndGet()
            // queryNoUploading is read again after the second increment, so rows written between
            // the two passes are also set to 5.
            pauseCurrentUidNonFinishTasks()
        } finally {
            skipProceedCallCount.decrementAndGet()
        }
    }

    /**
     * 作用：挂起所有任务
     */
    fun pauseAll() {
        // Same steps as the start of pauseForUserSwitch, but in the background and without
        // touching copyGeneration. The counter is lowered only when the coroutine ends, keeping
        // planning blocked until every row is paused.
        skipProceedCallCount.incrementAndGet()
        managerScope.launch {
            try {
                // Each active task is released and its row set to 5 before clearActive(false)
                // empties the active set.
                uploadQueue.snapshotActive().forEach { task ->
                    val uri = task.activeTaskPath
                    val parentId = task.activeTaskParentId
                    task.release()
                    uploadFileRepository.updateStatus(uri, parentId, 5)
                    notifyPause(uri, parentId)
                }
                uploadQueue.clearActive(false)
                uploadFileRepository.queryNoUploading().forEach { file ->
                    pauseNonFinishUploadFileRow(file)
                }
            } finally {
                skipProceedCallCount.decrementAndGet()
            }
        }
    }

    /**
     * 作用：开始全部项
     */
    fun startAll() {
        // Sets every row from loadAll to 6, reports each one as waiting, and writes them in one
        // update. startNextTask is called only after the counter is lowered, so the planner sees
        // all rows waiting at once.
        skipProceedCallCount.incrementAndGet()
        managerScope.launch {
            try {
                val list = uploadFileRepository.loadAll()
                list.forEach { file ->
                    file.status = 6
                    listener.onWaiting(file.uriPath, file.parentId)
                }
                uploadFileRepository.updateFiles(list)
            } finally {
                skipProceedCallCount.decrementAndGet()
            }
            startNextTask()
        }
    }

    /**
     * 开始下一个队列文件任务
     */
    @Synchronized
    fun startNextTask(uploadFile: UploadFile? = null, cover: Boolean? = null) {
        // A request made while the counter is raised is dropped, not deferred; callers such as
        // onPause call again once they are done.
        if (skipProceedCallCount.get() > 0) return
        TransferChangeRefreshState.refresh()
        managerScope.launch {
            // The check repeats inside the coroutine because a pause or addTask may raise the
            // counter between launching and running.
            val callCount = skipProceedCallCount.get()
            if (callCount > 0) return@launch
            try {
                // planDispatch decides, from an optional row and cover flag, which rows to mark
                // waiting and which to prepare.
                uploadQueue.planDispatch(uploadFile, cover).forEach { dispatch ->
                    when (dispatch) {
                        is UploadQueue.Dispatch.MarkWaiting -> {
                            dispatch.file.status = 6
                            uploadFileRepository.updateFile(dispatch.file)
                            listener.onWaiting(dispatch.file.uriPath, dispatch.file.parentId)
                        }
                        is UploadQueue.Dispatch.BeginPrepare -> {
                            val upload = dispatch.file
                            // A row already active in the queue, or whose key is already in
                            // preparing (being stored or prepared), is skipped. Otherwise the add
                            // claims the key, and getFilePath's finally releases it.
                            if (uploadQueue.isActive(upload.uriPath.orEmpty(), upload.parentId) ||
                                !preparing.add(uploadQueue.taskKey(upload.uriPath.orEmpty(), upload.parentId))) return@forEach
                            // urisKey is the row's parent id as Long, the same key trackWaitingUri
                            // and showSelectDialog use. A non-numeric parentId throws here, and
                            // the catch below only logs it.
                            getFilePath(
                                Uri.parse(upload.uriPath), upload.parentId,
                                upload.shareFileId ?: "", upload.fromUid ?: "",
                                upload.parentPath, upload.parentLocalPath,
                                dispatch.cover, upload.parentId.toLong(),
                                upload.fileCreateTime, upload.fileModifiedTime
                            )
                            // The row is reported as started as soon as preparation is launched,
                            // before the file is ready to send.
                            listener.onStart(upload.uriPath, upload.parentId, upload.size, null)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure in planning or launching is only logged; no row is changed.
                logD(e.message ?: "")
            }
        }
    }

    /**
     * 加入待上传的任务
     */
    fun addUploadTask(
        uri: Uri,
        parentId: String,
        fid: String,
        fromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
        cover: Boolean = false
    ) {
        // A pick already stored under this uri and folder is passed straight to startNextTask. A
        // new pick is stored and copied first, and startNextTask gets null, so the planner chooses
        // from the stored rows. For example, re-adding after a single replace finds the existing
        // row and hands it on with cover true.
        managerScope.launch {
            val existing = uploadFileRepository.findUploadTask(uri.toString(), parentId)
            var needTransfer = existing
            if (needTransfer == null) {
                val added = addUploadFileOrSkip(
                    fileUri = uri,
                    parentId = parentId,
                    fid = fid,
                    fromUid = fromUid,
                    parentPath = parentPath,
                    parentLocalPath = parentLocalPath,
                    cover = cover,
                ) ?: return@launch
                // The folder's set is replaced, not extended, by one entry holding the copy's file
                // uri.
                synchronized(this@UploadCoordinator) {
                    urisMap[parentId.toLong()] = TreeSet(
                        arrayListOf(
                            UploadWaitingFile(
                                Uri.fromFile(added.second),
                                parentId,
                                fid,
                                fromUid,
                            )
                        )
                    )
                }
                UploadingListRefreshState.refresh()
                needTransfer = added.first
            }
            startNextTask(
                uploadFile = if (existing == null) null else needTransfer,
                cover = cover,
            )
        }
    }

    fun addUploadTask(
        uris: ArrayList<Uri>,
        paths: ArrayList<String>,
        parentId: String,
        fid: String,
        fromUid: String,
        parentPath: String?,
        cover: Boolean = false
    ) {
        managerScope.launch {
            // Batch add with a relative path per uri, done by addUploadFilesWithPaths in the
            // background.
            addUploadFilesWithPaths(
                uris = uris,
                coordinator = this@UploadCoordinator,
                parentId = parentId,
                fid = fid,
                fromUid = fromUid,
                parentPath = parentPath,
                paths = paths,
                cover = cover,
            )
        }
    }

    fun addUploadTask(
        uris: ArrayList<Uri>,
        parentId: String,
        fid: String,
        fromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
        cover: Boolean = false
    ) {
        managerScope.launch {
            // Batch add where all uris share one parentLocalPath; a null one is passed on as an
            // empty string.
            addUploadFiles(
                uris = uris,
                coordinator = this@UploadCoordinator,
                parentId = parentId,
                fid = fid,
                fromUid = fromUid,
                parentPath = parentPath,
                parentLocalPath = parentLocalPath.orEmpty(),
                cover = cover,
            )
        }
    }

    /**
     * Starts an upload or parks it. With no free slot the row goes back to 6 for a later plan.
     * Otherwise an UploadTask is built with this coordinator's dependencies and put in the queue
     * under the prepared uri and folder. The counter stays raised throughout, so callbacks fired
     * while the task is built cannot start more planning.
     */
    @Synchronized
    private fun addTask(
        uri: Uri,
        localPath: String?,
        parentId: String,
        thumb: String?,
        uploadFid: String,
        uploadFromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
        fileCreateTime: Long,
        fileModifiedTime: Long
    ) {
        skipProceedCallCount.incrementAndGet()
        // 判断是否可以上传，满足则上传，不满足则等待
        if (!uploadQueue.hasCapacity()) {
            try {
                uploadFileRepository.updateStatus(uri.toString(), parentId, 6)
                listener.onWaiting(uri.toString(), parentId)
            } finally {
                skipProceedCallCount.decrementAndGet()
            }
        } else {
            // Contexts are captured when the task is built, so the success maintenance uses the
            // contexts of that moment rather than those current when the upload ends.
            val mutationContext = fileListCacheMutationStore.captureContext()
            val albumMutationContext = uploadAlbumCacheCompletion.captureContext()
            val uploadTask = UploadTask(
                appContext, uri, localPath.orEmpty(), parentId, uploadFid,
                uploadFromUid, fileCreateTime, fileModifiedTime, thumb,
                parentPath, parentLocalPath,
                uploadFileRepository, uploadNetworkSupport, appStoragePaths, environment,
                deploymentEnvironmentReader,
                userProfileRefresher,
                outOfMemoryRouterPort,
                uploadActivityHostPort, toastPlatformPort,
                object : UploadTaskListener {
                    override fun onAddTask(path: String?, parentId: String?, uploadTask: UploadTask) {
                        // Lets the task register itself in the queue under the path it reports.
                        uploadQueue.put(path ?: "", parentId ?: "", uploadTask)
                    }

                    override fun onStart(
                        path: String?,
                        parentId: String?,
                        customParam: HashMap<String, Any>?
                    ) {
                        TransferChangeRefreshState.refresh()
                    }

                    override fun onProgress(uploadSize: Long, path: String?, parentId: String?, sizePerS: Long) {
                        listener.onProgress(uploadSize, sizePerS, path, parentId)
                    }

                    // Stores 4 for the row, reports the message, frees the slot when both keys are
                    // known, and plans again so the next waiting row can use the slot.
                    override fun onFailed(path: String?, parentId: String?, msg: String) {
                        uploadFileRepository.updateStatus(
                            path ?: "",
                            parentId ?: "",
                            4
                        )
                        listener.onFailed(path, parentId, msg)
                        if (path != null && parentId != null) {
                            uploadQueue.release(path, parentId)
                        }
                        TransferChangeRefreshState.refresh()
                        startNextTask()
                    }

                    override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {
                        listener.onThumbShow(path, parentId, thumb)
                    }

                    // Frees the queue slot and refreshes change state. Cache and album maintenance
                    // then run in the background with the contexts captured when the task was
                    // built.
                    override fun onUploadSuccess(path: String, parentId: String, parentPath: String?) {
                        listener.onUploadSuccess(path, parentId, parentPath)
                        uploadQueue.release(path, parentId)
                        TransferChangeRefreshState.refresh()
                        managerScope.launch {
                            onUploadSuccessMaintenance(
                                coordinator = this@UploadCoordinator,
                                mutationContext = mutationContext,
                                albumMutationContext = albumMutationContext,
                                parentId = parentId,
                            )
                        }
                    }

                    // Empty: pause reports to the UI come from the coordinator's own pause paths.
                    override fun onPause(path: String?, parentId: String?) {
                    }
                },
            )
            // The keys are the prepared uri string and the parent id, the same ones onFailed and
            // onUploadSuccess release.
            uploadQueue.put(uri.toString(), parentId, uploadTask)
            skipProceedCallCount.decrementAndGet()
        }
    }

    /**
     * Removes the first entry whose uri equals targetUri. The loop breaks right after the removal,
     * so the iterator is not advanced past the change.
     */
    internal fun removeFromPair(pair: TreeSet<UploadWaitingFile>, targetUri: Uri) {
        val iterator = pair.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            if (file.uri == targetUri) {
                pair.remove(file)
                break
            }
        }
    }

    private fun buildChooseUploadUiState(
        item: UploadWaitingFile,
        requestId: String = "",
    ): ChooseUploadFileUiState {
        // Builds what the conflict dialog shows. An image file gets a placeholder plus its path
        // for a preview. Other files get what getFileIcon returns: an Int is used as the icon,
        // while a String is passed along with a placeholder. requestId is empty for a new dialog
        // and the open dialog's id for an update.
        val file = UriUtils.uri2FileNormal(appContext, item.uri)
        val fileName = file.name
        if (isPicFile(fileName)) {
            return ChooseUploadFileUiState(
                requestId,
                fileName,
                getFilePlaceHolder(fileName),
                file.path,
            )
        }

        val imageResult = getFileIcon(fileName, "")
        return when (imageResult) {
            is Int -> ChooseUploadFileUiState(
                requestId,
                fileName,
                imageResult,
            )

            is String -> ChooseUploadFileUiState(
                requestId,
                fileName,
                getFilePlaceHolder(fileName),
                imageResult,
            )

            else -> ChooseUploadFileUiState(
                requestId,
                fileName,
                getFilePlaceHolder(fileName),
            )
        }
    }

    /**
     * Deletes only under the waiting cache. A file directly in that dir is deleted alone;
     * otherwise its parent folder goes. For example, waiting/x_y/f.jpg removes waiting/x_y, while
     * waiting/x_y/a/b/f.jpg removes only waiting/x_y/a/b. Paths outside the waiting dir are left
     * alone.
     */
    internal fun checkDeleteCacheFile(file: File) {
        if (file.path.startsWith(appStoragePaths.waitingUploadCacheDir())) {
            if (file.parentFile?.path == appStoragePaths.waitingUploadCacheDir()) {
                FileIoUtils.delete(file)
            } else {
                FileIoUtils.delete(file.parentFile)
            }
        }
    }

    internal fun dismissUploadDialog() {
        // Both dialog fields are reset before dismissing, so the showNextWaitingDialog launched
        // below sees no dialog open.
        activeUploadDialogRequestId = null
        dialogShow = false
        chooseUploadFileRouterPort.dismiss()
        // Posted to the main thread so the panel that made the choice has cleared its state and
        // closed before the next waiting conflict is shown.
        managerScope.launch(Dispatchers.Main) { showNextWaitingDialog() }
    }

    @Synchronized
    private fun showNextWaitingDialog() {
        // Pops the newest queued conflict first. The loop ends once showSelectDialog opens a
        // dialog. A conflict settled by a remembered folder choice, or dropped because no
        // FragmentActivity is on top, lets the loop go on to the next.
        while (!dialogShow && waitingStack.isNotEmpty()) {
            val next = waitingStack.pop()
            val (parentPath, parentLocalPath) = waitingPaths.pop()
            showSelectDialog(next, next.parentId.toLong(), parentPath, parentLocalPath)
        }
    }

    /**
     * 作用：检测是否可以开启上传，如果可以就开启线程获取文件完整信息
     */
    @Synchronized
    private fun getFilePath(
        uri: Uri,
        parentId: String,
        uploadFid: String,
        uploadFromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
        cover: Boolean = false,
        urisKey: Long = 0L,
        fileCreateTime: Long,
        fileModifiedTime: Long,
    ) {
        LogUtils.logD(TAG, uri.toString())
        // @Synchronized covers only the launch. Preparation runs in the coroutine without the
        // lock, and addTask, showSelectDialog and trackWaitingUri take it again.
        managerScope.launch {
            try {
                when (
                    val prepared = preparationPipeline.prepare(
                        fileUri = uri,
                        parentId = parentId,
                        fid = uploadFid,
                        fromUid = uploadFromUid,
                        parentPath = parentPath.orEmpty(),
                        parentLocalPath = parentLocalPath,
                        cover = cover,
                    )
                ) {
                    is UploadPreparationPipeline.Result.Ready -> {
                        // Ready: the prepared uri joins the folder's set, any thumbnail is saved
                        // and shown, and then addTask starts or parks the upload.
                        trackWaitingUri(urisKey, prepared.uri, parentId)
                        prepared.thumb?.let {
                            uploadFileRepository.updateThumb(prepared.path, parentId, it)
                            listener.onThumbShow(prepared.path, parentId, it)
                        }
                        addTask(
                            uri = prepared.uri,
                            localPath = prepared.filePath,
                            parentId = parentId,
                            thumb = prepared.thumb,
                            uploadFid = uploadFid,
                            uploadFromUid = uploadFromUid,
                            parentPath = parentPath,
                            parentLocalPath = parentLocalPath,
                            fileCreateTime = fileCreateTime,
                            fileModifiedTime = fileModifiedTime,
                        )
                    }

                    is UploadPreparationPipeline.Result.Conflict -> {
                        // Conflict: the uri is tracked like a ready one so the dialog's choices
                        // can find it. The failure notice is skipped when the folder already has a
                        // remembered choice, because showSelectDialog then settles the file
                        // without asking.
                        trackWaitingUri(urisKey, prepared.uri, parentId)
                        if (!fileActionMap.containsKey(parentId)) {
                            listener.onFailed(prepared.path, parentId, "File is exist")
                        }
                        showSelectDialog(
                            UploadWaitingFile(
                                uri = prepared.uri,
                                parentId = parentId,
                                shareUid = uploadFromUid,
                                shareFid = uploadFid,
                            ),
                            urisKey = urisKey,
                            parentPath = parentPath,
                            parentLocalPath = parentLocalPath,
                            update = false,
                        )
                    }

                    is UploadPreparationPipeline.Result.ResumedReady -> {
                        // Resumed: a row prepared earlier is reported started, with its name, size
                        // and thumbnail (empty when absent) in customParam, and is then handed to
                        // addTask. Unlike Ready, the uri is not added to the folder's set.
                        listener.onStart(
                            prepared.path,
                            parentId,
                            prepared.size,
                            hashMapOf(
                                "fileName" to prepared.fileName,
                                "size" to prepared.size,
                                "thumb" to (prepared.thumb ?: ""),
                            ),
                        )
                        addTask(
                            uri = prepared.uri,
                            localPath = prepared.localPath,
                            parentId = parentId,
                            thumb = prepared.thumb,
                            uploadFid = uploadFid,
                            uploadFromUid = uploadFromUid,
                            parentPath = parentPath,
                            parentLocalPath = parentLocalPath,
                            fileCreateTime = fileCreateTime,
                            fileModifiedTime = fileModifiedTime,
                        )
                    }

                    is UploadPreparationPipeline.Result.ResumedConflict -> {
                        // A resumed row in conflict reports failure with an empty message and goes
                        // to the dialog without being tracked, so showSelectDialog returns early
                        // unless the folder already has a set.
                        listener.onFailed(prepared.path, parentId, "")
                        showSelectDialog(
                            UploadWaitingFile(
                                uri = prepared.uri,
                                parentId = parentId,
                                shareUid = uploadFromUid,
                                shareFid = uploadFid,
                            ),
                            urisKey = urisKey,
                            parentPath = parentPath,
                            parentLocalPath = parentLocalPath,
                            update = false,
                        )
                    }

                    is UploadPreparationPipeline.Result.Failed -> {
                        // Each Failed flag drives one step: mark the row 4, report the message if
                        // it is not empty, show the out-of-memory screen or else a toast, pause
                        // everything, and plan again.
                        if (prepared.markFailed) {
                            uploadFileRepository.updateStatus(
                                prepared.path,
                                prepared.parentId,
                                4,
                            )
                        }
                        if (prepared.message.isNotEmpty()) {
                            listener.onFailed(prepared.path, prepared.parentId, prepared.message)
                        }
                        if (prepared.showOutOfMemory) {
                            // The screen is shown on the top activity when there is one, and on
                            // the application context otherwise.
                            outOfMemoryRouterPort.show(
                                uploadActivityHostPort.topActivity() ?: appContext,
                            )
                        } else {
                            prepared.toastMessage?.let(toastPlatformPort::showShort)
                        }
                        if (prepared.pauseAll) {
                            pauseAll()
                        }
                        if (prepared.startNext) {
                            startNextTask()
                        }
                    }

                    UploadPreparationPipeline.Result.NoOp -> Unit
                }
            } catch (throwable: Exception) {
                // An unexpected error is toasted and logged, any queue slot under the original uri
                // is freed, and failure is reported. The row's status is not changed here.
                toastPlatformPort.showShort("Upload failed:${throwable.message}")
                LogUtils.logD(
                    TAG,
                    "getFilePath failed fromUid=$uploadFromUid parentId=$parentId: ${throwable.message}",
                )
                uploadQueue.release(uri.toString(), parentId)
                listener.onFailed(uri.toString(), parentId, throwable.message ?: "")
            } finally {
                // Releases the claim taken in startNextTask's BeginPrepare branch, whatever the
                // result.
                preparing.remove(uploadQueue.taskKey(uri.toString(), parentId))
            }
        }
    }

    private fun notifyPause(uri: String?, parentId: String?) {
        // Skips the call when initListener has not run yet, since the bulk pause paths reach here.
        if (::listener.isInitialized) {
            listener.onPause(uri, parentId)
        }
    }

    private fun pauseCurrentUidNonFinishTasks() {
        uploadFileRepository.queryNoUploading().forEach(::pauseNonFinishUploadFileRow)
    }

    private fun pauseNonFinishUploadFileRow(file: UploadFile) {
        // Rows already at 5 are left alone and not reported again. A row with a uri is updated by
        // its key and needs a non-null parentId; a row without a uri is rewritten as a whole.
        if (file.status == 5) return
        val uri = file.uriPath
        val parentId = file.parentId
        if (!uri.isNullOrBlank()) {
            uploadFileRepository.updateStatus(uri, parentId!!, 5)
        } else {
            file.status = 5
            uploadFileRepository.updateFile(file)
        }
        notifyPause(uri, parentId)
    }

    @Synchronized
    private fun showSelectDialog(
        fileItem: UploadWaitingFile,
        urisKey: Long,
        parentPath: String?,
        parentLocalPath: String?,
        update: Boolean = false
    ) {
        // The folder's set is found from fileItem.parentId. Without one the method returns, and no
        // choice is made for this file.
        val pair = urisMap[fileItem.parentId.toLong()] ?: return
        // A remembered choice for the folder settles the file without a dialog. true re-adds it
        // with cover true; false cancels it and plans the next row.
        if (fileActionMap.containsKey(fileItem.parentId)) {
            removeFromPair(pair, fileItem.uri)
            if (fileActionMap[fileItem.parentId] == true) {
                addUploadTask(
                    fileItem.uri,
                    fileItem.parentId,
                    fileItem.shareFid,
                    fileItem.shareUid,
                    parentPath,
                    parentLocalPath,
                    true
                )
            } else {
                cancelUpload(fileItem.uri.toString(), fileItem.parentId)
            }
        } else if (dialogShow) {
            if (update) {
                val requestId = activeUploadDialogRequestId ?: return
                if (uploadActivityHostPort.topActivity() != null) {
                    chooseUploadFileRouterPort.updateFile(
                        buildChooseUploadUiState(
                            item = fileItem,
                            requestId = requestId,
                        )
                    )
                }
            } else {
                waitingStack.push(fileItem)
                waitingPaths.push(Pair(parentPath, parentLocalPath))
            }
        } else {
            // With no FragmentActivity on top, no dialog opens, nothing is queued and dialogShow
            // stays false.
            val activity = uploadActivityHostPort.topActivity() as? FragmentActivity ?: return
            dialogShow = true
            activeUploadDialogRequestId = chooseUploadFileRouterPort.show(
                context = activity,
                uiState = buildChooseUploadUiState(fileItem),
                onSkip = { useForAll ->
                    removeFromPair(pair, fileItem.uri)
                    cancelUpload(fileItem.uri.toString(), fileItem.parentId, false)
                    if (useForAll) {
                        // Skip for all: later conflicts in this folder are cancelled by the branch
                        // above, and updateCoversAndRefresh handles the rest of the set.
                        fileActionMap[fileItem.parentId] = false
                        managerScope.launch {
                            updateCoversAndRefresh(
                                uriSet = pair,
                                uploadCoordinator = this@UploadCoordinator,
                            )
                        }
                    } else {
                        // Single skip: the file was cancelled with startNext false, so planning
                        // starts here once the dialog closes.
                        dismissUploadDialog()
                        startNextTask()
                    }
                },
                onReplace = { useForAll ->
                    if (useForAll) {
                        // Replace for all: later conflicts in this folder are re-added with cover
                        // automatically, and runSelectDialogUpload gets the set and this file.
                        fileActionMap[fileItem.parentId] = true
                        managerScope.launch {
                            runSelectDialogUpload(
                                uris = pair,
                                coordinator = this@UploadCoordinator,
                                item = fileItem,
                                parentPath = parentPath,
                                localPath = parentLocalPath,
                            )
                        }
                    } else {
                        // Single replace: the row is marked to overwrite (cover 1) and re-added.
                        // addUploadTask finds the stored row and passes it to startNextTask with
                        // cover true.
                        dismissUploadDialog()
                        removeFromPair(pair, fileItem.uri)
                        uploadFileRepository.updateCover(
                            fileItem.uri.toString(),
                            fileItem.parentId,
                            1
                        )
                        addUploadTask(
                            fileItem.uri,
                            fileItem.parentId,
                            fileItem.shareFid.orEmpty(),
                            fileItem.shareUid.orEmpty(),
                            parentPath,
                            parentLocalPath,
                            true
                        )
                    }
                },
                onDismiss = {
                    dismissUploadDialog()
                }
            )
        }
    }

    @Synchronized
    private fun trackWaitingUri(urisKey: Long, uri: Uri, parentId: String) {
        // Adds the uri to the folder's set, creating the set when missing. The TreeSet keeps only
        // one of any entries that UploadWaitingFile's ordering compares as equal.
        if (urisMap.containsKey(urisKey)) {
            val pair = urisMap[urisKey]
            pair?.add(UploadWaitingFile(uri, parentId))
            return
        }
        val element = UploadWaitingFile(uri, parentId)
        val treeSet = TreeSet(arrayListOf(element))
        urisMap[urisKey] = treeSet
    }
}

/*
 * Queues local files for upload into remote folders and keeps at most maxUploadCount UploadTask
 * objects running at once. The addUploadTask overloads copy each source Uri into a cache folder,
 * record an UploadFile row through UploadFileHelper, group the copies in urisMap by parent id, and
 * then call startNextTask. startNextTask pulls waiting rows and hands each to getFilePath, which
 * checks for empty files, remote free space and remote name clashes, builds a thumbnail, and then
 * either calls addTask or passes the clash to showSelectDialog for a skip-or-replace choice.
 * Running tasks live in taskMap and pending preparation chains in disposableMap, both keyed by the
 * uri string followed by the parent id. Cancel, stop, pause and the task callbacks remove those
 * entries, and a finished or failed task calls startNextTask again. initListener must run before
 * anything that reports progress, because the listener is lateinit.
 */
package com.soltetec.diskpanda.utils.upload

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.longluo.ebookreader.libs.LibMobi
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.entity.Book
import com.soltetec.diskpanda.db.entity.UploadFile
import com.soltetec.diskpanda.event.TransferChangeEvent
import com.soltetec.diskpanda.livedata.RefreshUploadingListLiveData
import com.soltetec.diskpanda.livedata.StartUploadLiveData
import com.soltetec.diskpanda.model.FreeSpace
import com.soltetec.diskpanda.model.UploadWaitingFile
import com.soltetec.diskpanda.model.localBook.PdfFile
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.ConvertUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.ImageUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.localBook.EpubFile
import com.soltetec.diskpanda.utils.localBook.LocalBook
import com.soltetec.diskpanda.utils.localBook.UmdFile
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ChooseUploadFileDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Hashtable
import java.util.Stack
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban

/**
 * Singleton with a private constructor; callers reach it through instance, so every caller shares
 * the same maps, dialog state and listener.
 */
class UploadManager private constructor() {
    
    companion object {

        /**
         * Built on first access under a lock, so two threads asking at once still get one manager.
         */
        val instance: UploadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UploadManager()
        }

        /**
         * Read from SPStaticUtils once, when the companion is first initialised, with 1 as the
         * default. It is a var, so assigning it changes the limit used by later addTask and
         * startNextTask calls without reading preferences again.
         */
        var maxUploadCount: Int = SPStaticUtils.getInt("max_upload_count", 1)

        private const val TAG = "UploadManager"
    }

    /**
     * Accessing this before initListener has run throws UninitializedPropertyAccessException, so
     * initListener must come first.
     */
    private lateinit var listener: UploadTask.UploadingTaskListener
    private val taskMap = Hashtable<String, UploadTask>()

    /**
     * Subscription of each file's preparation chain, under the same key as taskMap, so cancel,
     * stop and pause can dispose it before any UploadTask exists.
     */
    private val disposableMap = Hashtable<String, Disposable>()

    /**
     * Clashing files that arrive while the choice dialog is already open. They are popped last-in
     * first-out once the user picks an action.
     */
    private val waitingStack = Stack<UploadWaitingFile>()
    private val skipProceedCallCount = AtomicInteger()

    /**
     * At most one dialog is open at a time; it is held here so the queued clashes can be shown in
     * it through updateFileInfo.
     */
    internal var selectDialog: ChooseUploadFileDialog? = null

    /**
     * Set to true just before the dialog is created, and back to false only after waitingStack has
     * been drained.
     */
    internal var dialogShow: Boolean = false

    /**
     * Per-parent-id choice stored when "apply to all" is ticked: true means replace, false means
     * skip. While a choice exists for a parent id, showSelectDialog acts on it without asking.
     */
    internal var fileActionMap = HashMap<String, Boolean>()

    /**
     * Sets of UploadWaitingFile keyed by the parent id converted to Long. String.toLong throws
     * NumberFormatException when a parent id is not numeric. TreeSet orders and deduplicates its
     * entries by UploadWaitingFile's natural ordering.
     */
    private var urisMap = HashMap<Long, TreeSet<UploadWaitingFile>>()

    @Synchronized
    private fun addTask(
        fileUri: Uri,
        filePath: String,
        parentId: String,
        thumb: String?,
        fid: String,
        fromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
        createTime: Long,
        modifiedTime: Long
    ) {
        skipProceedCallCount.incrementAndGet()
        //达到最大上传数，放到等待
        if (taskMap.size >= maxUploadCount) {
            UploadFileHelper.instance.updateStatus(
                fileUri.toString(),
                parentId,
                6
            )
            listener.onWaiting(fileUri.toString(), parentId)

            return
        }
        // Callback through which the UploadTask reports back. The success and failure handlers
        // each release the task, remove it under the key built from the path and parent id it
        // reports, post a change event and start the next task. The key only matches if the task
        // reports the same uri string used when it was stored.
        val callback = object : UploadManagerListener {
            override fun onStart(
                path: String?,
                parentId: String?,
                customParam: HashMap<String, Any>?
            ) {
                EventBus.getDefault().post(TransferChangeEvent())
            }

            // The listener is told first, then the slot is freed; startNextTask runs last so that
            // the freed slot counts in its limit check.
            override fun onUploadSuccess(path: String, parentId: String, parentPath: String?) {
                listener.onUploadSuccess(path, parentId, parentPath)
                val task = taskMap[path + parentId]
                task?.release()
                taskMap.remove(path + parentId)
                EventBus.getDefault().post(TransferChangeEvent())
                startNextTask()
            }

            override fun onProgress(
                uploadSize: Long,
                path: String?,
                parentId: String?,
                sizePerS: Long
            ) {
                listener.onProgress(uploadSize, sizePerS, path, parentId)
            }

            override fun onFailed(path: String?, parentId: String?, msg: String) {
                // Status 4 is written before the listener is told. A null path or parent id
                // becomes an empty string for the database update, while the taskMap key below
                // uses Kotlin's nullable plus, which turns null into the text "null".
                UploadFileHelper.instance.updateStatus(
                    path ?: "",
                    parentId ?: "",
                    4
                )
                listener.onFailed(path, parentId, msg)
                val task = taskMap[path + parentId]
                task?.release()
                taskMap.remove(path + parentId)
                EventBus.getDefault().post(TransferChangeEvent())
                startNextTask()
            }

            override fun onPause(path: String?, parentId: String?) {

            }

            override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {
                listener.onThumbShow(path, parentId, thumb)
            }

            // Lets an UploadTask register itself under its own key; a registration from here
            // replaces any entry already stored under that key.
            override fun onAddTask(path: String?, parentId: String?, uploadTask: UploadTask) {
                taskMap[path + parentId] = uploadTask
            }
        }
        val task = UploadTask(
            fileUri, filePath, parentId, fid, fromUid, createTime, modifiedTime, thumb,
            parentPath, parentLocalPath, callback
        )
        // Stored after construction. If the task has already called onAddTask with the same key,
        // this stores the same object again.
        taskMap[fileUri.toString() + parentId] = task
        skipProceedCallCount.decrementAndGet()

    }


    /**
     * Records one file and makes a private copy of it. The row is inserted with status 6 and the
     * original uri first; the content is then copied into the cache, and the row is updated to
     * point at the copy. The update finds the row by the original uri string, so the insert has to
     * happen before uriPath is overwritten. Returns the row, which now holds the copy's paths, and
     * the copied File.
     */
    private fun addUploadFile(
        fileUri: Uri,
        parentId: String,
        shareFileId: String,
        shareUid: String,
        parentPath: String?,
        parentLocalPath: String?,
        cover: Boolean = false
    ): Pair<UploadFile, File> {
        // Both values stay 0 when the uri has no MediaStore date columns.
        val (createTime, modifiedTime) = getFileTimestamps(fileUri)
        val uploadFile = UploadFile()
        uploadFile.uriPath = fileUri.toString()
        uploadFile.status = 6
        uploadFile.parentId = parentId
        uploadFile.parentLocalPath = parentLocalPath
        uploadFile.cover = if (cover) 1 else 0
        uploadFile.fileCreateTime = createTime
        uploadFile.fileModifiedTime = modifiedTime
        uploadFile.shareFileId = shareFileId
        uploadFile.fromUid = shareUid
        uploadFile.addTime = System.currentTimeMillis()
        uploadFile.parentPath = parentPath
        uploadFile.userId = UserDataHelper.instance.getOriUid()

        // Name and size are read from the source uri, before the copy is made.
        val pair = UriUtils.getNameAndSize(fileUri)
        uploadFile.fileName = pair.first
        uploadFile.size = pair.second
        UploadFileHelper.instance.addUploadTask(uploadFile)

        // Each call gets its own folder named by the current millisecond and a random id, with the
        // local sub-path below it, so two files with the same name in one batch do not overwrite
        // each other. For example, 1700000000000_<id>/photos/a.jpg.
        val cacheFileParent =
            File(
                Constant.WAITING_UPLOAD_CACHE_DIR,
                "${System.currentTimeMillis()}_${UUID.randomUUID()}${File.separator}$parentLocalPath"
            )
        // The nested folder must exist before the copy is written. A null parentLocalPath goes
        // into the template above as the text "null".
        FileUtils.createOrExistsDir(cacheFileParent)
        //拷贝文件
        val uriPathFile = UriUtils.copyUri2Cache(fileUri, cacheFileParent)
        // The returned row is changed in memory as well, so the caller sees the same paths as the
        // database.
        uploadFile.localPath = uriPathFile.path
        uploadFile.uriPath = Uri.fromFile(uriPathFile).toString()
        UploadFileHelper.instance.updateLocalPathAndUriPath(
            fileUri.toString(),
            Uri.fromFile(uriPathFile).toString(),
            parentId,
            uriPathFile.path
        )
        return Pair(uploadFile, uriPathFile)
    }


    /**
     * Deletes only paths that contain WAITING_UPLOAD_CACHE_DIR, so a user's original file
     * elsewhere is never touched. A copy inside a sub-folder takes its parent folder with it, for
     * example cache/1700_id/photos/a.jpg removes cache/1700_id/photos. A copy lying directly in
     * the cache folder, as made by getFilePath, is deleted alone.
     */
    private fun checkDeleteCacheFile(uriPathFile: File) {
        if (uriPathFile.path.contains(Constant.WAITING_UPLOAD_CACHE_DIR) && uriPathFile.parentFile?.path != Constant.WAITING_UPLOAD_CACHE_DIR
        ) {
            FileUtils.delete(uriPathFile.parentFile)
        } else if (uriPathFile.path.contains(Constant.WAITING_UPLOAD_CACHE_DIR)) {
            FileUtils.delete(uriPathFile)
        }
    }

    /**
     * Prepares a queued row for upload. The lock covers only building and subscribing the Rx
     * chain; the steps run later on the schedulers set by rxSchedulerHelper. A row with a blank
     * fid goes through the full preparation. A row with a fid only gets the remote name check.
     * When no row is found, nothing happens.
     */
    @Synchronized
    private fun getFilePath(
        fileUri: Uri,
        parentId: String,
        fid: String,
        fromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
        cover: Boolean = false,
        urisKey: Long = 0L,
        createTime: Long,
        modifiedTime: Long
    ) {
        LogUtils.logD(TAG, fileUri.toString())
        // These are vars because the chain may swap in a cache copy; every step after the copy
        // reads the copy's uri and path.
        var uri = fileUri
        var uriPath = uri.toString()
        val uploadTask = UploadFileHelper.instance.findUploadTask(uriPath, parentId)
        // Filled in by the thumbnail step and passed to addTask.
        var thumb: String? = ""
        if (uploadTask != null && uploadTask.fid.isNullOrBlank()) {
            // Set by the thumbnail step to the file actually uploaded. The chain below runs copy,
            // empty check, free-space query, name-clash query and thumbnail in order. Any step
            // that returns Observable.empty ends the chain without onNext, so neither addTask nor
            // the dialog runs. Errors show a toast, drop the map entries and report the failure
            // under the original fileUri.
            var filePath = ""
            //准备文件：缓存拷贝、空文件、空间与重名检查、缩略图，然后加入上传任务
            Observable.just(uri)
                .flatMap { source ->
                    val localFile = UriUtils.uri2FileNormal(uri)
                    val size: Long
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (localFile != null && (uriPath.startsWith("file://") ||
                                    localFile.parentFile?.path == File(Constant.WAITING_UPLOAD_CACHE_DIR).path)
                        ) {
                            return@flatMap Observable.just(localFile)
                        }
                        size = uploadTask.size
                    } else {
                        if (localFile != null) {
                            return@flatMap Observable.just(localFile)
                        }
                        size = UriUtils.getNameAndSize(uri).second
                    }
                    // Copies only when the file is smaller than the free space on the device.
                    // Otherwise a toast is shown, and the empty result leaves the row's status as
                    // it was.
                    if (size < FileUtils.getAvailSize(MyApplication.context)) {
                        val cacheFile = UriUtils.copyUri2Cache(source, File(Constant.WAITING_UPLOAD_CACHE_DIR))
                        val cacheUri = Uri.fromFile(cacheFile)
                        uri = cacheUri
                        uriPath = cacheUri.toString()
                        return@flatMap Observable.just(cacheFile)
                    }
                    ToastUtils.showShort("No enough space")
                    Observable.empty<File>()
                }.flatMap { file ->
                    synchronized(this@UploadManager) {
                        // Registers the file in the set for urisKey, creating the set on first
                        // use. This is done under the manager's lock because the addUploadTask
                        // overloads replace these sets from other threads.
                        if (urisMap.containsKey(urisKey)) {
                            urisMap[urisKey]?.add(UploadWaitingFile(uri, parentId))
                        } else {
                            urisMap[urisKey] = TreeSet(arrayListOf(UploadWaitingFile(uri, parentId)))
                        }
                    }
                    // A zero-length file is marked with status 4, its own chain is disposed, the
                    // next task is started and the failure is reported. It never reaches the
                    // server checks.
                    if (file.length() == 0L) {
                        UploadFileHelper.instance.updateStatus(uriPath, parentId, 4)
                        disposableMap[uriPath + parentId]?.dispose()
                        disposableMap.remove(uriPath + parentId)
                        startNextTask()
                        listener.onFailed(uriPath, parentId, "This file is empty")
                        return@flatMap Observable.empty<File>()
                    }
                    Observable.just(file)
                }.flatMap { file ->
                    Api.queryUserSpace(fromUid).request()
                        .compose(RxUtils.rxTranslate2Bean(FreeSpace::class.java))
                        .map {
                            // free_space is compared directly with file.length(); true in the pair
                            // means there is room.
                            if (it.free_space < file.length()) {
                                Pair(false, file)
                            } else {
                                Pair(true, file)
                            }
                        }
                }.flatMap {
                    if (it.first) {
                        return@flatMap Observable.just(it.second)
                    }
                    // A shortage pauses every running and queued upload through pauseAll, not only
                    // this file.
                    listener.onFailed(uriPath, parentId, "Not enough storage space")
                    ToastUtils.showShort("Not enough storage space")
                    pauseAll()
                    Observable.empty<File>()
                }.flatMap { file ->
                    if (cover) {
                        return@flatMap Observable.just(Pair(false, file))
                    }
                    // When a local sub-path is known, the clash is checked by that path; otherwise
                    // by the name alone in the parent folder.
                    if (!parentLocalPath.isNullOrBlank()) {
                        var remotePath = parentPath
                        if (remotePath != null) {
                            if (remotePath.getOrNull(0) == '/') {
                                remotePath = remotePath.removeRange(0, 1)
                            }
                            if (remotePath.getOrNull(remotePath.length - 1) == '/') {
                                remotePath.removeRange(remotePath.length - 1, remotePath.length)
                            }
                        }
                        // One leading and one trailing slash are trimmed before the query, for
                        // example "/photos/trip/" becomes "photos/trip".
                        var localPath: String = parentLocalPath
                        if (localPath.getOrNull(0) == '/') {
                            localPath = localPath.removeRange(0, 1)
                        }
                        if (localPath.getOrNull(localPath.length - 1) == '/') {
                            localPath = localPath.removeRange(localPath.length - 1, localPath.length)
                        }
                        return@flatMap Api.checkFileExistByPath(parentId, fromUid, file.name, localPath).request()
                            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                            .map {
                                // Only an Int value of 1 counts as a clash; a missing key or any
                                // other number does not. A value of another type makes the cast
                                // throw, and the chain goes to onError.
                                val exists = it["exists"] as Int?
                                if (exists == null || exists != 1) {
                                    Pair(false, file)
                                } else {
                                    Pair(true, file)
                                }
                            }
                    }
                    Api.checkFileExist(parentId, fromUid, file.name).request()
                        .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                        .map {
                            val exists = it["exists"] as Int?
                            if (exists == null || exists != 1) {
                                Pair(false, file)
                            } else {
                                Pair(true, file)
                            }
                        }
                }.map {
                    // Drops the file on a clash, so the next step can tell the two cases apart
                    // from the pair alone.
                    if (it.first) {
                        Pair<Boolean, File?>(true, null)
                    } else {
                        Pair<Boolean, File?>(false, it.second)
                    }
                }.flatMap {
                    // On a clash, no thumbnail is made and an empty path travels on.
                    if (it.first) {
                        return@flatMap Observable.just(Pair(it.first, ""))
                    }
                    // With no clash, the path to upload is recorded and the thumbnail is built;
                    // the thumbnail observable emits "" instead of failing.
                    filePath = it.second!!.path
                    getFileThumbObservable(it.second!!).map { thumbPath -> Pair(false, thumbPath) }
                }.map {
                    // Reduces the result to the clash flag. A non-blank thumbnail is saved to the
                    // row and shown before the decision is made.
                    if (it.first) {
                        true
                    } else {
                        thumb = it.second
                        if (!it.second.isNullOrBlank()) {
                            UploadFileHelper.instance.updateThumb(uriPath, parentId, it.second)
                            listener.onThumbShow(uriPath, parentId, it.second)
                        }
                        false
                    }
                }.compose(RxUtils.rxSchedulerHelper())
                .subscribeTo(
                    onError = {
                        ToastUtils.showShort("Upload failed:${it.message}")
                        LogUtils.logD(TAG, "Upload failed:${it.message}")
                        disposableMap[uriPath + parentId]?.dispose()
                        disposableMap.remove(uriPath + parentId)
                        taskMap.remove(uriPath + parentId)
                        listener.onFailed(fileUri.toString(), parentId, it.message ?: "")
                    },
                    onSubscribe = {
                        disposableMap[uriPath + parentId] = it
                    },
                    onNext = { exists ->
                        if (exists) {
                            // Without a stored apply-all choice the clash is reported as a failure
                            // first; with one, showSelectDialog acts on it without a message.
                            if (!fileActionMap.containsKey(parentId)) {
                                listener.onFailed(uriPath, parentId, "File is exist")
                            }
                            // The dialog item carries the possibly copied uri, so the file that is
                            // skipped or replaced is the one being prepared.
                            showSelectDialog(
                                UploadWaitingFile(uri, parentId, fromUid, fid),
                                urisKey,
                                parentPath,
                                parentLocalPath
                            )
                        } else {
                            // No clash: the task starts, or waits if the limit has been reached in
                            // the meantime, with the prepared uri and path.
                            addTask(
                                uri,
                                filePath,
                                parentId,
                                thumb,
                                fid,
                                fromUid,
                                parentPath,
                                parentLocalPath,
                                createTime,
                                modifiedTime
                            )
                        }
                    }
                )
            return
        }
        // A row that already has a fid skips copying and the space and empty checks, and reuses
        // the stored localPath and thumbnail.
        if (uploadTask != null) {
            //检查目标目录是否已存在同名文件
            Api.checkFileExist(parentId, fromUid, uploadTask.fileName).request()
                .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                .compose(RxUtils.rxSchedulerHelper()).subscribeTo(
                    onError = {
                        ToastUtils.showShort("Upload failed:${it.message}")
                        listener.onFailed(uriPath, parentId, it.message ?: "")
                    },
                    onSubscribe = {
                        disposableMap[uriPath + parentId] = it
                    },
                    onNext = {
                        val exists = it["exists"] as Int?
                        if (exists == null || exists != 1) {
                            // onStart is sent here, before addTask, with the length of the stored
                            // local file; the stored name, size and thumbnail go in the custom
                            // map.
                            thumb = uploadTask.thumb
                            listener.onStart(
                                uriPath,
                                parentId,
                                File(uploadTask.localPath).length(),
                                hashMapOf(
                                    "fileName" to uploadTask.fileName,
                                    "size" to uploadTask.size,
                                    "thumb" to (thumb ?: "")
                                )
                            )
                            // The stored localPath is the file to upload on this branch.
                            addTask(
                                uri,
                                uploadTask.localPath,
                                parentId,
                                thumb,
                                fid,
                                fromUid,
                                parentPath,
                                parentLocalPath,
                                createTime,
                                modifiedTime
                            )
                        } else {
                            // A clash is reported with an empty message and then handed to the
                            // dialog, as in the other branch.
                            listener.onFailed(uriPath, parentId, "")
                            showSelectDialog(
                                UploadWaitingFile(uri, parentId, fromUid, fid),
                                urisKey,
                                parentPath,
                                parentLocalPath
                            )
                        }
                    }
                )
        }
    }

    /**
     * Returns a thumbnail path for a file, or "" when none can be made. The when branches are
     * tried in order and the first match wins. Every branch except the last ends with
     * onErrorResumeNext returning "", so a thumbnail failure never fails the upload chain. The
     * image and video branches block on Glide submit().get() and Luban get(), so the observable
     * must be subscribed off the main thread.
     */
    private fun getFileThumbObservable(it: File): Observable<String> {
        val fileType = FileUtils.getFileExtension(it)
        return when {
            // Pictures: ico files are used as they are, HEIC files are decoded by Glide, and
            // everything else is compressed by Luban.
            CommonUtils.isPicFile(it.path) -> {
                Observable.just(it).map { pic ->
                    val fileSuffix = FileUtils.getFileExtension(pic.name)
                    // An ico file is its own thumbnail, with no compression.
                    if ("ico".equals(fileSuffix, true)) {
                        return@map pic.path
                    }
                    // HEIC is decoded into a 500 by 500 centre-cropped bitmap and written into
                    // DIR_CACHE under the source file's name.
                    if ("HEIC".equals(fileSuffix, true)) {
                        return@map Glide.with(MyApplication.context)
                            .asBitmap()
                            .load(pic)
                            .centerCrop()
                            .submit(500, 500)
                            .get()
                            .run {
                                val tempPath =
                                    "${Constant.DIR_CACHE}${File.separator}${FileUtils.getFileName(pic)}"
                                ConvertUtils.bitmap2File(tempPath, this)
                                tempPath
                            }
                    }
                    var result = ""
                    // Luban writes a compressed copy into DIR_CACHE; when it returns no file,
                    // result stays "".
                    Luban.with(MyApplication.context)
                        .load(pic)
                        .setTargetDir(Constant.DIR_CACHE)
                        .get().run {
                            if (isEmpty()) return@run
                            val file = this[0]
                            //小于 2M
                            if (file.length() < 2 * 1024 * 1024) {
                                // Under 2 * 1024 * 1024 = 2097152 bytes, the compressed copy is
                                // used as it is.
                                result = file.path
                            } else {
                                // Otherwise the image is redrawn 500 wide with its proportions
                                // kept.
                                val mSize = FileUtils.getImgSize(file)
                                val width = mSize[0]
                                val height = mSize[1]
                                //高
                                val imgHeight = if (
                                    height == -1 || width == -1
                                ) {
                                    500
                                } else {
                                    // For example, 4000 by 3000 gives 500 * 3000 / 4000 = 375 in
                                    // integer division. An unknown size (-1) gives 500 by 500. A
                                    // width of 0 throws ArithmeticException, which ends in the ""
                                    // fallback.
                                    500 * height / width
                                }
                                // Glide decodes the original picture, not Luban's output, at the
                                // computed size.
                                Glide.with(MyApplication.context)
                                    .asBitmap()
                                    .load(pic)
                                    .centerCrop()
                                    .submit(500, imgHeight)
                                    .get()
                                    .run {
                                        if (this == null) return@run
                                        val tempPath =
                                            "${Constant.DIR_CACHE}${File.separator}${FileUtils.getFileName(pic)}"
                                        if (ConvertUtils.bitmap2File(tempPath, this)) {
                                            val tempFile = File(tempPath)
                                            //仍然大于 2M
                                            if (tempFile.length() < 2 * 1024 * 1024) {
                                                // Kept only when the redrawn file is under 2097152
                                                // bytes; otherwise result stays "".
                                                result = tempPath
                                            }
                                        }
                                    }
                            }
                        }
                    result
                }.onErrorResumeNext { _: Throwable ->
                    Observable.just("")
                }
            }
            // PDF: a Book for the file is passed to PdfFile.upBookInfo, and the path
            // LocalBook.getCoverPath gives for the file is returned. No Book row is inserted on
            // this branch.
            CommonUtils.isPdf(it.path) -> {
                Observable.just("").map { _ ->
                    val book = Book(
                        bookUrl = it.path,
                        name = it.name,
                        coverUrl = LocalBook.getCoverPath(it.path),
                        type = 256
                    )
                    // Any exception here, including in the cover lookup, leads to "".
                    PdfFile.upBookInfo(book)
                    LocalBook.getCoverPath(it.path)
                }.onErrorResumeNext { _: Throwable ->
                    Observable.just("")
                }

            }
            // Mobi: LibMobi converts the file to an epub in DIR_READ_IMG_CACHE, then the epub's
            // cover path is returned and a Book row for the epub is inserted. The inner try
            // already turns exceptions into "".
            CommonUtils.isMobiFile(it.path) -> {
                Observable.just("").map { _ ->
                    //通过LibMobi转换成epub然后读取封面路径
                    try {
                        // Named after the source without its extension, for example book.mobi
                        // becomes book.epub.
                        val epubFile = File(
                            Constant.DIR_READ_IMG_CACHE,
                            FileUtils.getFileNameNoExtension(it) + ".epub"
                        )
                        // A leftover epub with the same name is removed before converting.
                        if (epubFile.exists()) {
                            epubFile.delete()
                        }
                        val tempPath = epubFile.path + epubFile.name
                        File(tempPath).deleteOnExit()
                        // Conversion writes to the epub path chosen above; the Book below
                        // describes that epub, not the mobi file.
                        LibMobi.convertToEpub(it.path, epubFile.path)
                        FileUtils.rename(
                            tempPath,
                            FileUtils.getFileNameNoExtension(it) + ".epub"
                        )
                        val path = epubFile.path
                        val name = epubFile.name
                        // The cover path is computed once for the Book and again as the return
                        // value; upBookInfo and the insert run inside also, after the path has
                        // been obtained.
                        val book = Book(
                            bookUrl = path,
                            name = name,
                            coverUrl = LocalBook.getCoverPath(epubFile.path),
                            type = 256
                        )
                        LocalBook.getCoverPath(epubFile.path).also {
                            EpubFile.upBookInfo(book)
                            appDb.bookDao.insert(book)
                        }
                    } catch (e: Exception) {
                        ""
                    }
                }.onErrorResumeNext { _: Throwable ->
                    Observable.just("")
                }
            }
            // AZW3 and AZW follow the mobi steps, but without an inner try; exceptions reach
            // onErrorResumeNext and become "".
            CommonUtils.isAzw3File(it.path) || CommonUtils.isAzwFile(it.path) -> {
                Observable.just("").map { _ ->
                    //通过LibMobi转换成epub然后读取封面路径
                    val epubFile = File(
                        Constant.DIR_READ_IMG_CACHE,
                        FileUtils.getFileNameNoExtension(it) + ".epub"
                    )
                    if (epubFile.exists()) {
                        epubFile.delete()
                    }
                    val tempPath = epubFile.path + epubFile.name
                    File(tempPath).deleteOnExit()
                    LibMobi.convertToEpub(it.path, epubFile.path)
                    FileUtils.rename(
                        tempPath,
                        FileUtils.getFileNameNoExtension(it) + ".epub"
                    )
                    val path = epubFile.path
                    val name = epubFile.name
                    val book = Book(
                        bookUrl = path,
                        name = name,
                        coverUrl = LocalBook.getCoverPath(epubFile.path),
                        type = 256
                    )
                    LocalBook.getCoverPath(epubFile.path).also {
                        EpubFile.upBookInfo(book)
                        appDb.bookDao.insert(book)
                    }
                }.onErrorResumeNext { _: Throwable ->
                    Observable.just("")
                }
            }
            // UMD: the cover path is taken before UmdFile.upBookInfo runs; the Book row is
            // inserted and the path returned.
            CommonUtils.isUmdFile(it.path) -> {
                Observable.just("").map { _ ->
                    val coverPath = LocalBook.getCoverPath(it.path)
                    val book = Book(
                        bookUrl = it.path,
                        name = it.name,
                        coverUrl = coverPath,
                        type = 256
                    )
                    UmdFile.upBookInfo(book)
                    appDb.bookDao.insert(book)
                    coverPath
                }.onErrorResumeNext { _: Throwable ->
                    Observable.just("")
                }
            }
            // EPUB: same steps as UMD, using EpubFile.upBookInfo on the file itself.
            CommonUtils.isEpubFile(it.path) -> {
                Observable.just("").map { _ ->
                    val coverPath = LocalBook.getCoverPath(it.path)
                    val book = Book(
                        bookUrl = it.path,
                        name = it.name,
                        coverUrl = coverPath,
                        type = 256
                    )
                    EpubFile.upBookInfo(book)
                    appDb.bookDao.insert(book)
                    coverPath
                }.onErrorResumeNext { _: Throwable ->
                    Observable.just("")
                }
            }
            // Video: Glide loads a frame at full size, and it is scaled to 500 wide with its
            // proportions kept, for example 1920 by 1080 gives 500 * 1080 / 1920 = 281. A zero
            // width or height falls back to 500.
            CommonUtils.isVideoFile(it.path) -> {
                Observable.just(it).map { video ->
                    val bitmap = Glide.with(MyApplication.context)
                        .asBitmap()
                        .load(it)
                        .centerCrop()
                        .submit()
                        .get()
                    // The last argument passed to compressBySampleSize is true.
                    val resizedBitmap = ImageUtils.compressBySampleSize(
                        bitmap, 500,
                        if (bitmap.width != 0 && bitmap.height != 0) {
                            500 * bitmap.height / bitmap.width
                        } else {
                            500
                        }, true
                    )
                    if (resizedBitmap != null) {
                        val tempPath =
                            "${Constant.DIR_CACHE}${File.separator}${FileUtils.getFileNameNoExtension(video)}.jpg"
                        if (ConvertUtils.bitmap2File(tempPath, resizedBitmap)) {
                            // Written as <name>.jpg in DIR_CACHE, and dropped when it is 2097152
                            // bytes or larger.
                            return@map if (File(tempPath).length() >= 2 * 1024 * 1024) {
                                ""
                            } else {
                                tempPath
                            }
                        }
                    }
                    ""
                }.onErrorResumeNext { _: Throwable ->
                    Observable.just("")
                }

            }
            "apk".equals(fileType, true) -> {
                // APK: the package icon is drawn to <name>_icon.png in DIR_CACHE.
                Observable.just(it).map { file ->
                    val path = "${Constant.DIR_CACHE}${File.separator}${FileUtils.getFileNameNoExtension(file)}_icon.png"
                    ConvertUtils.drawable2File(
                        path,
                        CommonUtils.getApkIcon(
                            it.path,
                            MyApplication.context
                        )
                    )
                    // Success is judged by whether the file now exists, not by drawable2File's
                    // return value.
                    if (File(path).exists()) {
                        path
                    } else {
                        ""
                    }
                }.onErrorResumeNext { _: Throwable ->
                    Observable.just("")
                }
            }
            else -> {
                // Any other type gets no thumbnail.
                return Observable.just("")
            }
        }
    }

    /**
     * Reads DATE_ADDED as the creation time and DATE_MODIFIED from MediaStore; MediaStore stores
     * both in seconds since the epoch. A null cursor, an empty cursor, a missing column or any
     * exception leaves the affected value at 0. The pair order (create, modified) matches the
     * destructuring in addUploadFile.
     */
    private fun getFileTimestamps(uri: Uri): Pair<Long, Long> {
        var createTime = 0L
        var modifiedTime = 0L
        
        try {
            val contentResolver: ContentResolver = MyApplication.context.contentResolver
            val projection = arrayOf(
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.DATE_ADDED
            )
            contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val modifiedIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
                    if (modifiedIndex != -1) {
                        modifiedTime = cursor.getLong(modifiedIndex)
                    }
                    
                    val createdIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                    if (createdIndex != -1) {
                        createTime = cursor.getLong(createdIndex)
                    }
                }
            }
        } catch (e: Exception) {
            // If we can't get timestamps, return 0
        }
        
        return Pair(createTime, modifiedTime)
    }

    /**
     * Removes the first entry whose uri matches. The loop stops right after removing, so the
     * iterator is never advanced over a changed set.
     */
    internal fun removeFromPair(set: TreeSet<UploadWaitingFile>, uri: Uri) {
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            if (file.uri == uri) {
                set.remove(file)
                break
            }
        }
    }

    /**
     * Resolves a name clash. The set is looked up by the item's parent id, not by urisKey, and the
     * method returns when there is none. A stored apply-all choice is acted on directly. If a
     * dialog is already open, the item is queued, or shown in it when updateInfo is true.
     * Otherwise a new dialog opens on the top FragmentActivity; if the top is not a
     * FragmentActivity, nothing happens and the item is not queued.
     */
    @Synchronized
    private fun showSelectDialog(
        item: UploadWaitingFile,
        urisKey: Long,
        parentPath: String?,
        localPath: String?,
        updateInfo: Boolean = false
    ) {
        val set = urisMap[item.parentId.toLong()] ?: return
        if (fileActionMap.containsKey(item.parentId)) {
            //已选择"应用到全部"，直接按之前的选择处理
            removeFromPair(set, item.uri)
            // Replace goes back through addUploadTask with cover true. The row already exists, so
            // startNextTask retries it directly and getFilePath skips the clash check.
            if (fileActionMap[item.parentId] == true) {
                addUploadTask(item.uri, item.parentId, item.shareFid, item.shareUid, parentPath, localPath, true)
            } else {
                // Skip cancels without starting the next task, deleting the row and its cache
                // copy.
                cancelUpload(item.uri.toString(), item.parentId, false)
            }
        } else if (dialogShow) {
            if (updateInfo) {
                selectDialog?.updateFileInfo(item)
            } else {
                waitingStack.push(item)
            }
        } else {
            // The dialog needs a FragmentActivity, so the application context is not enough here.
            val topActivityOrApp: Context = ActivityUtils.getTopActivityOrApp()
            if (topActivityOrApp is FragmentActivity) {
                dialogShow = true
                selectDialog = ChooseUploadFileDialog(
                    topActivityOrApp,
                    item,
                    object : ChooseUploadFileDialog.FileUploadActionListener {
                        // Both buttons lead to onChoose, differing only in the cover flag.
                        override fun skipFile(applyAll: Boolean, item: UploadWaitingFile) = onChoose(item, false, applyAll)
                        override fun replaceFile(applyAll: Boolean, item: UploadWaitingFile) = onChoose(item, true, applyAll)
                        fun onChoose(file: UploadWaitingFile, cover: Boolean, applyAll: Boolean) {
                            // With apply-all ticked, the choice is stored before acting, so the
                            // queued items from the same parent are handled without the dialog.
                            if (applyAll) {
                                fileActionMap[file.parentId] = cover
                            }
                            removeFromPair(set, file.uri)
                            if (cover) {
                                addUploadTask(file.uri, file.parentId, file.shareFid, file.shareUid, parentPath, localPath, true)
                            } else {
                                cancelUpload(file.uri.toString(), file.parentId, false)
                            }
                            //处理等待中的重名文件
                            while (waitingStack.isNotEmpty()) {
                                val next = waitingStack.pop()
                                if (!fileActionMap.containsKey(next.parentId)) {
                                    selectDialog?.updateFileInfo(next)
                                    return
                                }
                                showSelectDialog(next, urisKey, parentPath, localPath, true)
                            }
                            // Reached only once the queue is empty; only then is the dialog closed
                            // and its state cleared.
                            dialogShow = false
                            selectDialog?.dismiss()
                            selectDialog = null
                        }
                    }
                )
                // It was assigned just above, on this same path.
                selectDialog!!.show()
            }
        }
    }

    /**
     * Posts a change event, then starts work on the Rx schedulers. With an uploadFile, it checks
     * the limit again and either marks that row waiting (status 6) or prepares it. Without one, it
     * asks for as many waiting rows as there are free slots, and at least 1. Errors are only
     * logged.
     */
    @Synchronized
    fun startNextTask(uploadFile: UploadFile? = null, cover: Boolean? = null) {
        EventBus.getDefault().post(TransferChangeEvent())
        Observable.just("")
            .flatMap {
                // For example, with a limit of 3 and 1 running, maxCount is 2 and up to 2 rows are
                // fetched. With all slots full, 1 row is still fetched, and addTask sends it back
                // to waiting if the limit still holds.
                val maxCount = maxUploadCount - (taskMap.size)
                if (uploadFile != null) {
                    Observable.just(uploadFile).map {
                        val size = taskMap.size
                        //再次检查是否达到最大上传数
                        if (size >= maxUploadCount) {
                            it.status = 6
                            UploadFileHelper.instance.updateFile(it)
                            listener.onWaiting(it.uriPath, it.parentId)
                        } else {
                            // An explicit cover argument overrides the row's stored cover flag.
                            getFilePath(
                                fileUri = Uri.parse(it.uriPath),
                                parentId = it.parentId,
                                fid = it.shareFileId.orEmpty(),
                                fromUid = it.fromUid.orEmpty(),
                                parentPath = it.parentPath,
                                parentLocalPath = it.parentLocalPath,
                                cover = cover ?: (it.cover == 1), urisKey = it.parentId.toLong(),
                                createTime = it.fileCreateTime,
                                modifiedTime = it.fileModifiedTime
                            )
                            // getFilePath only sets up its chain, so onStart is sent before the
                            // preparation and any clash check have finished.
                            listener.onStart(it.uriPath, it.parentId, it.size, null)
                        }
                    }
                } else {
                    Observable.fromIterable(UploadFileHelper.instance.queryWaitingFile(if (maxCount > 0) maxCount else 1))
                        .map {
                            getFilePath(
                                fileUri = Uri.parse(it.uriPath),
                                parentId = it.parentId,
                                fid = it.shareFileId.orEmpty(),
                                fromUid = it.fromUid.orEmpty(),
                                parentPath = it.parentPath,
                                parentLocalPath = it.parentLocalPath,
                                cover = cover ?: (it.cover == 1), urisKey = it.parentId.toLong(),
                                createTime = it.fileCreateTime,
                                modifiedTime = it.fileModifiedTime
                            )
                            listener.onStart(it.uriPath, it.parentId, it.size, null)
                        }
                }
            }.compose(RxUtils.rxSchedulerHelper())
            .subscribeTo(
                onError = {
                    this@UploadManager.logD("")
                },
                onSubscribe = {},
                onNext = {}
            )
    }

    /**
     * Adds or retries one file. It posts the parent id to StartUploadLiveData straight away. A new
     * file is copied and recorded, its copy becomes the only entry of the parent's urisMap set
     * (replacing any set stored before), the list is refreshed, and the queue is processed. A file
     * that already has a row is retried directly with the given cover flag.
     */
    fun addUploadTask(uri: Uri, parentId: String, fid: String, fromUid: String,parentPath: String?,parentLocalPath: String?,cover:Boolean=false) {
        StartUploadLiveData.get().postValue(parentId)
        Observable.just("")
            .map {
                val uploadFile = UploadFileHelper.instance.findUploadTask(uri.toString(), parentId)
                if (uploadFile == null) {
                    val pair = addUploadFile(uri, parentId, fid, fromUid, parentPath, parentLocalPath, cover)
                    synchronized(this@UploadManager) {
                        urisMap[parentId.toLong()] =
                            TreeSet(arrayListOf(UploadWaitingFile(Uri.fromFile(pair.second), parentId, fid, fromUid)))
                    }
                    RefreshUploadingListLiveData.get().postValue(true)
                    Pair(false, pair.first)
                } else {
                    Pair(true, uploadFile)
                }
            }.compose(RxUtils.rxSchedulerHelper())
            .subscribeTo(
                onNext = {
                    startNextTask(if (it.first) it.second else null, cover)
                }
            )
    }

    /**
     * Removes a file entirely: the running task is released, the preparation chain disposed, both
     * map entries dropped, the cache copy deleted and the row removed. The dialog's skip path
     * passes startNext false so that skipping does not start other work.
     */
    fun cancelUpload(path: String, parentId: String, startNext: Boolean = true) {
        skipProceedCallCount.incrementAndGet()
        val uploadTask = taskMap[path + parentId]
        uploadTask?.release()
        val disposable = disposableMap[path + parentId]
        disposable?.dispose()
        taskMap.remove(path + parentId)
        disposableMap.remove(path + parentId)
        val findUploadTask = UploadFileHelper.instance.findUploadTask(path, parentId)
        if (findUploadTask != null && !findUploadTask.localPath.isNullOrBlank()) {
            checkDeleteCacheFile(File(findUploadTask.localPath))
        }
        UploadFileHelper.instance.remove(path, parentId)
        listener.onCancel(path, parentId)
        if (startNext) {
            startNextTask()
        }
        skipProceedCallCount.decrementAndGet()
    }

    /**
     * Unlike cancel, this keeps the row and its cache copy, writes status 2 and starts no next
     * task; the listener still gets onCancel.
     */
    fun stopUpload(path: String, parentId: String) {
        skipProceedCallCount.incrementAndGet()
        val uploadTask = taskMap[path + parentId]
        uploadTask?.release()
        val disposable = disposableMap[path + parentId]
        disposable?.dispose()
        taskMap.remove(path + parentId)
        UploadFileHelper.instance.updateStatus(path, parentId, 2)
        listener.onCancel(path, parentId)
        skipProceedCallCount.decrementAndGet()
    }

    /**
     * Pauses everything on the Rx schedulers. Every running task is released and written as status
     * 5, all chains are disposed, and both maps are cleared. Then every row returned by
     * queryNoUploading that is not already 5 is set to 5 and reported through onPause.
     */
    fun pauseAll() {
        skipProceedCallCount.incrementAndGet()
        Observable.just("")
            .map {
                taskMap.forEach {
                    val uri = it.value.uri.toString()
                    val parentId = it.value.parentId
                    it.value.release()
                    UploadFileHelper.instance.updateStatus(
                        uri,
                        parentId,
                        5
                    )
                    listener.onPause(uri, parentId)
                }
                disposableMap.forEach {
                    it.value.dispose()
                }
                disposableMap.clear()
                taskMap.clear()
                UploadFileHelper.instance.queryNoUploading().forEach {
                    if (it.status != 5) {
                        val uriPath = it.uriPath
                        val parentId = it.parentId
                        UploadFileHelper.instance.updateStatus(
                            uriPath,
                            parentId,
                            5
                        )
                        listener.onPause(uriPath, parentId)
                    }
                }
            }.compose(RxUtils.rxSchedulerHelper())
            .subscribeTo(
                onNext = {}
            )
        skipProceedCallCount.decrementAndGet()
    }


    /**
     * Writes status 6 on every row returned by loadAll, whatever its state, saves them in one
     * update, then processes the queue.
     */
    fun startAll() {
        skipProceedCallCount.incrementAndGet()
        Observable.just("")
            .map {
                val allUploadingFiles = UploadFileHelper.instance.loadAll()
                allUploadingFiles.forEach {
                    it.status = 6
                    listener.onWaiting(it.uriPath, it.parentId)
                }
                UploadFileHelper.instance.updateFiles(allUploadingFiles)
            }.compose(RxUtils.rxSchedulerHelper())
            .subscribeTo(
                onNext = {
                    startNextTask()
                }
            )
        skipProceedCallCount.decrementAndGet()
    }

    /**
     * Pauses a single file with status 5, then calls startNextTask so that the freed slot is used.
     */
    fun onPause(path: String, parentId: String) {
        skipProceedCallCount.incrementAndGet()
        val uploadTask = taskMap[path + parentId]
        uploadTask?.release()
        val disposable = disposableMap[path + parentId]
        disposable?.dispose()
        taskMap.remove(path + parentId)
        UploadFileHelper.instance.updateStatus(
            path,
            parentId,
            5
        )
        listener.onPause(path, parentId)
        startNextTask()
        skipProceedCallCount.decrementAndGet()
    }


    /**
     * Callbacks an UploadTask uses to report to this manager; addTask supplies the implementation,
     * which forwards to the UploadingTaskListener and manages taskMap.
     */
    interface UploadManagerListener {
        fun onStart(path: String?, parentId: String?, customParam: HashMap<String, Any>? = null)
        fun onFailed(path: String?, parentId: String?, msg: String)
        fun onUploadSuccess(path: String, parentId: String, parentPath: String?)
        fun onProgress(uploadSize: Long, path: String?, parentId: String?, sizePerS: Long)
        fun onPause(path: String?, parentId: String?)
        fun onThumbShow(path: String?, parentId: String?, thumb: String?)
        fun onAddTask(path: String?, parentId: String?, uploadTask: UploadTask)
    }

    /**
     * Must be called before any upload starts, because every path reports through this listener.
     */
    fun initListener(listener: UploadTask.UploadingTaskListener) {
        this.listener = listener
    }

    /**
     * 目录、文件选择
     */
    fun addUploadTask(uris: ArrayList<Uri>, paths: ArrayList<String>, parentId: String, fid: String, fromUid: String,parentPath: String?,cover:Boolean=false) {
        // paths must line up with uris by index, each giving that file's local sub-path. A shorter
        // paths list throws IndexOutOfBoundsException inside map, which is only logged. All copies
        // are made in one step, then the parent's urisMap set is replaced by the new copies, the
        // list is refreshed and the queue is processed.
        StartUploadLiveData.get().postValue(parentId)
        System.currentTimeMillis()
        val waitingList = ArrayList<UploadWaitingFile>()
        uris.forEach {
            waitingList.add(UploadWaitingFile(it, parentId))
        }
        Observable.just("")
            .map {
                val waitingFiles = ArrayList<UploadWaitingFile>()
                uris.forEachIndexed { index, uri ->
                    val pair = addUploadFile(uri, parentId, fid, fromUid, parentPath, paths[index], cover)
                    waitingFiles.add(UploadWaitingFile(Uri.fromFile(pair.second), parentId))
                }
                synchronized(this@UploadManager) { urisMap[parentId.toLong()] = TreeSet(waitingFiles) }
            }
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeTo(
                onError = {
                    LogUtils.logD(TAG, "Add Task failed:" + it.message)
                },
                onNext = {
                    RefreshUploadingListLiveData.get().postValue(true)
                    startNextTask()
                }
            )

    }

    /**
     * 批量取消上传
     */
    fun cancelUpload(list: List<UploadFile>) {
        // Batch form of cancelUpload: the same per-file steps run for every item on the Rx
        // schedulers, and the queue is processed once at the end rather than after each file.
        skipProceedCallCount.incrementAndGet()
        Observable.just("")
            .map {
                list.forEach {
                    val uriPath = it.uriPath
                    val parentId = it.parentId
                    val uploadTask = taskMap[uriPath + parentId]
                    uploadTask?.release()
                    val disposable = disposableMap[uriPath + parentId]
                    disposable?.dispose()
                    taskMap.remove(uriPath + parentId)
                    disposableMap.remove(uriPath + parentId)
                    val findUploadTask = UploadFileHelper.instance.findUploadTask(uriPath, parentId)
                    if (findUploadTask != null && !findUploadTask.localPath.isNullOrBlank()) {
                        checkDeleteCacheFile(File(findUploadTask.localPath))
                    }
                    UploadFileHelper.instance.remove(uriPath, parentId)
                    listener.onCancel(uriPath, parentId)
                }
            }.compose(RxUtils.rxSchedulerHelper())
            .subscribeTo(
                onNext = {
                    startNextTask()
                }
            )
        skipProceedCallCount.decrementAndGet()
    }

    fun addUploadTask(uris: ArrayList<Uri>, parentId: String, fid: String, fromUid: String,parentPath: String?,parentLocalPath: String?,cover: Boolean=false) {
        // Like the paths overload, but every file shares one parentLocalPath; each copy still gets
        // its own timestamped cache folder, so identical names do not collide.
        StartUploadLiveData.get().postValue(parentId)
        Observable.just("")
            .map {
                val waitingFiles = ArrayList<UploadWaitingFile>()
                val uploadFiles = ArrayList<UploadFile>()
                uris.forEach { uri ->
                    val pair = addUploadFile(uri, parentId, fid, fromUid, parentPath, parentLocalPath, cover)
                    waitingFiles.add(UploadWaitingFile(Uri.fromFile(pair.second), parentId))
                }
                synchronized(this@UploadManager) { urisMap[parentId.toLong()] = TreeSet(waitingFiles) }
                UploadFileHelper.instance.addUploadTaskList(uploadFiles)
            }
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeTo(
                onNext = {
                    RefreshUploadingListLiveData.get().postValue(true)
                    startNextTask()
                },
            )
    }
}

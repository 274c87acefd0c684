/*
 * Uploads one local file to a storage server in chunks and then registers it under the user's
 * account. Constructing the task starts the work: newUpload hashes the file, asks the server where
 * to send it and which chunks are still missing, then starts up to six chunk uploads at once, and
 * each finished chunk starts one more. These coroutines share two tables of chunk numbers (still
 * pending and in flight), a byte counter fed by the progress listener, and a RandomAccessFile that
 * is read under the object's monitor. When a server reply carries an oss fid, the file is added to
 * the account, the local record and the cached copy are removed, and the scope is cancelled.
 * Progress and failures reach the coordinator's listener on the main thread and are also written
 * to the repository.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.common.ConvertUtils
import com.soltetec.diskpanda.utils.EncryptFileUtils
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.getFileExtension
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.network.isNetworkConnected
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.core.database.model.UploadFile
import com.soltetec.diskpanda.core.model.DeploymentChannel
import com.soltetec.diskpanda.core.model.UploadFileInfo
import com.soltetec.diskpanda.core.model.UploadResponse
import com.soltetec.diskpanda.core.model.UploadServerInfo
import com.soltetec.diskpanda.core.network.client.FebBoxHttpCommonParams
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.core.network.client.isOutOfMemoryQuotaError
import com.soltetec.diskpanda.core.network.file.model.FileUploadRegistrationRequest
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadActivityHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryDialogState
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryRouterPort
import com.soltetec.diskpanda.http.HttpUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import java.io.File
import java.io.RandomAccessFile
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Hashtable
import javax.net.ssl.SSLException

/**
 * uri only supplies the path key that, together with parentId, identifies the task in the
 * repository and in listener calls; the bytes are read from filePath.
 */
class UploadTask(
    private val appContext: Context,
    val uri: Uri,
    filePath: String,
    val parentId: String,
    val fid: String,
    val fromUid: String,
    val createTime: Long,
    val modifiedTime: Long,
    private val thumb: String?,
    internal var parentPath: String?,
    internal var parentLocalPath: String?,
    internal val uploadFileRepository: UploadFileRepository,
    internal val uploadNetworkSupport: UploadNetworkSupport,
    private val appStoragePaths: AppStoragePaths,
    private val environment: FebBoxNetworkEnvironment,
    private val deploymentEnvironmentReader: DeploymentEnvironmentReader,
    internal val userProfileRefresher: UserProfileRefresher,
    private val outOfMemoryRouterPort: OutOfMemoryRouterPort,
    private val uploadActivityHostPort: UploadActivityHostPort,
    internal val toastPlatformPort: FebTransferToastPlatformPort,
    internal val taskListener: UploadCoordinator.UploadTaskListener
) : UploadActiveTask {
    companion object {
        const val TAG = "UploadTaskUploadTask"
        /**
         * Incremented once for each constructed task and only logged; nothing in this class
         * decrements it.
         */
        var uploadCount = 0
    }

    /**
     * Assigned by the server handshake in newUpload; buildData, uploadChunk and addFileNormal read
     * it, so they must run only after that handshake.
     */
    internal lateinit var info: UploadServerInfo

    private var randomAccessFile: RandomAccessFile? = null
    /**
     * Bytes sent since the last progress report; it is reset to 0 after each report, so the
     * listener receives a rate for roughly one second.
     */
    private var sizePerS = 0L
    private var uploadFile: UploadFile? = null
    /**
     * Starts at the size of the chunks the server already holds, then grows with every progress
     * callback.
     */
    internal var uploadSize: Long = 0
    /**
     * A SupervisorJob, so one failing chunk coroutine does not cancel its siblings; release
     * cancels all of them together.
     */
    private val uploadSupervisor = SupervisorJob()
    private val uploadScope = CoroutineScope(uploadSupervisor + Dispatchers.IO)

    /**
     * Overwritten in init with uri.toString().
     */
    internal var path = ""
    private var tfid: String? = ""
    internal var hashType = "oss2"
    /**
     * Used as a set of chunk numbers still to upload (each key maps to itself); entries are
     * removed only after a chunk succeeds.
     */
    private var notUploadMap = Hashtable<Int, Int>()

    /**
     * Time of the last progress report, used to throttle reports to about one per second.
     */
    private var lastTime: Long
    internal var file: File

    init {
        uploadCount++
        LogUtils.logD(TAG, "count:$uploadCount")
        path = uri.toString()

        file = File(filePath)
        // The limit is 50 * 1,048,576 = 52,428,800 bytes; smaller files are hashed with md5 and
        // larger ones keep "oss2".
        if (file.length() < (50 * (1 shl 20))) {
            hashType = "md5"
        }
        // newUpload only launches a coroutine on Dispatchers.IO, so the constructor returns before
        // any network call has run.
        startUpload()
        lastTime = System.currentTimeMillis()
    }

    /**
     * Called from the request body while chunk bytes are written; synchronizing on the task
     * serializes updates coming from parallel chunk uploads.
     */
    private val listener: UploadProgressRequestBody.ProgressListener =
        object : UploadProgressRequestBody.ProgressListener {
            override fun onProgress(size: Long, uploadSizePerS: Long) {
                synchronized(this@UploadTask) {
                    this@UploadTask.sizePerS += uploadSizePerS
                    this@UploadTask.uploadSize += uploadSizePerS
                    // Clamped because resumed chunks are counted as whole chunk_size units, which
                    // can add up to more than the file length.
                    if (this@UploadTask.uploadSize > file.length()) {
                        this@UploadTask.uploadSize = file.length()
                    }

                    // Reports and persists at most once per second; callbacks in between only add
                    // to the counters.
                    if (System.currentTimeMillis() - lastTime > 1000) {
                        taskListener.onProgress(
                            this@UploadTask.uploadSize,
                            path,
                            parentId,
                            this@UploadTask.sizePerS
                        )
                        this@UploadTask.sizePerS = 0
                        lastTime = System.currentTimeMillis()
                        // The in-memory record and the stored row both get status 2 together with
                        // the new size.
                        uploadFile?.uploadSize = uploadSize
                        uploadFile?.status = 2
                        uploadFileRepository.updateUploadSize(
                            path,
                            parentId,
                            uploadSize,
                            2
                        )
                    }
                }
            }
        }

    /**
     * Chunk numbers currently being sent; scheduleNextChunk skips these so that no chunk is
     * uploaded twice at the same time.
     */
    private var uploadingMap = Hashtable<Int, Int>()

    /**
     * 上传分块 回调返回的oss fid 说文件上传已完成
     * 文件上传完成后到oss服务器，现在还需要把文件添加到用户账号下
     */
    private fun addFileNormal(ossFid: String) {

        // Registration runs on the IO scope; on success the stored record is removed and the task
        // releases itself.
        uploadScope.launch {
            try {
                normalizeParentPaths()

                val path = parentPath + File.separator + parentLocalPath
                // The server's hash is reused when it has one; otherwise the file is hashed again.
                // A non-blank parentLocalPath makes parentId the literal "99999999", and the
                // joined folder path is sent instead.
                uploadNetworkSupport.registerUploadedFile(
                    FileUploadRegistrationRequest(
                        fileName = file.name,
                        size = file.length(),
                        hash = info.hash ?: EncryptFileUtils.calcFileHash(file, hashType),
                        hashType = hashType,
                        ossFid = ossFid,
                        parentId = if (parentLocalPath.isNullOrBlank()) parentId else "99999999",
                        fid = this@UploadTask.fid,
                        fromUid = fromUid,
                        parentPath = path,
                        createTime = createTime,
                        modifiedTime = modifiedTime
                    )
                )
                // Status 3 is written first and the row is then removed, after which the cached
                // source copy is deleted.
                uploadFileRepository.updateStatus(this@UploadTask.path, parentId, 3)
                uploadFileRepository.remove(this@UploadTask.path, parentId)
                checkDeleteCacheFile(file)

                userProfileRefresher.scheduleRefresh()
                withContext(Dispatchers.Main) {
                    notifyNormalUploadSuccess(path)
                }
                // Called last, after the main-thread notification, because it cancels this scope.
                release()
            } catch (e: Exception) {
                // Cancellation from release is rethrown so that it is not reported as a save
                // failure.
                if (e is CancellationException) {
                    throw e
                }
                val destinationPath = "$parentPath${File.separator}$parentLocalPath"
                handleSaveFileError(e, destinationPath)
            }
        }
    }

    /**
     * 上传缩略图
     */
    private fun addFileToAccount(ossFid: String, thumb: String) {
        // A blank thumb takes the plain registration path; otherwise registration goes through
        // runAddFileToAccount on the IO scope.
        if (thumb.isBlank()) {
            addFileNormal(ossFid)
            return
        }
        uploadScope.launch {
            runAddFileToAccount(thumb, ossFid)
        }
    }

    /**
     * Builds the per-chunk metadata as a map, serializes it to JSON and passes it through
     * HttpUtils.encodeBody.
     */
    private fun buildData(
        uploadFileInfo: UploadFileInfo,
        chunk: Int,
        uploadData: ByteArray
    ): String {
        val dataMap = HashMap<String, Any>()
        dataMap["tfid"] = uploadFileInfo.tfid ?: ""
        dataMap["chunk"] = chunk
        dataMap["chunk_hash"] = EncryptFileUtils.calcDataHash(uploadData, hashType) ?: ""
        LogUtils.logD(TAG, "chunk${chunk} hash:${dataMap["chunk_hash"]} $hashType")
        dataMap["hash"] = info.hash ?: ""
        dataMap["hash_type"] = hashType
        dataMap["size"] = file.length()
        dataMap["server_path"] = uploadFileInfo.server_path ?: ""
        dataMap["server_id"] = uploadFileInfo.server_id ?: ""
        dataMap["chunk_size"] = uploadFileInfo.chunk_size
        dataMap["current_chunk_size"] = uploadData.size
        dataMap["file_name"] = file.name
        dataMap["path"] = info.path ?: ""
        // These writes replace the server_path and server_id taken from uploadFileInfo a few lines
        // above, so the values from info win.
        dataMap["server_path"] = info.server_path ?: ""
        dataMap["server_id"] = info.server_id ?: ""
        dataMap["env"] = environment.requestEnvironment
        dataMap["uid"] = legacyRequestUid()
        // 内部渠道使用项目id 7
        dataMap["project_id"] =
            if (deploymentEnvironmentReader.deploymentChannel == DeploymentChannel.INTERNAL) "7" else ""
        // Expiry in epoch seconds, 43,200 s (12 hours) after now.
        dataMap["expired_date"] = (System.currentTimeMillis() / 1000 + 43200).toString()
        LogUtils.logD(TAG, "uploadChunk buildData plain: $dataMap")
        return HttpUtils.encodeBody(JSON.toJSONString(dataMap))
    }

    /**
     * Deletes only files that live under the waiting-upload cache directory; any other path is
     * left untouched.
     */
    internal fun checkDeleteCacheFile(file: File) {
        val path = file.path
        //判断路径是否已经移动到waitingupload文件下
        if (path.startsWith(appStoragePaths.waitingUploadCacheDir(), false)) {
            val fileTemp =
                if (file.parentFile?.path == appStoragePaths.waitingUploadCacheDir()) {
                    file
                } else {
                    file.parentFile
                }
            FileIoUtils.delete(fileTemp)
        }
    }

    /**
     * Shares the task's monitor with release, so the file cannot be closed in the middle of a seek
     * and read; the file is opened lazily on first use.
     */
    @Synchronized
    private fun getDataByteByChunk(chunkLength: Int, chunkNum: Int): ByteArray {
        if (randomAccessFile == null) {
            randomAccessFile = RandomAccessFile(file, "r")
        }
        var data: ByteArray

        // Last-chunk case. For a 10,485,760-byte file with a chunk size of 4,194,304, chunk 2
        // starts at 8,388,608, so only 2,097,152 bytes are read.
        if (chunkLength.toLong() * chunkNum + chunkLength.toLong() >= file.length()) {
            val remainChunkSize: Int =
                (file.length() - chunkLength.toLong() * chunkNum).toInt()

            data = ByteArray(remainChunkSize)
            randomAccessFile!!.seek(chunkLength.toLong() * chunkNum)
            randomAccessFile!!.read(data, 0, remainChunkSize)
        } else {
            data = ByteArray(chunkLength)
            randomAccessFile!!.seek(chunkLength.toLong() * chunkNum)
            randomAccessFile!!.read(data, 0, chunkLength)
        }
        return data
    }

    /**
     * Returns the path of a cached thumbnail maxSize pixels wide, or "" when saving fails or the
     * result is 2 MiB or more.
     */
    internal fun getSizeThumb(file: File, maxSize: Int): String {
        val imageSize = readImageSize(file)
        val width = imageSize[0]
        val height = imageSize[1]
        // Keeps the aspect ratio. A 4000×3000 image with maxSize 300 gives a height of
        // 300*3000/4000 = 225; if the image bounds can't be read, the target is square.
        val h = if (width != -1 && height != -1) {
            maxSize * height / width
        } else {
            maxSize
        }
        // get() blocks until Glide finishes decoding, so this must run off the main thread.
        val bitmap = Glide.with(appContext)
            .asBitmap()
            .load(file)
            .centerCrop()
            .submit(maxSize, h)
            .get()
        val target = StringBuilder()
            .append(appStoragePaths.cacheDir())
            .append(File.separator)
            .append(FileIoUtils.getFileNameNoExtension(file))
            .append("_")
            .append(maxSize)
            .append(".")
            .append(getFileExtension(file.path))
            .toString()
        // 把缩略图存入本地缓存
        if (!ConvertUtils.bitmap2File(target, bitmap)) {
            return ""
        }
        val fileThumb = File(target)
        // 2 * 1,048,576 = 2,097,152 bytes is the upper limit for a usable thumbnail.
        if (fileThumb.length() < 2 * (1 shl 20)) {
            return target
        } else {
            return ""
        }
    }

    /**
     * The failure is always reported to the listener; after that, either the storage-quota dialog
     * or a toast is shown.
     */
    internal suspend fun handleSaveFileError(
        error: Exception,
        destinationPath: String = path
    ) {
        withContext(Dispatchers.Main) {
            taskListener.onFailed(this@UploadTask.path, this@UploadTask.parentId, error.message ?: "")

            // A quota error while the dialog is already showing falls through to the toast.
            if (error.isOutOfMemoryQuotaError() && !OutOfMemoryDialogState.isShowing()) {
                outOfMemoryRouterPort.show(uploadActivityHostPort.topActivity() ?: appContext)
            } else {
                toastPlatformPort.showShort("Save file failed:${error.message}")
            }
        }
    }


    private fun legacyRequestUid(): String {
        return FebBoxHttpCommonParams.legacyRequestUid(environment)
    }

    private fun logUploadUidState(
        step: String,
    ) {
        LogUtils.logD(
            TAG,
            "$step uidState: legacyRequestUid=${legacyRequestUid()} uidOrg=${environment.uidOrg()}"
        )
    }

    /**
     * Server handshake: send the file hash, receive UploadServerInfo, learn which chunks are
     * missing, then either register at once or start the chunk uploads. uploadChunk calls this
     * again once no chunks are pending.
     */
    private fun newUpload() {
        uploadScope.launch {
            try {
                logUploadUidState("newUpload")
                val hash = EncryptFileUtils.calcFileHash(file, hashType) ?: ""
                val uid = legacyRequestUid()
                LogUtils.logD(
                    TAG,
                    "uploadFile params: url=${uploadNetworkSupport.legacyEndpoints.ossUrl} size=${file.length()} hash=$hash fileName=${file.name} hashType=$hashType uid=$uid"
                )
                // The channel decides the extra parameters: INTERNAL sends project id "7", TEST
                // sends server id "138", and all other channels send empty strings.
                val uploadFileJson = uploadNetworkSupport.ossUpload().uploadFile(
                    url = uploadNetworkSupport.legacyEndpoints.ossUrl,
                    module = "panda_file_upload_server",
                    size = file.length(),
                    hash = hash,
                    fileName = file.name,
                    hashType = hashType,
                    uid = legacyRequestUid(),
                    projectId = if (deploymentEnvironmentReader.deploymentChannel == DeploymentChannel.INTERNAL) "7" else "",
                    serverId = if (deploymentEnvironmentReader.deploymentChannel == DeploymentChannel.TEST) "138" else ""
                )
                LogUtils.logD(TAG, "uploadFile response: $uploadFileJson")

                // 获取上传服务器信息
                info = uploadNetworkSupport.responseParser.parseLegacyBean(uploadFileJson, UploadServerInfo::class.java)

                val apiQuery = info.api_query
                val apiChunk = info.api_chunk
                val fileName = file.name
                LogUtils.logD(
                    TAG,
                    "upload endpoints: apiQuery=$apiQuery apiChunk=$apiChunk fileName=$fileName tfid=${info.tfid}"
                )
                // 获取tfid
                uploadFile = uploadFileRepository.updateByPath(
                    info,
                    parentId = parentId,
                    path = path,
                    shareFileId = fid,
                    parentPath = parentPath
                )

                val uploadFileInfo: UploadFileInfo
                val ossFid = info.oss_fid
                // If an oss fid is already present, the server has the whole file and the chunk
                // query is skipped.
                if (ossFid != null && !ossFid.isBlank()) {
                    uploadFileInfo = UploadFileInfo(ossFid = info.oss_fid)
                } else {
                    tfid = uploadFile?.fid
                    // 根据tfid获取上传块信息
                    LogUtils.logD(
                        TAG,
                        "uploadFileInfo params: url=${info.api_query} tfid=${info.tfid} size=${file.length()} chunkSize=${info.chunk_size} hash=$hash path=${info.path} fileName=${file.name} serverPath=${info.server_path} serverId=${info.server_id}"
                    )
                    val uploadFileInfoJson = uploadNetworkSupport.ossUpload().uploadFileInfo(
                        url = info.api_query ?: "",
                        tfid = info.tfid ?: "",
                        size = file.length(),
                        chunkSize = info.chunk_size,
                        hash = hash,
                        path = info.path ?: "",
                        fileName = file.name,
                        hashType = hashType,
                        serverPath = info.server_path ?: "",
                        serverId = info.server_id ?: ""
                    )

                    LogUtils.logD(TAG, "uploadFileInfo response: $uploadFileInfoJson")
                    uploadFileInfo =
                        uploadNetworkSupport.responseParser.parseLegacyBean(uploadFileInfoJson, UploadFileInfo::class.java)
                }
                // Copies the server's id and path onto the chunk info, because the first branch
                // creates it with only ossFid set.
                uploadFileInfo.apply {
                    this.server_id = info.server_id
                    this.server_path = info.server_path
                }

                // 上传文件块
                val notUpload = uploadFileInfo.not_upload
                // Resume accounting. With chunk_count 10, 3 chunks missing and chunk_size
                // 4,194,304, uploadSize becomes 7 * 4,194,304 = 29,360,128 before any byte is
                // sent.
                if (notUpload != null) {
                    for (i in notUpload) {
                        notUploadMap[i] = i
                    }
                    // 已上传的大小
                    uploadSize = uploadFileInfo.run {
                        (chunk_count - notUpload.size).toLong() * uploadFileInfo.chunk_size
                    }
                    withContext(Dispatchers.Main) {
                        notifyNewUploadProgress()
                    }
                    uploadFileRepository.updateUploadSize(
                        path,
                        parentId,
                        uploadSize,
                        2
                    )
                }


                withContext(Dispatchers.Main) {
                    notifyNewUploadStart()
                }

                // 秒传
                if (!uploadFileInfo.ossFid.isNullOrBlank()) {
                    addFileToAccount(uploadFileInfo.ossFid ?: "", thumb ?: "")
                    return@launch
                } else {
                    // The thumb is kept on the chunk info so that whichever chunk returns the oss
                    // fid can pass it to addFileToAccount.
                    uploadFileInfo.thumb = thumb
                }
                // 并发上传文件块
                uploadChunks(uploadFileInfo)
            } catch (e: Exception) {
                // Any other failure in the handshake is reported on the main thread, and no chunk
                // is started.
                if (e is CancellationException) {
                    throw e
                }
                withContext(Dispatchers.Main) {
                    notifyNewUploadFailed(e)
                }
                LogUtils.logD(TAG, "newUpload failed:${e.message}")
            }

        }
    }

    /**
     * Removes at most one leading and one trailing '/' from each path: "/a/b/" becomes "a/b" and
     * "//a" becomes "/a".
     */
    internal fun normalizeParentPaths() {
        parentPath?.let {
            val first = it.getOrNull(0)
            parentPath = if (first == '/') {
                parentPath?.removeRange(0, 1)
            } else {
                parentPath
            }
            parentPath?.let {
                // For "/", the first strip leaves "", getOrNull(-1) returns null, and the value
                // stays "".
                val last = it.getOrNull(parentPath!!.length - 1)
                parentPath = if (last == '/') {
                    parentPath!!.removeRange(
                        parentPath!!.length - 1,
                        parentPath!!.length
                    )
                } else {
                    parentPath
                }
            }
        }

        parentLocalPath?.let {
            val first = it.getOrNull(0)
            parentLocalPath = if (first == '/') {
                parentLocalPath?.removeRange(0, 1)
            } else {
                parentLocalPath
            }
            parentLocalPath?.let {
                val last = it.getOrNull(parentLocalPath!!.length - 1)
                parentLocalPath = if (last == '/') {
                    parentLocalPath!!.removeRange(
                        parentLocalPath!!.length - 1,
                        parentLocalPath!!.length
                    )
                } else {
                    parentLocalPath
                }
            }
        }
    }

    /**
     * Decodes only the bounds (inJustDecodeBounds), so no pixels are allocated.
     */
    private fun readImageSize(file: File): IntArray {
        var width = -1
        var height = -1
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options) //获取图片解码信息
        width = options.outWidth //图片真实宽度
        height = options.outHeight //图片真实高度
        // Files that are not images, or that can't be read, report non-positive sizes and give
        // [-1, -1].
        if (width > 0 && height > 0) {
            val size = IntArray(2)
            size[0] = width
            size[1] = height
            return size
        }
        return intArrayOf(-1, -1)
    }

    /**
     * Starts at most one new chunk for each finished chunk, which keeps the number of parallel
     * uploads at the level uploadChunks set.
     */
    private fun scheduleNextChunk(uploadFileInfo: UploadFileInfo) {
        synchronized(notUploadMap) {
            for (chunk in notUploadMap) {
                // 如果没有正在上传这个块，则把它上传
                if (!uploadingMap.containsKey(chunk.key)) {
                    val key = chunk.key
                    uploadingMap[key] = key
                    // The chunk is marked before launching while the lock is held, so a second
                    // caller can't pick the same key; Hashtable order need not be ascending by
                    // chunk number.
                    uploadScope.launch { uploadChunk(uploadFileInfo, key) }
                    break
                }
            }
        }
    }

    /**
     * Called only from init.
     */
    private fun startUpload() {
        newUpload()

    }

    /**
     * Sends one chunk and then decides what comes next: start another chunk, repeat the handshake,
     * or register the file.
     */
    private suspend fun uploadChunk(uploadFileInfo: UploadFileInfo, chunk: Int) {
        logD("upload chunk : $chunk")
        // Marked again here because scheduleNextChunk and uploadChunks already mark the chunk
        // before launching.
        uploadingMap[chunk] = chunk
        try {
            // 分块上传
            val data = getDataByteByChunk(uploadFileInfo.chunk_size, chunk)
            // The body reports bytes to listener as they are written, which drives the progress
            // throttling above.
            val uploadProgressRequestBody =
                UploadProgressRequestBody(data, "application/octet-stream", listener)
            LogUtils.logD(
                TAG,
                "uploadChunk params: url=${info.api_chunk} chunk=$chunk fileName=${file.name}"
            )
            // Each chunk carries the raw bytes as a multipart file and the encoded metadata from
            // buildData.
            val uploadResponse = uploadNetworkSupport.ossUpload().uploadChunk(
                url = info.api_chunk ?: "",
                data = buildData(uploadFileInfo, chunk, data),
                appId = environment.applicationId,
                filePart = MultipartBody.Part.createFormData("file", file.name, uploadProgressRequestBody)
            )

            // 处理上传结果
            val parsedUploadResponse =
                uploadNetworkSupport.responseParser.parseLegacyBean(uploadResponse, UploadResponse::class.java)

            LogUtils.logD(TAG, "upload success chunk:$chunk")
            // Removed from the pending table only after the reply has been parsed, so a chunk that
            // failed stays pending.
            notUploadMap.remove(chunk)
            uploadingMap.remove(chunk)

            // 有oss fid,则已经上传完成
            val ossFid = parsedUploadResponse.oss_fid
            if (ossFid.isNullOrBlank()) {
                // If nothing is pending and there is still no oss fid, the handshake runs again
                // and the server's new answer decides the next step.
                if (notUploadMap.isNullOrEmpty()) {
                    newUpload()
                } else {
                    scheduleNextChunk(uploadFileInfo)
                }
            } else {

                // Forces the listener to full size with a rate of 0 before registration starts.
                withContext(Dispatchers.Main) {
                    // 设置进度100%
                    taskListener.onProgress(file.length(), path, parentId, 0L)
                }

                // 成功上传分片后，添加文件到账号
                addFileToAccount(ossFid, uploadFileInfo.thumb ?: "")
            }

            // Runs after every successful chunk, including the last one.
            uploadFileRepository.updateUploadSize(
                path,
                parentId,
                uploadSize,
                2
            )

        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }

            LogUtils.logD(TAG, "upload failed chunk:$chunk  ${e.message}")
            // The failed chunk stays in notUploadMap; nothing here schedules it again.
            uploadingMap.remove(chunk)
            // A generic failure is reported only when no other chunk is still in flight.
            if (uploadingMap.isEmpty()) {

                withContext(Dispatchers.Main) {
                    taskListener.onFailed(path, parentId, e.message ?: "")
                }
            }
            // Matches only when the wrapped cause is one of these types, not the exception itself.
            // The message depends on current connectivity, and the whole task is then released.
            when (e.cause) {
                is SSLException, is UnknownHostException -> {
                    withContext(Dispatchers.Main) {
                        if (!appContext.isNetworkConnected()) {
                            taskListener.onFailed(path, parentId, "No internet")
                        } else {
                            taskListener.onFailed(path, parentId, "Connecting error")
                        }
                        release()
                    }
                }
            }
        }
    }


    // 并发上传文件块
    private fun uploadChunks(uploadFileInfo: UploadFileInfo) {
        // Indices 0 to 5 are started, so at most six chunks run at once; the remaining chunks wait
        // for scheduleNextChunk.
        uploadFileInfo.not_upload?.forEachIndexed { i, chunk ->
            if (i <= 5) {
                // Marked before launch, so a scheduleNextChunk running first does not pick it too.
                uploadingMap[chunk] = chunk
                uploadScope.launch { uploadChunk(uploadFileInfo, chunk) }
            }
        }
    }

    override val activeTaskParentId: String get() = parentId

    override val activeTaskPath: String get() = path

    /**
     * Cancels every coroutine in the scope first, then closes the file under the same lock that
     * getDataByteByChunk holds.
     */
    override fun release() {
        uploadSupervisor.cancel()
        synchronized(this) {
            // A failing close is ignored, and the field is cleared either way.
            runCatching { randomAccessFile?.close() }
            randomAccessFile = null
        }
    }

    /**
     * Callbacks keyed by the same path and parentId pair the task uses; onStart takes an optional
     * parameter map that defaults to an empty HashMap.
     */
    interface UploadingTaskListener {
        fun onUploadSuccess(path: String, parentId: String, parentPath: String?)
        fun onFailed(path: String?, parentId: String?, msg: String)
        fun onPause(path: String?, parentId: String?)
        fun onCancel(path: String?, parentId: String?)
        fun onProgress(uploadSize: Long, sizePerS: Long, path: String?, parentId: String?)
        fun onWaiting(path: String?, parentId: String?)
        fun onStart(uriPath: String, parentId: String?, size: Long, customParam: HashMap<String, Any>? = HashMap())
        fun onThumbShow(path: String?, parentId: String?, thumb: String?)
    }
}

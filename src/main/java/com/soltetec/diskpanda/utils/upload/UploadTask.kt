package com.soltetec.diskpanda.utils.upload

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.db.entity.UploadFile
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.http.HttpMultiUploadRequest
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.upload.UploadFileInfo
import com.soltetec.diskpanda.model.upload.UploadResponse
import com.soltetec.diskpanda.model.upload.UploadServerInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.ConvertUtils
import com.soltetec.diskpanda.utils.EncryptFileUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toMsg
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadProgressRequestBody
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import com.soltetec.diskpanda.utils.tool.NetworkUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.OutOfMemoryDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.RandomAccessFile
import java.net.UnknownHostException
import java.util.Hashtable
import javax.net.ssl.SSLException
import okhttp3.MultipartBody

class UploadTask(val uri: Uri, filePath: String, val parentId: String,
                 val fid: String, val fromUid: String, val createTime: Long,
                 val modifiedTime: Long, private val thumb: String?,
                 private var parentPath: String?, private var parentLocalPath: String?,
                 private val taskListener: UploadManager.UploadManagerListener) {
    private val file = File(filePath)
    private var path = ""
    private var tfid: String? = ""
    private var hashType = "oss2"
    private var notUploadMap = Hashtable<Int, Int>()
    private lateinit var info: UploadServerInfo
    private var isCopyFile = false
    private var randomAccessFile: RandomAccessFile? = null
    private val disposableList = ArrayList<Disposable>()
    private var sizePerS = 0L
    private var uploadFile: UploadFile? = null
    private var uploadSize = 0L

    init {
        // The counter counts every task constructed. It is never decreased here.
        uploadCount++
        LogUtils.logD(TAG, "count:$uploadCount")
        path = uri.toString()
        // files below 50 MB are hashed with md5
        if (file.length() < 52428800L){
            hashType = "md5"
        }

        // Constructing a task immediately starts the server query and the hashing.
        startUpload()
    }

    private var uploadingMap = Hashtable<Int, Int>()

    private fun addFileNormal(ossFid: String) {
        // 处理路径
        val remotePath = parentPath
        // One leading and one trailing slash are stripped so that joining with File.separator
        // below never doubles a slash. For example, "/a/b/" becomes "a/b".
        if (remotePath?.getOrNull(0) == '/') {
            parentPath = remotePath?.removeRange(0, 1)
        }
        if (parentPath?.getOrNull(parentPath!!.length - 1) == '/') {
            parentPath =
                parentPath!!.removeRange(parentPath!!.length - 1, parentPath!!.length)
        }

        if (parentLocalPath?.getOrNull(0) == '/') {
            parentLocalPath = parentLocalPath?.removeRange(0, 1)
        }
        if (parentLocalPath?.getOrNull(parentLocalPath!!.length - 1) == '/') {
            parentLocalPath = parentLocalPath!!.removeRange(
                parentLocalPath!!.length - 1,
                parentLocalPath!!.length
            )
        }

        // For example, parentPath "a/b" and parentLocalPath "c" give "a/b/c".
        val finalRemotePath = "$parentPath${File.separator}$parentLocalPath"
        androidx.media3.common.util.RequestCallHelpers.applySchedulers(
            Api.addFile(file.name,
                file.length(),
                info.hash
                    ?: EncryptFileUtils.calcFileHash(file, hashType),
                hashType,
                ossFid,
                if (!parentLocalPath.isNullOrBlank()) "99999999" else parentId,
                fid,
                fromUid,
                finalRemotePath,
                createTime,
                modifiedTime
            ).request().toMsg().map {
                UploadFileHelper.getInstance().updateStatus(path, parentId, 3)
                UploadFileHelper.getInstance().remove(path, parentId)
                checkDeleteCacheFile(file)
            }, "compose(...)")
            .subscribeTo(
            onError = { e ->
                val msg = e.message ?: ""
                taskListener.onFailed(path, parentId, msg)
                if (e is ApiException && (e.code >= -60100 && e.code <= -60001) && !OutOfMemoryDialog.outOfMemoryDialogShowing) {
                    (ActivityUtils.getTopActivity() as? FragmentActivity)?.supportFragmentManager?.let {
                        OutOfMemoryDialog().show(
                            it,
                            OutOfMemoryDialog::class.simpleName
                        )
                    }
                } else {
                    ToastUtils.showShort("Save file failed:${e.message}")
                }
            }, onNext = {
                UserDataHelper.getInstance().loadUserInfo()
                taskListener.onUploadSuccess(path, parentId, finalRemotePath)
                release()
            })
    }

    private fun addFileToAccount(ossFid: String, thumb: String) {
        // With no thumbnail, the plain request is used instead of a multipart upload.
        if (thumb.isBlank()){
            addFileNormal(ossFid)
            return
        }

        var addParam = ""
        val fileList = ArrayList<File>()
        androidx.media3.common.util.RequestCallHelpers.applySchedulers(Observable.just(thumb).flatMap {
            val request = HttpMultiUploadRequest().addModule("file_add")

            val thumbFile = File(thumb)
            // Thumbnails are attached only when the source thumbnail exists and is not empty. Each
            // sized version is attached only if it was actually written.
            if (thumbFile.exists() && thumbFile.length() > 0) {
                val thumb200File = File(getSizeThumb(File(thumb), 200))
                if (thumb200File.exists()) {
                    request.addUploadFile(
                        "image/png",
                        thumb200File,
                        "thumb"
                    )
                }
                val thumb100File = File(getSizeThumb(File(thumb), 100))
                if (thumb100File.exists()) {
                    request.addUploadFile(
                        "image/png",
                        thumb100File,
                        "thumb_small"
                    )
                }

                fileList.add(File(thumb))
                fileList.add(thumb200File)
                fileList.add(thumb100File)

                request.addUploadFile("image/png", File(thumb), "thumb_big")
            }

            if (parentPath?.getOrNull(0) == '/') {
                parentPath = parentPath?.removeRange(0, 1)
            }
            if (parentPath?.getOrNull(parentPath!!.length - 1) == '/') {
                parentPath =
                    parentPath!!.removeRange(parentPath!!.length - 1, parentPath!!.length)
            }

            if (parentLocalPath?.getOrNull(0) == '/') {
                parentLocalPath = parentLocalPath?.removeRange(0, 1)
            }
            if (parentLocalPath?.getOrNull(parentLocalPath!!.length - 1) == '/') {
                parentLocalPath = parentLocalPath!!.removeRange(
                    parentLocalPath!!.length - 1,
                    parentLocalPath!!.length
                )
            }

            addParam = "$parentPath${File.separator}$parentLocalPath"
            request.addParams(
                Api.addFile(file.name,
                    file.length(),
                    info.hash,
                    hashType,
                    ossFid,
                    if (!parentLocalPath.isNullOrBlank()) "99999999" else parentId,
                    fid,
                    fromUid,
                    addParam,
                    createTime,
                    modifiedTime)).executeUploadObservable()
        }
            .compose(RxUtils.rxTranslateMsg())
            .map {
                UploadFileHelper.getInstance().updateStatus(path, parentId, 3)
                // The generated and source thumbnails are deleted only after the server accepted
                // the file.
                fileList.forEach {
                    it.delete()
                }
                File(thumb).delete()
                UploadFileHelper.getInstance().remove(path, parentId)
                checkDeleteCacheFile(file)
            }, "compose(...)")
            .subscribeTo(
                onError = {
                    it.printStackTrace()
                    if (it is ApiException && (it.code >= -60100 && it.code <= -60001) && !OutOfMemoryDialog.outOfMemoryDialogShowing) {
                        (ActivityUtils.getTopActivity() as? FragmentActivity)?.supportFragmentManager?.let {
                            OutOfMemoryDialog().show(
                                it,
                                OutOfMemoryDialog::class.simpleName
                            )
                        }
                    } else {
                        ToastUtils.showShort("Save file failed:${it.message}")
                    }
                    taskListener.onFailed(path, parentId, it.message ?: "")
                },
                onNext = {
                    UserDataHelper.getInstance().loadUserInfo()
                    taskListener.onUploadSuccess(path, parentId, addParam)
                    release()
                }
            )
    }

    // Removes a file that was copied into the waiting-upload cache, together with its own sub folder
    private fun checkDeleteCacheFile(file: File) {
        val filePath = file.path
        val cacheDir = Constant.WAITING_UPLOAD_CACHE_DIR
        if (filePath.startsWith(cacheDir)) {
            // A file copied into its own sub folder of the cache has that whole folder removed. A
            // file directly in the cache directory is deleted alone.
            if (file.parentFile?.path != cacheDir) {
                FileUtils.delete(file.parentFile)
                return
            }
            FileUtils.delete(file)
        }
    }

    fun release() {
        // Disposing stops all running chunk requests of this task. The list is not cleared.
        disposableList.forEach {
            it.dispose()
        }
        synchronized(this) {
            randomAccessFile?.close()
            randomAccessFile = null
        }
    }

    private val listener = object : UploadProgressRequestBody.ProgressListener {
        @Synchronized
        override fun onProgress(progress: Long, sizePerParts: Long) {
            sizePerS += sizePerParts
            uploadSize += sizePerParts
            // Progress is capped at the file length, so the reported size never passes 100%.
            if (uploadSize > file.length()) {
                uploadSize = file.length()
            }

            // Reports are throttled to about once per second. sizePerS holds the bytes sent since
            // the last report and is reset after each one, so the listener receives bytes per
            // interval.
            if (System.currentTimeMillis() - lastTime > 1000) {
                taskListener.onProgress(uploadSize, path, parentId, sizePerS)
                sizePerS = 0
                lastTime = System.currentTimeMillis()

                uploadFile?.uploadSize = uploadSize
                uploadFile?.status = 2
                UploadFileHelper.getInstance().addUploadSize(path, parentId, progress, 2)
            }
        }

    }

    private fun buildData(
            job: UploadFileInfo,
            chunk: Int,
            uploadData: ByteArray
    ): String {
        val params = HashMap<String, Any?>()
        params.put("tfid", job.tfid)
        params.put("chunk", chunk)
        // The chunk hash uses the same algorithm as the whole-file hash, so files under 50 MB use
        // md5 for both.
        params.put("chunk_hash", EncryptFileUtils.calcDataHash(uploadData, hashType))
        LogUtils.logD(TAG, "chunk" + chunk +" hash:" +params["chunk_hash"] + " " + hashType)
        params.put("hash", info.hash)
        params.put("hash_type", hashType)
        params.put("size", file.length())
        params.put("server_path", job.server_path)
        params.put("server_id", job.server_id)
        params.put("chunk_size", job.chunk_size)
        params.put("current_chunk_size", uploadData.size)
        params.put("file_name", file.name)
        params.put("path", info.path)
        // These later puts overwrite the server_path and server_id taken from job above. The
        // values from info are the ones sent.
        params.put("server_path", info.server_path)
        params.put("server_id", info.server_id)
        params.put("env", "release")
        params.put("uid", UserDataHelper.getInstance().oriUid)
        params.put("project_id", if (MyApplication.channel == "internal_channel") { "7" } else { "" })
        // The expiry is given in epoch seconds, twelve hours ahead. For example, now = 1,000,000 s
        // gives 1,043,200.
        params.put("expired_date", (System.currentTimeMillis() / 1000 + (12 * 60 * 60)).toString())

        return HttpUtils.encodeBody(JSON.toJSONString(params))
    }

    companion object {
        const val TAG = "UploadTaskUploadTask"
        var uploadCount = 0
    }

    private var lastTime = System.currentTimeMillis()

    private fun newUpload() {
        var remoteFileHash = ""
        androidx.media3.common.util.RequestCallHelpers.applySchedulers(Observable.just("").flatMap {
            remoteFileHash = EncryptFileUtils.calcFileHash(file, hashType)?:""
            Http.service.uploadFile(
                API.OSS_URL, "panda_file_upload_server", file.length(), remoteFileHash, file.name, hashType, UserDataHelper.getInstance().oriUid,
            if (MyApplication.channel == "internal_channel") { "7" } else { null }, if (MyApplication.channel == "test_channel") { "138" } else { null })
        }.compose(RxUtils.rxTranslate2Bean(UploadServerInfo::class.java))
            .flatMap {
                info = it

                // uploadFile must be set before chunks start, because the progress listener writes
                // uploadSize and status into it.
                uploadFile = UploadFileHelper.getInstance().updateByPath(info, parentId, path, "", fid, null, parentPath)
                // A non-blank oss_fid here means the server already holds this content. Chunk
                // upload is skipped, and the file goes straight to being added to the account.
                if (it.oss_fid?.isNotBlank() == true) {
                    return@flatMap Observable.just(UploadFileInfo(it.oss_fid))
                }
                tfid = uploadFile?.fid
                Http.service.uploadFileInfo(
                    info.api_query,
                    it.tfid,
                    file.length(),
                    it.chunk_size,
                    remoteFileHash,
                    it.path,
                    file.name,
                    hashType,
                    info.server_path,
                    info.server_id
                ).compose(RxUtils.rxTranslate2Bean(UploadFileInfo::class.java))
            }, "compose(...)").subscribeTo(onError = {
                taskListener.onFailed(path, parentId, it.message ?: "")
                ToastUtils.showShort("Upload failed:${it.message}")
                LogUtils.logD(TAG, "newUpload failed:${it.message}")
            }, onSubscribe = {
                disposableList.add(it)
            }, onNext = {
                it.server_id = info.server_id
                it.server_path = info.server_path
                val notUpload = it.not_upload
                if (notUpload != null) {
                    for (notUploadChunk in notUpload) {
                        // This map is used as a set of chunk numbers still owed to the server.
                        // Entries leave it only when a chunk succeeds.
                        notUploadMap[notUploadChunk] = notUploadChunk
                    }
                    // chunks the server already has count as uploaded
                    uploadSize = (it.chunk_count - notUpload.size).toLong() * it.chunk_size
                    taskListener.onProgress(uploadSize, path, parentId, 0L)
                    UploadFileHelper.getInstance().updateUploadSize(path, parentId, uploadSize, 2)
                }
                taskListener.onStart(path, parentId)
                val ossFid = it.ossFid
                if (!ossFid.isNullOrBlank()) {
                    addFileToAccount(ossFid, thumb ?: "")
                } else {
                    it.thumb = thumb
                    uploadFile(it)
                }
            })
    }

    private fun startUpload() {
        newUpload()
    }

    private fun uploadFile(
            job: UploadFileInfo
    ) {
        // start at most six chunks at once; the others follow as chunks finish
        var index = 0
        val maxUpload = 5
        job.not_upload?.forEach {
            // forEach cannot break, so once more than six chunks have been started, return@forEach
            // just skips every remaining chunk. Those are picked up later from notUploadMap as
            // running chunks succeed.
            if (index++ > maxUpload) {
                return@forEach
            }
            uploadObservable(job, it)
        }
    }

    private fun uploadObservable(job: UploadFileInfo, chunk: Int) {
        logD("upload chunk : $chunk")
        androidx.media3.common.util.RequestCallHelpers.applySchedulers(Observable.just(chunk)
            .flatMap {
                var currentChunk = chunk
                val byte = getDataByteByChunk(job.chunk_size, currentChunk)

                val requestBody =
                    UploadProgressRequestBody(byte, "application/octet-stream", listener)

                Http.service.Upload_Request(
                    info.api_chunk,
                    buildData(job, currentChunk, byte),
                    "com.example.uploader",
                    MultipartBody.Part.createFormData("file", file.name, requestBody)
                )
                    .compose(RxUtils.rxTranslate2Bean(UploadResponse::class.java))
            }, "compose(...)").subscribeTo(onSubscribe = {
                uploadingMap.put(chunk, chunk)
                disposableList.add(it)
            }, onError = {
                LogUtils.logD(TAG, "upload failed chunk:${chunk}" + "  ${it.message}")
                uploadingMap.remove(chunk)
                if (uploadingMap.size == 0) {
                    // Failure is reported only when no other chunk of this task is still in
                    // flight. A single chunk error while others run is just logged.
                    taskListener.onFailed(path, parentId, it.message ?: "")
                }
                if (it.cause is SSLException || it.cause is UnknownHostException) {
                    if (!NetworkUtils.isConnected()) {
                        taskListener.onFailed(path, parentId, "No internet")
                        release()
                    } else {
                        taskListener.onFailed(path, parentId, "Connecting error")
                    }
                }
            }, onNext = {
                LogUtils.logD(TAG, "upload success chunk:$chunk")
                notUploadMap.remove(chunk)
                uploadingMap.remove(chunk)
                val ossFileId = it.oss_fid
                if (!ossFileId.isNullOrBlank()) {
                    taskListener.onProgress(file.length(), path, parentId, 0)
                    addFileToAccount(ossFileId, job.thumb ?: "")
                } else if (!notUploadMap.isEmpty()) {
                    // Exactly one new chunk is started per finished chunk, and only one that is
                    // not already running. This keeps concurrency at the starting level.
                    for (item in notUploadMap) {
                        if (!uploadingMap.containsKey(item.key)) {
                            uploadObservable(job, item.key)
                            break
                        }
                    }
                } else {
                    // All chunks were sent but no oss_fid came back, so the whole flow runs again
                    // from the server query. That query sends back whatever the server still
                    // reports as missing.
                    newUpload()
                }
                UploadFileHelper.getInstance().addUploadSize(path, parentId, job.chunk_size.toLong(), 2)
            })


    }

    /**
     * Up to six chunk streams share one RandomAccessFile. The seek and the read must happen as one
     * step, or one stream's seek can move the pointer under another stream's read.
     */
    @Synchronized
    private fun getDataByteByChunk(chunkLen: Int, chunkNum: Int): ByteArray {
        // The file is opened lazily on the first chunk read, and the same handle is reused for
        // every later chunk.
        if (randomAccessFile == null) {
            randomAccessFile = RandomAccessFile(file, "r")
        }
        val res: ByteArray
        val sizeAlloc = chunkLen.toLong() * chunkNum
        // This branch handles the last chunk. For example, with chunkLen 4 MB, a 10 MB file and
        // chunkNum 2, sizeAlloc is 8 MB; 8 + 4 >= 10, so only 2 MB are read. Because the test is
        // >=, a chunk that ends exactly at the file end also lands here and gets a buffer of the
        // full chunk size.
        if (sizeAlloc + chunkLen.toLong() >= file.length()) {
            val lastSize = (file.length() - sizeAlloc).toInt()
            res = ByteArray(lastSize)
            randomAccessFile!!.seek(sizeAlloc)
            randomAccessFile!!.read(res, 0, lastSize)
        } else {
            res = ByteArray(chunkLen)
            randomAccessFile!!.seek(sizeAlloc)
            randomAccessFile!!.read(res, 0, chunkLen)
        }
        return res
    }

    private fun getSizeThumb(file: File, size: Int): String {
        var height = size
        val sizeResult: IntArray = FileUtils.getImgSize(file)
        if (sizeResult[0] != -1 && sizeResult[1] != -1) {
            // The height keeps the image's aspect ratio for the given width. For example, a
            // 4000×3000 image at size 200 gives height 150. If the image size is unknown, a square
            // size×size is used.
            height = sizeResult[1] * size / sizeResult[0]
        }
        val futureTarget: FutureTarget<Bitmap?> =
            Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(file)
                .centerCrop()
                .submit(size, height)
        // This call blocks until Glide has loaded and cropped the bitmap.
        val bitmap = futureTarget.get()
        if (bitmap != null) {
            // The output name appends the size, so the 200 and 100 versions of the same image do
            // not overwrite each other in the cache folder.
            val targetLocalPath =
                (Constant.DIR_CACHE + File.separator + FileUtils.getFileNameNoExtension(file) + "_" + size +
                        "." + FileUtils.getFileExtension(file))
            if (ConvertUtils.bitmap2File(targetLocalPath, bitmap)) {
                // A thumbnail of 2 MB (2,097,152 bytes) or more is not used. The caller then finds
                // no file at the returned path and leaves that part out of the request.
                return if (File(targetLocalPath).length() >= (2 * 1024 * 1024)) ""
                else targetLocalPath
            }
        }
        return ""
    }

    interface UploadingTaskListener {
        fun onStart(
            uriPath: String,
            parentId: String?,
            size: Long,
            customParam: HashMap<String, Any>? = null
        )

        fun onProgress(uploadSize: Long, sizePerS: Long, path: String?, parentId: String?)
        fun onPause(path: String?, parentId: String?)
        fun onCancel(path: String?, parentId: String?)
        fun onFailed(path: String?, parentId: String?, msg: String)
        fun onUploadSuccess(path: String, parentId: String, parentPath: String?)
        fun onThumbShow(path: String?, parentId: String?, thumb: String?)
        fun onWaiting(path: String?, parentId: String?)
    }

}

package com.soltetec.diskpanda.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.koushikdutta.async.http.body.AsyncHttpRequestBody
import com.koushikdutta.async.http.body.MultipartFormDataBody
import com.koushikdutta.async.http.server.AsyncHttpServer
import com.koushikdutta.async.http.server.AsyncHttpServerRequest
import com.koushikdutta.async.http.server.AsyncHttpServerResponse
import com.soltetec.diskpanda.core.common.SubtitleUploadRefreshState
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Receives subtitle files sent from a browser on the same Wi-Fi network for the file given by the
 * "fid" extra: GET "/" serves the upload page, POST "/upload" stores each multipart file in that
 * file's Wi-Fi subtitle directory and asks the subtitle screens to reload.
 */
@AndroidEntryPoint
class SubtitleUploadFileService : Hilt_SubtitleUploadFileService() {

    @Inject
    lateinit var appStoragePaths: AppStoragePaths

    private var server: AsyncHttpServer? = null

    /** The file the uploads belong to; each start replaces it. */
    @Volatile
    private var fid: String = ""

    companion object {
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, SubtitleUploadFileService::class.java).putExtras(bundle)
            context.startService(intent)
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, SubtitleUploadFileService::class.java))
        }
    }

    override fun onCreate() {
        super.onCreate()
        server = startUploadServer(appStoragePaths.httpListenPort(), WebUploadFileService.UPLOAD_PAGE, ::receiveFiles)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("fid")?.let { fid = it }
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        server?.stop()
        server = null
        super.onDestroy()
    }

    /**
     * Each file part is written to its own file under the current fid's directory; a name is
     * reduced to its last path segment so it cannot leave that directory.
     */
    private fun receiveFiles(request: AsyncHttpServerRequest, response: AsyncHttpServerResponse) {
        val body = request.getBody<AsyncHttpRequestBody<*>>() as? MultipartFormDataBody
        if (body == null || fid.isEmpty()) {
            response.code(400).send("Bad request")
            return
        }
        val dir = File(appStoragePaths.wifiUploadSubtitleDir(fid))
        var output: FileOutputStream? = null
        var failed = false
        body.setMultipartCallback { part ->
            try {
                output?.close()
            } catch (e: Exception) {
                failed = true
            }
            output = null
            if (part.isFile) {
                dir.mkdirs()
                val fileName = File(part.filename.orEmpty()).name.ifEmpty { "subtitle" }
                val out = try {
                    FileOutputStream(File(dir, fileName))
                } catch (e: Exception) {
                    failed = true
                    null
                }
                output = out
                body.setDataCallback { _, bb ->
                    try {
                        out?.write(bb.allByteArray)
                    } catch (e: Exception) {
                        failed = true
                    }
                    bb.recycle()
                }
            } else {
                body.setDataCallback(null)
            }
        }
        request.setEndCallback { ex ->
            try {
                output?.close()
            } catch (e: Exception) {
                failed = true
            }
            output = null
            if (ex != null || failed) {
                response.code(500).send("Upload failed")
            } else {
                response.send("text/html; charset=utf-8", WebUploadFileService.UPLOAD_PAGE)
            }
            SubtitleUploadRefreshState.refresh()
        }
    }
}

/*
 * Runs a small HTTP server for as long as the service lives: onCreate starts it through
 * startUploadServer, and onDestroy stops it and drops all listeners. A POST to /upload is read as
 * multipart form data. Each file part gets a FileUploadHolder, which streams its bytes into the
 * Wi-Fi upload cache directory and reports start, progress, completion or failure to every
 * registered WifiUploadListener. Clients bind to reach the service and register listeners, while
 * start keeps it running without a binding.
 */
package com.soltetec.diskpanda.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import com.koushikdutta.async.http.body.AsyncHttpRequestBody
import com.koushikdutta.async.http.body.MultipartFormDataBody
import com.koushikdutta.async.http.server.AsyncHttpServer
import com.koushikdutta.async.http.server.AsyncHttpServerRequest
import com.koushikdutta.async.http.server.AsyncHttpServerResponse
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Receives files sent from a browser on the same Wi-Fi network: GET "/" serves the upload page,
 * POST "/upload" stores each multipart file in the Wi-Fi upload cache directory and reports it to
 * the registered listeners.
 */
@AndroidEntryPoint
class WebUploadFileService : Hilt_WebUploadFileService() {

    @Inject
    lateinit var appStoragePaths: AppStoragePaths

    private var server: AsyncHttpServer? = null
    /**
     * A copy-on-write list lets the server thread iterate listeners while other threads add or
     * remove them.
     */
    private val listenerList = CopyOnWriteArrayList<WifiUploadListener>()

    companion object {
        fun start(context: Context?) {
            // A null context is ignored instead of throwing.
            if (context != null) {
                context.startService(Intent(context, WebUploadFileService::class.java))
            }
        }

        fun bind(context: Context?, serviceConnection: ServiceConnection) {
            if (context != null) {
                val intent = Intent(context, WebUploadFileService::class.java)
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }

        fun unBind(context: Context?, serviceConnection: ServiceConnection) {
            if (context != null) {
                // unbindService throws IllegalArgumentException for a connection that is not
                // bound, and this is not caught here.
                context.unbindService(serviceConnection)
            }
        }

        // The form posts one or more files to /upload. receiveFiles never reads the field name,
        // and SubtitleUploadFileService serves the same page.
        internal const val UPLOAD_PAGE = "<!DOCTYPE html>\n" +
            "<html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<title>Wi-Fi upload</title></head><body>" +
            "<form method=\"post\" action=\"/upload\" enctype=\"multipart/form-data\">" +
            "<input type=\"file\" name=\"file\" multiple> <input type=\"submit\" value=\"Upload\">" +
            "</form></body></html>\n"
    }

    override fun onCreate() {
        super.onCreate()
        // The server listens from creation on, before any client binds or registers a listener.
        server = startUploadServer(appStoragePaths.httpListenPort(), UPLOAD_PAGE, ::receiveFiles)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system does not restart the service after its process is killed.
        return Service.START_NOT_STICKY
    }

    /**
     * Each bind gets a fresh binder, and every binder returns this same instance.
     */
    override fun onBind(intent: Intent?): IBinder {
        return WifiUploadBinder()
    }

    override fun onDestroy() {
        server?.stop()
        server = null
        // Dropping the listeners leaves the service holding no references to its clients after
        // destruction.
        listenerList.clear()
        super.onDestroy()
    }

    fun registerListener(listener: WifiUploadListener) {
        // A duplicate registration is ignored, so a listener gets each event once.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    fun unRegisterListener(listener: WifiUploadListener) {
        listenerList.remove(listener)
    }

    /**
     * Each file part is written to its own file; the request's Content-Length stands for the
     * total size in the progress reports.
     */
    private fun receiveFiles(request: AsyncHttpServerRequest, response: AsyncHttpServerResponse) {
        // A request that is not multipart gets 400 and writes no file.
        val body = request.getBody<AsyncHttpRequestBody<*>>() as? MultipartFormDataBody
        if (body == null) {
            response.code(400).send("Bad request")
            return
        }
        // A missing or unparsable header gives 0. The header counts the whole request, boundaries
        // and every file included, so a single file's currSize stays below it.
        val totalSize = request.headers.get("Content-Length")?.toLongOrNull() ?: 0L
        var holder: FileUploadHolder? = null
        // This runs when each part begins, so the previous file is closed and its onComplete fires
        // before the next file starts.
        body.setMultipartCallback { part ->
            holder?.complete()
            holder = null
            if (part.isFile) {
                val dir = File(appStoragePaths.wifiUploadCacheDir())
                dir.mkdirs()
                // name keeps only the last path segment, so "../x/a.srt" becomes "a.srt". An empty
                // name becomes "file", and a repeated name overwrites the earlier file.
                val fileName = File(part.filename.orEmpty()).name.ifEmpty { "file" }
                val current = FileUploadHolder(fileName, File(dir, fileName), totalSize)
                holder = current
                // The callback captures current rather than holder, so its bytes always reach this
                // part's file.
                body.setDataCallback { _, bb ->
                    current.write(bb.allByteArray)
                    bb.recycle()
                }
            } else {
                // Clearing the callback keeps the bytes of plain form fields out of the previous
                // file.
                body.setDataCallback(null)
            }
        }
        // The last file has no following part, so it is finished here. On an error it is failed
        // instead, and the browser gets 500.
        request.setEndCallback { ex ->
            val current = holder
            holder = null
            if (ex != null) {
                current?.fail()
                response.code(500).send("Upload failed")
            } else {
                // On success the browser receives the upload page again.
                current?.complete()
                response.send("text/html; charset=utf-8", UPLOAD_PAGE)
            }
        }
    }

    /** One file being received: its stream, byte counts and the per-second rate. */
    inner class FileUploadHolder(
        val fileName: String,
        val file: File,
        val totalSize: Long
    ) {
        /**
         * This is null once the file is closed or has failed, which turns write and complete into
         * no-ops.
         */
        private var output: FileOutputStream? = null
        private var failed = false
        var currSize = 0L
            private set
        private var secondStart = System.currentTimeMillis()
        private var secondBytes = 0L
        private var perSSize = 0L

        init {
            try {
                // Opening the stream truncates any existing file of that name. If opening fails,
                // fail reports onFailed and onStart never fires.
                output = FileOutputStream(file)
                listenerList.forEach { it.onStart(fileName, file.absolutePath) }
            } catch (e: Exception) {
                fail()
            }
        }

        fun write(bytes: ByteArray) {
            val out = output ?: return
            try {
                out.write(bytes)
            } catch (e: Exception) {
                fail()
                return
            }
            // The rate window works like this: 3_000_000 bytes over 1500 ms gives perSSize =
            // 3_000_000 * 1000 / 1500 = 2_000_000 bytes per second.
            currSize += bytes.size
            secondBytes += bytes.size
            val now = System.currentTimeMillis()
            if (now - secondStart >= 1000) {
                // Between windows the last rate is reported again, and it stays 0 during the first
                // second.
                perSSize = secondBytes * 1000 / (now - secondStart)
                secondStart = now
                secondBytes = 0
            }
            // Progress is reported after every chunk, not once per window.
            listenerList.forEach { it.onProgress(currSize, totalSize, perSSize, file.absolutePath) }
        }

        fun complete() {
            // A second call, or a call after fail, does nothing, so onComplete fires at most once
            // per file.
            val out = output ?: return
            output = null
            try {
                out.close()
            } catch (e: Exception) {
                fail()
                return
            }
            listenerList.forEach { it.onComplete(file.absolutePath, currSize) }
        }

        fun fail() {
            // The guard limits onFailed to one call, and the nulled stream stops any later writes
            // and completion.
            if (failed) return
            failed = true
            try {
                output?.close()
            } catch (_: Exception) {
            }
            output = null
            listenerList.forEach { it.onFailed(fileName, file.absolutePath) }
        }
    }

    /**
     * The binder hands back the service object itself, so it works only for clients in the same
     * process.
     */
    open inner class WifiUploadBinder : Binder() {
        val service: WebUploadFileService
            get() = this@WebUploadFileService
    }

    /** Callbacks arrive on the server thread. */
    interface WifiUploadListener {
        fun onStart(fileName: String, path: String)

        /**
         * size is the request's Content-Length, and perSSize is in bytes per second.
         */
        fun onProgress(currSize: Long, size: Long, perSSize: Long, path: String)

        fun onComplete(path: String, size: Long)

        fun onFailed(fileName: String, path: String)
    }
}

/** A server on [port] of this device: GET "/" serves [page], POST "/upload" goes to [receive]. */
internal fun startUploadServer(
    port: Int,
    page: String,
    receive: (AsyncHttpServerRequest, AsyncHttpServerResponse) -> Unit,
): AsyncHttpServer = AsyncHttpServer().apply {
    get("/") { _, response -> response.send("text/html; charset=utf-8", page) }
    // Every POST to /upload goes to the given receive function, which writes its own response.
    post("/upload") { request, response -> receive(request, response) }
    // The server starts listening on the port as soon as it is built.
    listen(port)
}

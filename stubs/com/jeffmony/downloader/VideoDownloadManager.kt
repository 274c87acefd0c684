// Stand-in for the unserved library jeffmony VideoDownloader: only the members this app calls.
package com.jeffmony.downloader

import android.os.Handler
import android.os.Looper
import com.jeffmony.downloader.listener.DownloadListener
import com.jeffmony.downloader.listener.IDownloadInfosCallback
import com.jeffmony.downloader.model.VideoTaskItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Downloads HLS playlists (or plain files) for offline playback. For a playlist, a master
 * playlist's first variant is followed, then every segment, key and init-section file is fetched
 * into a folder of its own and a local playlist pointing at those files is written; that
 * playlist's path becomes the task's filePath. Segments already on disk are kept, so starting a
 * paused task again resumes it. Files go under "VideoDownloader" in the process's temporary
 * directory (the app cache directory on Android). Tasks are kept in memory only.
 */
class VideoDownloadManager private constructor() {

    private val main = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newFixedThreadPool(3)
    private val items = ConcurrentHashMap<String, VideoTaskItem>()
    private val running = ConcurrentHashMap<String, Future<*>>()
    private val cancelled = ConcurrentHashMap<String, Boolean>()
    @Volatile private var globalListener: DownloadListener? = null

    /**
     * This stub always uses the process's temporary directory; the library takes its cache root
     * from the configuration the app gives it at start-up.
     */
    private val rootDir: File
        get() = File(System.getProperty("java.io.tmpdir") ?: "/data/local/tmp", "VideoDownloader").also { it.mkdirs() }

    fun setGlobalDownloadListener(listener: DownloadListener?) {
        globalListener = listener
    }

    /** Hands the known tasks to [callback] on the main thread. */
    fun fetchDownloadItems(callback: IDownloadInfosCallback) {
        // This list holds only tasks started since the process began; the library also returns
        // tasks saved in its database from earlier runs.
        val list = ArrayList(items.values)
        main.post { callback.onDownloadInfos(list) }
    }

    fun startDownload(item: VideoTaskItem) {
        val known = items.putIfAbsent(item.url, item) ?: item
        if (known !== item) {
            known.groupName = item.groupName
        }
        if (running[known.url]?.isDone == false) return
        cancelled[known.url] = false
        known.taskState = VideoTaskItem.STATE_START
        post { it.onDownloadStart(known) }
        running[known.url] = executor.submit { runTask(known) }
    }

    fun pauseDownloadTask(urls: List<String>) {
        for (url in urls) {
            if (url.isEmpty()) continue
            cancelled[url] = true
            running.remove(url)?.cancel(true)
            val item = items[url] ?: continue
            if (item.taskState != VideoTaskItem.STATE_SUCCESS) {
                item.taskState = VideoTaskItem.STATE_PAUSE
                item.speed = 0f
                post { it.onDownloadPause(item) }
            }
        }
    }

    fun deleteVideoTasks(urls: List<String>, shouldDeleteSourceFile: Boolean) {
        for (url in urls) {
            if (url.isEmpty()) continue
            cancelled[url] = true
            running.remove(url)?.cancel(true)
            items.remove(url)
            if (shouldDeleteSourceFile) File(rootDir, md5(url)).deleteRecursively()
        }
    }

    private fun post(block: (DownloadListener) -> Unit) {
        val l = globalListener ?: return
        main.post { block(l) }
    }

    private fun isCancelled(item: VideoTaskItem) = cancelled[item.url] == true

    private fun runTask(item: VideoTaskItem) {
        val dir = File(rootDir, md5(item.url)).also { it.mkdirs() }
        item.saveDir = dir.path
        try {
            val first = fetchText(item.url)
            if (first == null) {
                downloadPlainFile(item, dir)
            } else {
                downloadHls(item, dir, item.url, first)
            }
            if (isCancelled(item)) return
            item.percent = 100f
            item.speed = 0f
            item.taskState = VideoTaskItem.STATE_SUCCESS
            post { it.onDownloadSuccess(item) }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        } catch (e: Exception) {
            if (isCancelled(item)) return
            item.errorMessage = e.message ?: e.toString()
            item.taskState = VideoTaskItem.STATE_ERROR
            post { it.onDownloadError(item) }
        } finally {
            running.remove(item.url)
        }
    }

    /** The body when it is an HLS playlist, null when the URL is something else. */
    private fun fetchText(url: String): String? {
        val conn = open(url)
        try {
            val stream = conn.inputStream.buffered()
            stream.mark(16)
            val head = ByteArray(7)
            val n = stream.read(head)
            stream.reset()
            val start = String(head, 0, maxOf(n, 0), Charsets.UTF_8).trimStart('\uFEFF')
            if (!start.startsWith("#EXTM3U")) return null
            return stream.readBytes().toString(Charsets.UTF_8)
        } finally {
            conn.disconnect()
        }
    }

    private fun downloadHls(item: VideoTaskItem, dir: File, playlistUrl: String, text: String) {
        var baseUrl = playlistUrl
        var body = text
        if (body.contains("#EXT-X-STREAM-INF")) {
            val lines = body.lines().map { it.trim() }
            val idx = lines.indexOfFirst { it.startsWith("#EXT-X-STREAM-INF") }
            val variant = lines.drop(idx + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") }
                ?: throw IOException("Master playlist without variants")
            baseUrl = resolve(baseUrl, variant)
            body = fetchText(baseUrl) ?: throw IOException("Variant is not a playlist")
        }
        val lines = body.lines()
        val segmentCount = lines.count { it.isNotBlank() && !it.trim().startsWith("#") }
        var done = 0
        val out = StringBuilder()
        var resourceIndex = 0
        var windowStart = System.currentTimeMillis()
        var windowBytes = 0L
        for (raw in lines) {
            if (isCancelled(item)) return
            val line = raw.trim()
            when {
                line.startsWith("#EXT-X-KEY") || line.startsWith("#EXT-X-MAP") -> {
                    val uri = Regex("URI=\"([^\"]+)\"").find(line)?.groupValues?.get(1)
                    if (uri == null) {
                        out.append(line).append('\n')
                    } else {
                        val local = File(dir, "res_" + (resourceIndex++))
                        val got = fetchToFile(item, resolve(baseUrl, uri), local)
                        item.downloadSize += got
                        out.append(line.replace("URI=\"$uri\"", "URI=\"${local.absolutePath}\"")).append('\n')
                    }
                }
                line.isEmpty() || line.startsWith("#") -> out.append(line).append('\n')
                else -> {
                    val local = File(dir, "seg_$done.ts")
                    val got = fetchToFile(item, resolve(baseUrl, line), local)
                    done++
                    item.downloadSize += got
                    windowBytes += got
                    val now = System.currentTimeMillis()
                    if (now - windowStart >= 1000) {
                        item.speed = windowBytes * 1000f / (now - windowStart)
                        windowStart = now
                        windowBytes = 0
                    }
                    item.percent = if (segmentCount == 0) 0f else done * 100f / segmentCount
                    item.totalSize = if (done == 0) 0 else item.downloadSize * segmentCount / done
                    item.taskState = VideoTaskItem.STATE_DOWNLOADING
                    out.append(local.absolutePath).append('\n')
                    post { it.onDownloadProgress(item) }
                }
            }
        }
        val playlist = File(dir, "local.m3u8")
        playlist.writeText(out.toString())
        item.filePath = playlist.absolutePath
        item.totalSize = item.downloadSize
    }

    private fun downloadPlainFile(item: VideoTaskItem, dir: File) {
        val name = item.url.substringBefore('?').substringAfterLast('/').ifEmpty { "video" }
        val target = File(dir, name)
        val conn = open(item.url)
        try {
            item.totalSize = conn.contentLengthLong.coerceAtLeast(0)
            item.downloadSize = 0
            var windowStart = System.currentTimeMillis()
            var windowBytes = 0L
            // On every start this stub copies a plain file again from its first byte, because the
            // output stream truncates the target; the library resumes such downloads from where
            // they stopped.
            copy(item, conn.inputStream, target) { n ->
                item.downloadSize += n
                windowBytes += n
                val now = System.currentTimeMillis()
                if (now - windowStart >= 1000) {
                    item.speed = windowBytes * 1000f / (now - windowStart)
                    windowStart = now
                    windowBytes = 0
                    if (item.totalSize > 0) item.percent = item.downloadSize * 100f / item.totalSize
                    item.taskState = VideoTaskItem.STATE_DOWNLOADING
                    post { it.onDownloadProgress(item) }
                }
            }
        } finally {
            conn.disconnect()
        }
        item.filePath = target.absolutePath
        item.totalSize = item.downloadSize
    }

    /** Downloads [url] to [target] unless it is already there; returns the file's size. */
    private fun fetchToFile(item: VideoTaskItem, url: String, target: File): Long {
        if (target.isFile && target.length() > 0) return target.length()
        val conn = open(url)
        try {
            val tmp = File(target.path + ".part")
            copy(item, conn.inputStream, tmp) {}
            if (isCancelled(item)) {
                tmp.delete()
                return 0
            }
            if (!tmp.renameTo(target)) throw IOException("Cannot write $target")
        } finally {
            conn.disconnect()
        }
        return target.length()
    }

    private fun copy(item: VideoTaskItem, input: InputStream, target: File, onChunk: (Int) -> Unit) {
        input.use { ins ->
            FileOutputStream(target).use { os ->
                val buf = ByteArray(64 * 1024)
                while (true) {
                    if (isCancelled(item) || Thread.currentThread().isInterrupted) return
                    val n = ins.read(buf)
                    if (n < 0) break
                    os.write(buf, 0, n)
                    onChunk(n)
                }
            }
        }
    }

    private fun open(url: String): HttpURLConnection {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 20_000
        conn.readTimeout = 30_000
        conn.instanceFollowRedirects = true
        val code = conn.responseCode
        if (code !in 200..299) {
            conn.disconnect()
            throw IOException("HTTP $code for $url")
        }
        return conn
    }

    private fun resolve(base: String, ref: String): String = URL(URL(base), ref).toString()

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        @Volatile
        private var instance: VideoDownloadManager? = null

        @JvmStatic
        fun getInstance(): VideoDownloadManager =
            instance ?: synchronized(this) { instance ?: VideoDownloadManager().also { instance = it } }
    }
}

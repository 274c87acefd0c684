/*
 * Sends an in-memory byte array as an OkHttp request body and reports upload progress. writeTo
 * wraps the request's sink in a ProgressSink and streams the array through it. That sink counts
 * the bytes written, and in writeAll it calls the listener after each read with the running total
 * and the size of that chunk.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Buffer
import okio.Sink
import okio.Source
import okio.source
import java.io.IOException

class UploadProgressRequestBody(
    private val data: ByteArray,
    private val contentType: String,
    private var listener: ProgressListener? = null
) : RequestBody() {

    interface ProgressListener {
        fun onProgress(size: Long, uploadSizePerS: Long)
    }

    override fun contentLength(): Long = data.size.toLong()

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        // A new ProgressSink is built on each call, so the byte count restarts at 0 each time
        // writeTo runs.
        ProgressSink(sink, data.size, listener).writeAll(data.inputStream().source())
    }

    interface Progress {
        fun loadedBytes(): Long
        fun totalBytes(): Long
    }

    class ProgressSink(
        private val sink: BufferedSink,
        private val totalBytes: Int,
        private val listener: ProgressListener? = null
    ) : Sink by sink, Progress {

        private var lastListenerTime: Long = 0L
        private var loadedBytes: Long = 0L

        override fun totalBytes(): Long = totalBytes.toLong()

        override fun loadedBytes(): Long = loadedBytes

        /**
         * writeAll does not go through this method, because it reads straight into the buffer;
         * both paths add to loadedBytes.
         */
        override fun write(source: Buffer, byteCount: Long) {
            sink.write(source, byteCount)
            loadedBytes += byteCount
        }

        @Throws(IOException::class)
        fun writeAll(source: Source?): Long {
            require(source != null) { "source == null" }
            // Read straight into the sink's own buffer and flush full segments as they fill.
            val buffer = sink.buffer
            var totalBytesRead: Long = 0
            var bytesRead: Long
            // Each pass reads at most DEFAULT_BUFFER_SIZE (8192) bytes. Only complete segments are
            // emitted, so a partial tail stays buffered until the sink is flushed or closed.
            while (source.read(buffer, DEFAULT_BUFFER_SIZE.toLong()).also { bytesRead = it } != -1L) {
                sink.emitCompleteSegments()
                totalBytesRead += bytesRead
                loadedBytes += bytesRead
                listener?.onProgress(loadedBytes(), bytesRead)
            }
            return totalBytesRead
        }
    }

    companion object {
        const val SEGMENT_SIZE = 4096 * 1000
    }
}

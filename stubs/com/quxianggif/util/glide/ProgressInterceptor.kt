// Stand-in for the unserved library quxianggif glide progress util: only the members this app calls.
package com.quxianggif.util.glide

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import java.util.concurrent.ConcurrentHashMap

/**
 * OkHttp interceptor that reports how much of a response body has been read, as a percentage, to
 * the listener registered for that request's URL. Listeners are called on the reading thread.
 */
class ProgressInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val url = request.url.toString()
        val body = response.body ?: return response
        if (!LISTENERS.containsKey(url)) return response
        return response.newBuilder().body(ProgressResponseBody(url, body)).build()
    }

    private class ProgressResponseBody(private val url: String, private val body: ResponseBody) : ResponseBody() {
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                private var read = 0L
                private var lastPercent = -1

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val n = super.read(sink, byteCount)
                    val total = body.contentLength()
                    if (n == -1L) {
                        report(100, true)
                    } else {
                        read += n
                        if (total > 0) {
                            val percent = (read * 100 / total).toInt().coerceIn(0, 100)
                            if (percent != lastPercent) {
                                lastPercent = percent
                                report(percent, false)
                            }
                        }
                    }
                    return n
                }

                private fun report(percent: Int, done: Boolean) {
                    LISTENERS[url]?.invoke(url, percent, done)
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }

    companion object {
        private val LISTENERS = ConcurrentHashMap<String, (String, Int, Boolean) -> Unit>()

        @JvmStatic
        fun addListener(url: String, listener: OnProgressListener) {
            LISTENERS[url] = { _, percent, _ -> listener.onProgress(percent) }
        }

        /** [listener] gets the URL, the percentage and whether the body has been read to the end. */
        @JvmStatic
        fun addListener(url: String, listener: (url: String, percentage: Int, isComplete: Boolean) -> Unit) {
            LISTENERS[url] = listener
        }

        @JvmStatic
        fun removeListener(url: String) {
            LISTENERS.remove(url)
        }

        @JvmStatic
        fun clearListener() {
            LISTENERS.clear()
        }
    }
}

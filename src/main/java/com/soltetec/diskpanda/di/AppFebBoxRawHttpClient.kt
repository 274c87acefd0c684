/*
 * Implements the raw FebBox HTTP client on top of an injected OkHttp client, with four GET helpers
 * that return whole bytes, a byte range, a text body, or a file on disk. Each call builds a plain
 * GET request and runs it blocking on the IO dispatcher inside a suspend function. A non-2xx
 * response throws IllegalStateException carrying the status code. The response is closed by `use`
 * on every path, including when an exception is thrown.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.network.client.FebBoxDownloadOkHttpClient
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import javax.inject.Inject

/**
 * [FebBoxRawHttpClient] 的应用侧胶水实现。
 *
 * 直接持有注入的 `@FebBoxDownloadOkHttpClient`，所有请求都在 IO 调度器上同步执行。
 */
class AppFebBoxRawHttpClient @Inject constructor(
    @param:FebBoxDownloadOkHttpClient private val okHttpClient: OkHttpClient,
) : FebBoxRawHttpClient {

    /**
     * The blocking execute() is kept off the caller's thread by withContext(Dispatchers.IO), so
     * this is safe to call from the main dispatcher.
     */
    override suspend fun downloadBytes(url: String): ByteArray = withContext(Dispatchers.IO) {
        val request =
            Request.Builder()
                .url(url)
                .get()
                .build()
        // The whole body is buffered into memory, so this suits small payloads only.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("download bytes failed:${response.code}")
            }
            // A missing body is treated as an error rather than returning an empty array.
            response.body?.bytes() ?: throw IllegalStateException("download bytes empty")
        }
    }

    /**
     * Fetches only part of the resource through an HTTP Range header; the byte range is inclusive
     * at both ends.
     */
    override suspend fun downloadBytesRange(
        url: String,
        startIndex: Long,
        length: Long,
    ): ByteArray = withContext(Dispatchers.IO) {
        // For startIndex 100 and length 50, the header sent is bytes=100-149.
        val end = startIndex + length - 1
        val request =
            Request.Builder()
                .url(url)
                .get()
                .header("RANGE", "bytes=$startIndex-$end")
                .build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("download range failed:${response.code}")
            }
            // The status check accepts any 2xx response, so both 206 Partial Content and a full
            // 200 pass.
            response.body?.bytes()
                ?: throw IllegalStateException("download range empty")
        }
    }

    /**
     * Streams the body straight into the file instead of buffering it, so large downloads do not
     * sit in memory.
     */
    override suspend fun downloadToFile(url: String, destination: File): Unit = withContext(Dispatchers.IO) {
        val request =
            Request.Builder()
                .url(url)
                .get()
                .build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("download to file failed:${response.code}")
            }
            val body = response.body ?: throw IllegalStateException("download body empty")
            // FileOutputStream creates the destination file or truncates an existing one before
            // writing; the output and input streams are both closed by `use`.
            FileOutputStream(destination).use { out ->
                body.byteStream().use { input ->
                    input.copyTo(out)
                }
            }
        }
    }

    override suspend fun getText(url: String): String = withContext(Dispatchers.IO) {
        val request =
            Request.Builder()
                .url(url)
                .get()
                .build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("download text failed:${response.code}")
            }
            // Unlike the byte helpers, a null body here yields an empty string instead of
            // throwing.
            response.body?.string().orEmpty()
        }
    }
}

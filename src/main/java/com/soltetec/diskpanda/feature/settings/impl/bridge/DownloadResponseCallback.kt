/*
 * Adapts an OkHttp callback to a suspended coroutine that yields Boolean. A network failure or a
 * non-success status resumes with false. A success records the body length and a start time on the
 * shared ServerRuntime, hands the body stream to the runtime port to write into cacheFile, then
 * resumes with true. Each resume is skipped once the continuation is no longer active.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class DownloadResponseCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val runtime: TestSpeedStoreImpl.ServerRuntime,
    private val impl: TestSpeedStoreImpl,
    private val cacheFile: File
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(false))
        }
    }

    override fun onResponse(call: Call, response: Response) {

        val responseBody = response.body
        response.use {
            if (!response.isSuccessful) {
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(false))
                }
                return
            } else {
                // A missing body records 0. OkHttp's contentLength() itself returns -1 when the
                // length is unknown.
                runtime.contentLength = responseBody?.contentLength() ?: 0L
                // The start time is taken right before the body is written, so the elapsed time
                // measured from it covers the file write.
                runtime.startTime = System.currentTimeMillis()
                impl.testSpeedRuntimePort.writeResponseBodyToFile(cacheFile, responseBody?.byteStream())
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(true))
                }
            }
        }
    }
}

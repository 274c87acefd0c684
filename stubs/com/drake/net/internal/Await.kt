// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
@file:JvmName("AwaitKt")

package com.drake.net.internal

import com.drake.net.exception.NetException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Runs the call asynchronously and suspends until the response; cancelling cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(if (e is NetException) e else NetException(call.request(), e.message, e))
        }

        override fun onResponse(call: Call, response: Response) {
            continuation.resume(response)
        }
    })
}

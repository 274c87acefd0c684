package com.soltetec.diskpanda.utils

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.BaseRequest
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Sends a GET request, or a POST request when [isPost] is set, and returns the parsed response. */
suspend inline fun <reified T> CoroutineScope.netRequestApi(
    path: String = "",
    isPost: Boolean = false,
    tag: Any? = null,
    noinline setParams : (BaseRequest.() -> Unit)? = null
) : BaseResponse<T> {
    // Only the response type is awaited here; any failure from the request surfaces at this await,
    // so callers wrap this call rather than the deferred setup.
    return netRequestApiDeferred<T>(path, isPost, tag, setParams).await()
}

/** Starts a GET request, or a POST request when [isPost] is set, without waiting for the response. */
inline fun <reified T> CoroutineScope.netRequestApiDeferred(
    path: String = "",
    isPost: Boolean = false,
    tag: Any? = null,
    noinline setParams : (BaseRequest.() -> Unit)? = null
) : Deferred<BaseResponse<T>> {
    // Both branches give the same path, tag and parameter block to the library, so switching
    // method changes nothing else about the request.
    return if (isPost) {
        // T must stay reified through both inline functions so the response body can be parsed as
        // BaseResponse<T>.
        Post<BaseResponse<T>>(path, tag, setParams)
    } else {
        Get<BaseResponse<T>>(path, tag, setParams)
    }
}

// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
@file:JvmName("NetCoroutineKt")

package com.drake.net

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Starts a GET request on Dispatchers.IO; await() gives the body converted to M. block runs
 * before NetConfig.requestInterceptor.
 */
inline fun <reified M> CoroutineScope.Get(
    path: String?,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = Get<M>(path, tag, Dispatchers.IO, block)

/** Same as above, run on dispatcher. */
inline fun <reified M> CoroutineScope.Get(
    path: String?,
    tag: Any?,
    dispatcher: CoroutineDispatcher,
    noinline block: (UrlRequest.() -> Unit)?
): Deferred<M> = NetDeferred(async(dispatcher + SupervisorJob()) {
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    request.execute<M>()
})

/**
 * Starts a POST request on Dispatchers.IO; await() gives the body converted to M. block runs
 * before NetConfig.requestInterceptor.
 */
inline fun <reified M> CoroutineScope.Post(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = Post<M>(path, tag, Dispatchers.IO, block)

/** Same as above, run on dispatcher. */
inline fun <reified M> CoroutineScope.Post(
    path: String?,
    tag: Any?,
    dispatcher: CoroutineDispatcher,
    noinline block: (BodyRequest.() -> Unit)?
): Deferred<M> = NetDeferred(async(dispatcher + SupervisorJob()) {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    request.execute<M>()
})

/*
 * Three private suspend helpers each send one Net request and turn the reply into a BaseResponse
 * holding an ArrayList of DownloadUrl. The two POST helpers use a BodyRequest and have identical
 * bodies, while the GET helper uses a UrlRequest. Each one checks that the scope is still active,
 * then sets the path, method, group and tag. It then applies the caller's block, runs the global
 * request interceptor and tags the expected type. Finally it executes the call and converts the
 * response. Cancellation and NetException errors are rethrown unchanged, and any other converter
 * failure is wrapped in a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
private suspend fun postDownloadUrls(
    scope: CoroutineScope,
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<ArrayList<DownloadUrl>> {
    // Throws at once if the scope is already cancelled, so no request is built or sent.
    scope.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Uses the scope's exception handler as the request group, which is null when the context has
    // none.
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // changes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the full generic response type on the request builder before it is built.
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResponse<ArrayList<DownloadUrl>>>())
    // The call runs synchronously and blocks the current thread, because this function does not
    // switch dispatchers itself.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<ArrayList<DownloadUrl>>>().javaType, response)
            as BaseResponse<ArrayList<DownloadUrl>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped in a ConvertException that keeps the response and the
        // original cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

@OptIn(ExperimentalStdlibApi::class)
private suspend fun postDownloadUrlsAgain(
    scope: CoroutineScope,
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<ArrayList<DownloadUrl>> {
    // Same steps as the first POST helper: the cancellation check comes before any request work.
    scope.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    // Caller settings are applied here, before the interceptor runs.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResponse<ArrayList<DownloadUrl>>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<ArrayList<DownloadUrl>>>().javaType, response)
            as BaseResponse<ArrayList<DownloadUrl>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

@OptIn(ExperimentalStdlibApi::class)
private suspend fun getDownloadUrls(
    scope: CoroutineScope,
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<ArrayList<DownloadUrl>> {
    // Builds a GET UrlRequest instead of a body request, but otherwise follows the same order of
    // steps.
    scope.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tagOf(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResponse<ArrayList<DownloadUrl>>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<ArrayList<DownloadUrl>>>().javaType, response)
            as BaseResponse<ArrayList<DownloadUrl>>
    } catch (e: CancellationException) {
        // Cancellation passes through unwrapped so that coroutine cancellation is still seen as
        // cancellation.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps unexpected converter errors in the same way as the POST helpers.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

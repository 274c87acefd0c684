/*
 * Sends a POST to the given path and decodes the reply as a BaseResponse holding a string-to-int
 * map. Setup runs in order: path and method, then the exception-handler group and tag, then the
 * caller's block, then the global interceptor, which can therefore override or read anything the
 * block set. OkHttp's execute blocks the calling thread until the response arrives, and converter
 * errors are sorted into rethrown or wrapped cases.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postRescanRequest(path: String, tag: Any? = null, noinline block: (BodyRequest.()->Unit?)?): BaseResponse<HashMap<String, Int>> {
    val httpRequest = RequestCallHelpers.newPostRequest(this)
    httpRequest.path = path
    httpRequest.method = Method.POST
    httpRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    httpRequest.tag(tag)
    // This is where RescanStatusPostBlock or RescanStatusPostDataBlock would add caching and form
    // fields; a null block is skipped.
    block?.invoke(httpRequest)
    NetConfig.requestInterceptor?.interceptor(httpRequest)
    // Matches the type passed to onConvert below.
    httpRequest.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, Int>>>())
    val networkResponse = httpRequest.okHttpClient.newCall(httpRequest.buildRequest()).execute()
    // Converter failures other than cancellation and network errors are wrapped in a ConvertException
    try {
        // A null converter result fails at !! and ends up wrapped in ConvertException by the last
        // branch.
        return networkResponse.request.converter()
            .onConvert<BaseResponse<HashMap<String, Int>>>(typeOf<BaseResponse<HashMap<String, Int>>>().javaType, networkResponse)!!
    } catch (e: CancellationException) {
        // Rethrown as-is so coroutine cancellation keeps propagating normally.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(networkResponse, "An unexpected error occurred in the converter", e)
    }
}

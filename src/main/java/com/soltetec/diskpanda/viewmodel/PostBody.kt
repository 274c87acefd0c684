/*
 * Runs a POST tied to the calling coroutine scope and decodes the reply as BaseResponse<T>. The
 * request gets its path, the POST method, and a group and tag from the coroutine context. Then the
 * caller's block runs, and then the global interceptor, so the interceptor sees the block's
 * params. Cancellation and NetException pass through untouched, and any other converter failure
 * becomes a ConvertException that holds the response.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

public suspend inline fun <reified T> CoroutineScope.postBody(path: String?, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    // typeOf keeps T reified, so the converter decodes BaseResponse<HashMap<String, Int>> with its
    // element types instead of erasing them.
    okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        return response.request.converter()
            .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

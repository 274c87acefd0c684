/*
 * Does the same POST-and-decode as postBody; sendRequest uses it when its query URL reaches
 * 7340032 bytes. Setup runs in a fixed order: path, method, group and tag from the coroutine
 * context, the caller's block, and then the global interceptor, which therefore sees the block's
 * changes. The reply is decoded as BaseResponse<T> by the request's converter. Cancellation and
 * NetException are rethrown as they are, and other failures are wrapped in a ConvertException with
 * the response.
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

public suspend inline fun <reified T> CoroutineScope.postLargeBody(path: String?, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The converter reads this KType to restore T's generic arguments.
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        val converter = response.request.converter()
        return converter.onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

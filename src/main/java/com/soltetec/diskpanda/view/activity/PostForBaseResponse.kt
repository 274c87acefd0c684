/*
 * Builds and runs a POST request within the calling coroutine scope and converts the response into
 * a BaseResponse holding a String-to-String map. The request is created, given its path and
 * method, and tied to the coroutine context and tag. Then the caller's block runs, followed by the
 * global interceptor, and the target type is recorded before the request executes and its body is
 * converted.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postForBaseResponse(
    api: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = api
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees any
    // parameters the caller added.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The KType is stored on the request so the converter knows which generic type to produce.
    request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    // Cancellation and NetException are rethrown unchanged so they keep their type for the caller.
    // Any other converter failure is wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert<BaseResponse<HashMap<String, String>>>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

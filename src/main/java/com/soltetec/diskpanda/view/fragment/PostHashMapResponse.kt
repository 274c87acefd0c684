/*
 * Sends a POST request from the given coroutine scope and decodes the reply as a BaseResponse
 * holding a string-to-int map. After the request is built and tagged from the coroutine context,
 * the caller's block and then the global interceptor adjust it before it is typed, executed and
 * converted.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postHashMapResponse(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, Int>> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Running the block first means the interceptor works on the request as the caller finished
    // it.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The result type is recorded on the OkHttp request before execution, matching the type later
    // passed to the converter.
    request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, Int>>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    // Any converter failure other than cancellation or a NetException is wrapped in a ConvertException
    try {
        return response.request.converter().onConvert<BaseResponse<HashMap<String, Int>>>(
            typeOf<BaseResponse<HashMap<String, Int>>>().javaType, response
        ) as BaseResponse<HashMap<String, Int>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

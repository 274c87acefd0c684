/*
 * Performs a POST from the given coroutine scope and converts the response into a BaseResponse
 * with a string-to-int map. The steps run in a fixed order: build, set path and method, tag from
 * the coroutine context, apply the caller's block, apply the global interceptor, set the result
 * type, execute, convert.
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

suspend fun CoroutineScope.postHashMapResponseCopy(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String, Int>> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's changes are applied before the interceptor, which therefore sees them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The type given here matches the javaType handed to the converter below.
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

/*
 * Sends a POST request on the given path from a coroutine scope and converts the reply into a
 * BaseResponse of a String-to-Int map. The caller's block fills in the body request before the
 * global interceptor runs on it. Then the target type is attached, the request executes, and the
 * converter produces the result.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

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
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 发起 POST 请求，并将响应转换为 BaseResponse<HashMap<String, Int>>
 */
suspend inline fun CoroutineScope.requestCommentNumPost(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<HashMap<String,Int>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Follows the path and method setup, so the block can override them or add the body; passing
    // null skips it.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val type = typeOf<BaseResponse<HashMap<String,Int>>>()
    // The full generic type is attached to the request before it is built and sent.
    request.okHttpRequest.setKType(type)
    // Errors raised while executing propagate as they are, because this call is outside the try
    // block.
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    try {
        val convert = response.request.converter()
        return convert.onConvert(type.javaType, response) as BaseResponse<HashMap<String,Int>>
    } catch (throwable: Throwable) {
        // Only cancellation and NetException are rethrown as they are; everything else is wrapped
        // with the response in a ConvertException.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}

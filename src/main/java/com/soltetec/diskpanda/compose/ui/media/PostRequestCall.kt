/*
 * Builds a POST request for a path within the calling coroutine scope and applies the caller's
 * block. It then passes the request to the global interceptor if present, executes it and converts
 * the body into a BaseResponse<Any>. Cancellation and network exceptions pass straight through.
 * Any other error while converting is rethrown as a ConvertException carrying the executed
 * request.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestCall(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(this@postRequestCall.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The block runs after path, method and tag are set, so it may change them.
        block?.invoke(this)
    }
    // The interceptor runs after the block and sees the fully configured request.
    NetConfig.requestInterceptor?.interceptor(request)
    val companion = KTypeProjection.Companion
    val activeRequest = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        return activeRequest.request.converter().onConvert<BaseResponse<Any>>(
            typeOf<BaseResponse<Any>>().javaType, activeRequest
        ) as BaseResponse<Any>

    } catch (e: CancellationException) {
        throw e
    } catch(e: NetException) {
        // NetException is already a library error, so it is rethrown rather than wrapped.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(activeRequest, "An unexpected error occurred in the converter", e)
    }
}

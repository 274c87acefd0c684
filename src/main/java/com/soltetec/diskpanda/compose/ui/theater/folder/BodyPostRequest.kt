/*
 * Sends a POST through the Net library's BodyRequest and decodes the reply into BaseResponse<Any>.
 * The request is built against the calling scope and given the path plus the scope's group and
 * tag. It is then shaped first by the caller's block and next by the global request interceptor,
 * if one is set, before it is executed. The converter attached to the request decodes the raw
 * Response. Cancellation and NetException pass through unchanged; any other failure becomes a
 * ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBodyRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    val coroutineContext = this.coroutineContext
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)

    // Runs after the caller's block, so the interceptor sees everything the block set and can
    // override it.
    if (NetConfig.requestInterceptor != null) {
        NetConfig.requestInterceptor!!.interceptor(request)
    }
    val deferred: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        // typeOf keeps the generic argument, so the converter receives BaseResponse<Any> rather
        // than a raw class.
        return deferred.request.converter().onConvert<Any>(
            typeOf<BaseResponse<Any>>().javaType,
            deferred
        ) as BaseResponse<Any>

    } catch (e: CancellationException) {
        // Rethrown as is so that coroutine cancellation is not wrapped into a ConvertException by
        // the catch-all below.
        throw e
    } catch (e: NetException) {
        // 直接抛出 NetException
        throw e
    } catch (e: Throwable) {
        // 捕获所有其他异常，并包装成 ConvertException
        throw ConvertException(
            deferred,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

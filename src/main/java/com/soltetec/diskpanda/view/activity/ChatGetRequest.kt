/*
 * Sends a GET to path from the calling coroutine scope and returns the body converted to
 * BaseResponse<T>. The request is built, then adjusted by the optional caller block, then by the
 * global interceptor, and only after both is it executed and passed to the request's converter.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 扩展 Get 网络请求
 */
suspend inline fun <reified T : Any> CoroutineScope.getChatRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<T> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        method = Method.GET
        setPath(path)
        RequestCallHelpers.setGroupAndTag(this@getChatRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // Runs before the global interceptor, so the interceptor sees the caller's settings and may
    // still override them.
    block?.invoke(request)

    /**
     * 1. 全局请求拦截器
     */
    NetConfig.requestInterceptor?.interceptor(request)

    val call = RequestCallHelpers.execute(
        request, RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // typeOf keeps the reified T, so the converter gets the full generic BaseResponse<T> type
        // rather than a raw class.
        return call.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, call) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped with the call attached, while cancellation and NetException
        // above pass through unchanged.
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}

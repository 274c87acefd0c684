/*
 * Sends a POST to path from the calling coroutine scope and returns the body converted to
 * BaseResponse<T>. The caller's block, typically used for the body, runs before the global
 * interceptor, and execution and conversion follow only after both have changed the request.
 */
package com.soltetec.diskpanda.view.activity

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

/**
 * 扩展 Post 网络请求
 */
suspend inline fun <reified T : Any> CoroutineScope.postChatRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        method = Method.POST
        setPath(path)
        RequestCallHelpers.setGroupAndTag(this@postChatRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // The caller edits the request first, so the global interceptor below sees those changes and
    // may still override them.
    block?.invoke(request)

    /**
     * 1. 全局请求拦截器
     */
    NetConfig.requestInterceptor?.interceptor(request)

    val call = RequestCallHelpers.execute(
        request, RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // The reified T is kept through typeOf, so the converter is given the generic
        // BaseResponse<T> type, not an erased class.
        return call.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, call) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only failures other than cancellation and NetException reach here; they are rethrown as
        // ConvertException carrying the call.
        throw ConvertException(call, "An unexpected error occurred in the converter", e)
    }
}

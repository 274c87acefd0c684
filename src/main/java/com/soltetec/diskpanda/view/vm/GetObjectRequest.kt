/*
 * Sends a GET request from the calling coroutine scope and decodes its body as BaseResponse<R>.
 * The request is set up in a fixed order: path and method, then coroutine context and tag, then
 * the caller's setupBlock, and finally the global NetConfig interceptor. It is executed through
 * RequestCallHelpers, and the response's own converter decodes it. Converter failures other than
 * cancellation and NetException become ConvertException.
 */
package com.soltetec.diskpanda.view.vm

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
 * GET请求 自定义请求
 */
suspend inline fun <reified R> CoroutineScope.getObjectRequest(
    path: String,
    tag: Any? = null,
    noinline setupBlock: (UrlRequest.() -> Unit)? = null,
): BaseResponse<R> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        this.path = path
        method = Method.GET
        // 传入协程上下文与 tag
        RequestCallHelpers.setGroupAndTag(this@getObjectRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs after path, method and tag are set, so it can override them. The
        // interceptor runs after it, so the interceptor's changes win.
        setupBlock?.invoke(this)
        // 更新配置
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // This is read only after the whole apply block, interceptor included, has run.
    val okHttpRequest = request.okHttpRequest
    // 执行请求并获取响应
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(R::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        // R is reified, so typeOf gives the converter the full generic type BaseResponse<R>
        // instead of an erased class.
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<R>>().javaType, response) as BaseResponse<R>
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so the coroutine still cancels and is not reported as a
        // conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response that caused it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

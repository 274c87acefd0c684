/*
 * Sends a GET request to path from a coroutine and decodes the reply into BaseResponse<T>. The
 * request is built and tagged with the caller's coroutine context. It is then adjusted by the
 * optional block, which a DetailCacheGetBlock can supply, and passed through any global NetConfig
 * interceptor. Finally it is executed and converted by the request's own converter. Failures other
 * than cancellation and NetException surface as ConvertException holding the response.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 *  @Description: 演艺家详情
 */
suspend inline fun <reified T : Any> CoroutineScope.detailGetRequest(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null) : BaseResponse<T>{
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this).apply {
        setPath(path)
        this.method = Method.GET
        // 传入协程上下文与请求标签
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this@detailGetRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        if (block != null) block(this)
    }

    // Runs after block, so the interceptor sees the caller's settings; nothing happens when no
    // interceptor is configured.
    NetConfig.requestInterceptor?.interceptor(request)


    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, com.drake.net.RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
        return try {
            // Reified T lets typeOf produce the full generic type BaseResponse<T> for the
            // converter; the cast back is unchecked.
            response.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
        } catch (e: CancellationException) {
            // 直接重新抛出 CancellationException，表示协程被取消
            throw e
        } catch (e: NetException) {
            // 捕获 NetException，并直接重新抛出
            throw e
        } catch (e: Throwable) {
            // 捕获其他 Throwable，并抛出一个转换异常
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
}

/*
 * Builds, runs and parses one GET request in the caller's coroutine scope and returns the whole
 * BaseResponse<Any>. The request gets its path, method, group and tag first, then the caller's
 * block, then the global NetConfig interceptor, so the interceptor sees the block's cache
 * settings. The response is converted by the request's own converter. Cancellation and
 * NetException pass through unchanged, and any other error is wrapped with the response attached.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.NetConfig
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
import okhttp3.Response

/**
 * 最终的Get请求
 * @param path String 请求地址
 * @param tag Any?  标记
 * @param block [@kotlin.ExtensionFunctionType] ([Function1<UrlRequest, Unit>, Unit])? 请求配置
 * @return BaseResponse<Any> 返回请求结果
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.musicPlayGetRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // If the converter yields something other than a BaseResponse, the cast fails here and the
    // error is wrapped below.
    try{
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e : CancellationException) {
        throw e
    } catch (e : NetException) {
        throw e
    } catch (e : Throwable) {
        // Wrapping attaches the failing response, so callers catch a single exception type for
        // unexpected converter errors.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

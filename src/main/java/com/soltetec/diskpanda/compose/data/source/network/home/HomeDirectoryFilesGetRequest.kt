/*
 * Issues a GET from the calling coroutine scope and converts the body into
 * BaseResponse<JsonObject>. The UrlRequest is configured inside apply: path and method, then group
 * and tag taken from the scope context, then the caller's setup, and finally the global
 * interceptor. It is executed with a request typed as BaseResponse of JsonObject. Both tag and
 * setup default to null.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * [CoroutineScope]作用域下扩展异步挂起请求
 *
 * @param tag 请求标签
 * @param setup [UrlRequest]请求配置
 *
 * @throws ConvertException 转换器出现意外错误时抛出
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.loadHomeDirectoryFilesGet(
    path: String,
    tag: Any? = null,
    setup: (UrlRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        this.path = path
        method = Method.GET
        RequestCallHelpers.setGroupAndTag(this@loadHomeDirectoryFilesGet.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // For this GET, setup is where the caller adds its parameters or headers before the
        // interceptor sees them.
        setup?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // 执行请求
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Sends a POST built from the calling coroutine scope and converts the reply to
 * BaseResponse<JsonObject>. The request is set up inside apply in this order: path and method,
 * group and tag from the scope context, the optional setup block, then the global interceptor.
 * Execution uses a request typed with JsonObject inside BaseResponse, and the same type is passed
 * to the converter.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
 * @param setup [BodyRequest]请求配置
 *
 * @throws ConvertException 转换器出现意外错误时抛出
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.loadHomeDirectoryFilesEncodedPost(
    path: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        this.path = path
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(this@loadHomeDirectoryFilesEncodedPost.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // setup is skipped when null; otherwise it runs before the interceptor, so the interceptor
        // sees its changes.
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

/*
 * Sends a POST request inside a coroutine and returns the body parsed as BaseResponse<JsonObject>.
 * The steps run in a fixed order: create the request from the scope, set the path and method,
 * attach group and tag, apply the caller's block and then the global interceptor, execute, and
 * convert.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest as _BodyRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse

import java.util.concurrent.CancellationException

import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import okhttp3.Response

/**
 *
 * ## 该方法需要放在协程中执行
 *
 * @param url 接口地址
 * @param tag 请求标识
 * @param block 自定义配置
 *
 * @return BaseResponse
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getFilesPostCallFirst(
    url: String,
    tag: Any? = null,
    noinline block: ((_BodyRequest) -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    // The method is set explicitly after the path, before any caller configuration runs.
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Body and cache settings from the block are in place before the interceptor and the execute
    // call read the request; GetFilesPostConfig fits this parameter.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The typed request pairs JsonObject with BaseResponse, matching the type the converter is
    // asked for below.
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // 使用请求的转换器解析响应
        return response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation passes through untouched so structured concurrency still sees the coroutine
        // as cancelled.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure other than cancellation or NetException becomes a ConvertException carrying
        // the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

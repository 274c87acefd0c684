/*
 * Sends a GET request from inside a coroutine and parses the reply as BaseResponse<JsonObject>.
 * The request is created and tagged from the calling scope, shaped first by the optional block and
 * then by the global NetConfig interceptor, executed, and finally handed to the converter attached
 * to the request.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.UrlRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse

import java.util.concurrent.CancellationException

import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getFilesGetCall(
    url: String,
    tag: Any? = null,
    noinline block: ((UrlRequest) -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(url)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees any cache
    // mode or key the block set; a GetFilesGetConfig instance can be passed here.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The typed request is built from JsonObject and BaseResponse, the same pair the converter
    // targets below.
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // 使用请求的转换器解析响应
        return response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged, so the coroutine ends as cancelled instead of
        // failing with a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped in ConvertException together with the response, so the
        // caller can still inspect the reply.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

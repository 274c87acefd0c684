/*
 * Sends a POST request to the given path and returns the reply as BaseResponse<JsonObject>, so
 * callers read the data as a Gson JsonObject instead of a typed model. The caller's block fills
 * the BodyRequest, and the global interceptor runs next. The request is then executed, and its
 * converter receives the full generic type BaseResponse<JsonObject>. Cancellation and NetException
 * pass through; any other converter failure is wrapped in ConvertException with the response
 * attached.
 */
package com.soltetec.diskpanda.view.fragment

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
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is for KType.javaType, which keeps the JsonObject type argument in the type given to
 * the converter.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.netUploadApiDeferredFirst(
        path: String,
        tag: Any? = null,
        block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path) // 请求地址
    request.method = Method.POST // 请求方法 POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag) // 将协程上下文与 tag 交给请求
    block?.invoke(request) // 继续配置请求参数
    NetConfig.requestInterceptor?.interceptor(request) // 对请求拦截

    // This is read only after the block and the interceptor have run, so it reflects the fully
    // configured request.
    val okHttpRequest = request.okHttpRequest // 构建原始请求体

    // 获取响应
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // If the converter returns null or an object of the wrong class, the cast fails and the
        // error ends up here.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

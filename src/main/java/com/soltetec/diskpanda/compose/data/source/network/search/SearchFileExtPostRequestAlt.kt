/*
 * Follows the same POST flow as SearchFileExtPostRequest, but as a regular suspend function rather
 * than an inline one, so block is an ordinary lambda parameter and the body is not copied into
 * callers. The steps run in a fixed order: build, group and tag, caller block, global interceptor,
 * execute, convert. Errors other than cancellation and NetException are wrapped in
 * ConvertException together with the response.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.SearchFileExtPostRequestAlt(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    // 1. 构造请求对象
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        this.method = Method.POST
    }
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)  // 允许外部修改（如添加头、参数等）

    // 2. 应用全局拦截器
    NetConfig.requestInterceptor?.interceptor(request)

    // 3. 执行请求
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )

    // Only conversion is guarded; failures while building or executing the request propagate
    // without being wrapped.
    try {
        // 4. 获取转换器
        val converter = response.request.converter()

        // 5. 转换为 BaseResponse<JsonObject>
        @Suppress("UNCHECKED_CAST")
        return converter.onConvert(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response
        ) as BaseResponse<JsonObject>

    } catch (e: CancellationException) {
        throw e  // 必须重新抛出协程取消异常
    } catch (e: NetException) {
        // Network errors raised by the converter keep their own type instead of becoming a
        // ConvertException.
        throw e
    } catch (e: Throwable) {
        // Anything else, including a ClassCastException from the unchecked cast, is wrapped
        // together with the response.
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

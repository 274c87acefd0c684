package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.util.bindRequest
import androidx.media3.common.util.createRequest
import androidx.media3.common.util.executeCall
import com.drake.net.NetConfig
import com.drake.net.createCall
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
 * 以 POST 方式执行请求，并将响应解析为 [BaseResponse]
 *
 * @param path 请求路径
 * @param tag 请求标签
 * @param block 请求配置
 */
suspend fun CoroutineScope.postRequest(
    path: String? = null,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<JsonObject> = postRequest(this, path, tag, block)

/**
 * 以 POST 方式执行请求，并将响应解析为 [BaseResponse]
 *
 * @param scope 请求所在的协程作用域
 * @param path 请求路径
 * @param tag 请求标签
 * @param block 请求配置
 * @throws ConvertException 转换器出现意外错误时抛出
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun <reified T : Any> postRequest(
    scope: CoroutineScope,
    path: String? = null,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    // Path and method are set before block runs, so block can override them.
    val request = scope.createRequest().apply {
        this.path = path
        this.method = Method.POST
    }
    bindRequest(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)

    // Runs after block, so the interceptor sees the fully configured request.
    NetConfig.requestInterceptor?.interceptor(request)

    val response = executeCall(
        request,
        createCall(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // typeOf keeps T, so the converter receives the full generic type rather than an erased
        // BaseResponse.
        return response.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

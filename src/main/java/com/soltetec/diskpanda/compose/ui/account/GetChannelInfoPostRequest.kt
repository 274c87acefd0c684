/*
 * Sends a POST request and converts its reply to BaseResponse<JsonObject>. The request gets its
 * path, POST method, coroutine context and tag, caller block and global interceptor, in that
 * order. The finished OkHttp request is then executed. Cancellation and NetException pass through
 * unchanged, and any other error raised during conversion is wrapped in ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.account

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
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.getChannelInfoPostRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)?): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        this.method = Method.POST
        // 将协程上下文与标签关联到请求
        RequestCallHelpers.setGroupAndTag(this@getChannelInfoPostRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // Because the caller's block runs after the method is assigned, it can replace path or
        // method, and the interceptor then acts on the result.
        if (block != null) block()
        NetConfig.requestInterceptor?.interceptor(this) // 对所有网络请求进行拦截处理
    }
    // This is taken after all configuration so the OkHttp request includes the block's and
    // interceptor's changes.
    val okHttpRequest = request.okHttpRequest
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Unexpected converter errors are wrapped with the response so callers handle one
        // exception type, with the original error kept as the cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

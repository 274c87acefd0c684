/*
 * Builds a GET request for one path and attaches the tag from the calling coroutine's context. It
 * then lets the caller's block and the global request interceptor adjust the request, runs it, and
 * converts the response to BaseResponse<JsonObject>. The block may be a MineListGetCacheConfig.
 * Because the block runs before the interceptor, the interceptor sees the cache settings and may
 * override them.
 */
package com.soltetec.diskpanda.compose.ui.theater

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
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 构建 GET 请求并执行，响应转换为 BaseResponse<JsonObject>
 */
@Suppress("UNCHECKED_CAST")
class MineListGetCall(private val path: String, private val tag: Any?, private val block: (((UrlRequest) -> Unit)?)) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<JsonObject> {
        val request = RequestCallHelpers.newGetRequest(scope)
        request.setPath(path);
        request.method = Method.GET;

        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(
                JsonObject::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                request.okHttpRequest,
                request,
            )
            )

        // 转换器抛出的其他异常统一包装为 ConvertException
        try {
            // The full generic type goes to the request's own converter, so the nested
            // BaseResponse<JsonObject> is built and not a raw BaseResponse.
            return response.request.converter().onConvert<BaseResponse<JsonObject>>(
                typeOf<BaseResponse<JsonObject>>().javaType, response
            ) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown as they are, so coroutine cancellation
            // and network errors keep their own types.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped together with the response, so callers handle
            // a single conversion exception type.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

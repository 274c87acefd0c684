/*
 * Builds a POST body request for one path and tags it from the calling coroutine's context. It
 * applies the caller's block first and the global request interceptor second, runs it, and
 * converts the reply to BaseResponse<JsonObject>. The block may be a MineListPostCacheConfig, and
 * the interceptor can still override what it set.
 */
package com.soltetec.diskpanda.compose.ui.theater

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
 * 构建 POST 请求并执行，响应转换为 BaseResponse<JsonObject>
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "unused")
class MineListPostCall(private val path: String, private val tag: Any?, private val block: (((BodyRequest) -> Unit)?)) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<JsonObject> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path);
        request.method = Method.POST;

        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

        // This order matters: anything set in the block, such as the cache key, can be read or
        // replaced by the interceptor.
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
            // The converter receives the complete BaseResponse<JsonObject> type, so its inner data
            // is typed as a JsonObject.
            return response.request.converter().onConvert<BaseResponse<JsonObject>>(
                typeOf<BaseResponse<JsonObject>>().javaType, response
            ) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            // Cancellation must not be wrapped, or the coroutine machinery would treat it as an
            // ordinary failure.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Other failures are wrapped as ConvertException with the response attached;
            // NetException subtypes pass through as they are.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

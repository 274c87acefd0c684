/*
 * Runs a POST body request for one path in the same steps as MineListPostCall. It tags the request
 * from the coroutine context, applies the caller's block and then the global interceptor, and
 * executes the request. It then converts the result to BaseResponse<JsonObject>. A
 * MineListPostCacheConfig passed as the block sets the cache before the interceptor runs.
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
class MineListPostCallB(private val path: String, private val tag: Any?, private val block: (((BodyRequest) -> Unit)?)) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<JsonObject> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path);
        request.method = Method.POST;

        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)


        // The caller's block runs before the interceptor, so the interceptor sees the cache mode
        // and key and can change them.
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
            // The nested generic type is passed explicitly, so the converter returns
            // BaseResponse<JsonObject> and not an untyped wrapper.
            return response.request.converter().onConvert<BaseResponse<JsonObject>>(
                typeOf<BaseResponse<JsonObject>>().javaType, response
            ) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown unchanged so their meaning is kept.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // All other converter errors become ConvertException, which carries the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

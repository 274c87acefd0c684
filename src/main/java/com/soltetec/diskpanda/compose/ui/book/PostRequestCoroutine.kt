/*
 * Runs one POST inside a coroutine and converts the reply to BaseResponse<JsonObject>, matching
 * GetRequestCoroutine except for method and request type. The request is created for the calling
 * scope, given path, group and tag, then shaped by block and the global interceptor. It is
 * executed with a typed OkHttp request and parsed by its converter. DoRequestCoroutine passes
 * PostDataBlock or PostCacheBlock as block.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.NetConfig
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
 * POST请求
 */
class PostRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend (CoroutineScope) -> BaseResponse<JsonObject> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(
        scope: CoroutineScope
    ): BaseResponse<JsonObject> {
        val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // block adds the cache settings and, for PostDataBlock, the body fields before
        // interception.
        block?.invoke(request)
        // The interceptor runs last, so it works on the fully populated request.
        NetConfig.requestInterceptor?.interceptor(request)
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = androidx.media3.common.util.RequestCallHelpers.execute(
            request,
            com.drake.net.RequestParamHelpers.buildTypedRequest(JsonObject::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
        )
        // Cancellation and NetException pass through as thrown. Every other error raised while
        // converting becomes a ConvertException holding the response.
        try {
            return response.request.converter()
                .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

/*
 * Runs one GET inside a coroutine and converts the reply to BaseResponse<JsonObject>. invoke
 * builds a request tied to the calling scope and sets path, method, group and tag. block and then
 * the global interceptor may adjust it before it is executed with a typed OkHttp request. The
 * request's converter then parses the response. DoRequestCoroutine uses it as an async body.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.NetConfig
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
 * GET请求
 */
class GetRequestCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) : suspend (CoroutineScope) -> BaseResponse<JsonObject> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(
        scope: CoroutineScope
    ): BaseResponse<JsonObject> {
        val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(scope)
        request.setPath(path)
        request.method = Method.GET
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // This runs after block, so the interceptor sees, and can replace, any cache settings
        // block applied.
        NetConfig.requestInterceptor?.interceptor(request)
        // okHttpRequest is read only after block and the interceptor have run.
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = androidx.media3.common.util.RequestCallHelpers.execute(
            request,
            com.drake.net.RequestParamHelpers.buildTypedRequest(JsonObject::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
        )
        // Cancellation and NetException propagate unchanged. Any other converter failure is
        // wrapped in a ConvertException that carries the response.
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

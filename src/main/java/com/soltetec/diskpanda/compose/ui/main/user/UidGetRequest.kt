/*
 * Runs a GET for one URL through the Net library and decodes the response as
 * BaseResponse<JsonObject>. The request is set up in a fixed order: path and method, then group
 * and tag from the coroutine context, then the caller's block, then the global interceptor. Only
 * after that is it executed with a typed request.
 */
package com.soltetec.diskpanda.compose.ui.main.user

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

class UidGetRequest(
    private val path: String,
    private val tag: Any? = null,
    private val block: (UrlRequest.() -> Unit)? = null,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope) : BaseResponse<JsonObject> {
        val request = RequestCallHelpers.newGetRequest(scope)
        request.path = path
        request.method = Method.GET
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs after path and method are set, so it may override them, and before the
        // interceptor, which sees its cache settings.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
        )
        try {
            return response.request.converter.onConvert<Any>(
                typeOf<BaseResponse<JsonObject>>().javaType,
                response
            ) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            // Cancellation and Net errors pass through unchanged; any other converter failure is
            // wrapped in a ConvertException carrying the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

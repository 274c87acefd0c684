/*
 * Builds, runs and decodes one POST call in the calling coroutine scope. The request gets its
 * path, method, group and tag, then the caller's block, which can add body parameters and cache
 * settings, and last the global interceptor. A typed call for BaseResponse<JsonObject> is
 * executed, and the response is converted by the request's converter.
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
suspend fun CoroutineScope.searchSuggestionsPostRequest(
    url: String?,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.apply {
        path = url
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val okHttpRequest = request.okHttpRequest
    val call = RequestParamHelpers.buildTypedRequest(
        JsonObject::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        okHttpRequest,
        request
    )
    val response = RequestCallHelpers.execute(request, call)
    // Cancellation and NetException are rethrown as they are; any other failure during conversion
    // becomes a ConvertException carrying the response and the original cause.
    return try {
        val type = typeOf<BaseResponse<JsonObject>>()
        response.request.converter().onConvert(type.javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        val error = ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
        throw error
    }
}

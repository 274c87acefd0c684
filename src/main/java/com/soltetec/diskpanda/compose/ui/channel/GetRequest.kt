/*
 * Builds a GET request tied to the calling coroutine scope, executes it and converts the response
 * into BaseResponse<JsonObject>. Before it is sent, the optional block and then the global
 * interceptor can adjust the request, so the interceptor sees any changes the block made.
 */
package com.soltetec.diskpanda.compose.ui.channel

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

@OptIn(ExperimentalStdlibApi::class)
@PublishedApi
internal suspend inline fun CoroutineScope.getRequest(
    path: String,
    tag: Any?,
    noinline block: ((UrlRequest) -> Unit)?,
): BaseResponse<JsonObject> {
    val urlRequest = RequestCallHelpers.newGetRequest(this)
    urlRequest.path = path
    urlRequest.method = Method.GET
    // Binds the request to this scope's context and exception handler
    RequestCallHelpers.setGroupAndTag(
        coroutineContext,
        CoroutineExceptionHandler.Key,
        urlRequest,
        tag,
    )

    // The block, such as a GetBlock, runs only after path, method and tag are set, so it may
    // override them.
    block?.invoke(urlRequest)

    NetConfig.requestInterceptor?.interceptor(urlRequest)

    val response = RequestCallHelpers.execute(
        urlRequest,
        RequestParamHelpers.buildTypedRequest(
            JsonObject::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            urlRequest.okHttpRequest,
            urlRequest,
        ),
    )

    // Cancellation and NetException are rethrown unchanged. Any other converter failure is wrapped
    // in a ConvertException that carries the response.
    try {
        // The request's converter turns the body into the result, and typeOf passes it the full
        // generic type BaseResponse<JsonObject>.
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (throwable: NetException) {
        throw throwable
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}

/*
 * Same flow as the GET helper, but it builds a POST body request whose block can add form fields.
 * It converts the response to BaseResponse<List<JsonObject>> the same way. Setup order is path and
 * method, then group and tag, then the caller's block, then the global interceptor, so the
 * interceptor sees the caller's settings.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 以 POST 方式请求 [path]，并把响应转换为 BaseResponse<List<JsonObject>>。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<List<JsonObject>> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    // The expected response type is handed over in parts, innermost first, together with the
    // OkHttp request built so far.
    RouteBuilder.setResponseType(
        JsonObject::class.java,
        KTypeProjection.Companion,
        List::class.java,
        BaseResponse::class.java,
        okHttpRequest
    )

    // The request is executed before the try, so errors from sending are not wrapped in
    // ConvertException.
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        val converter = response.request.converter()
        return converter.onConvert<Any>(
            typeOf<BaseResponse<List<JsonObject>>>().javaType,
            response
        ) as BaseResponse<List<JsonObject>>
    } catch (throwable: Throwable) {
        // Only cancellation and NetException are rethrown as they are. Anything else from the
        // converter or the cast becomes a ConvertException holding the response.
        if (throwable is CancellationException) throw throwable
        if (throwable is NetException) throw throwable
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}

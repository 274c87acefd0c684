/*
 * Builds a GET request on the receiver scope, lets the caller's block and then the global
 * interceptor adjust it, executes it, and converts the response to BaseResponse<List<JsonObject>>.
 * One target type is both tagged onto the OkHttp request before building and handed to the
 * converter. Cancellation and library errors pass through, and any other conversion failure is
 * wrapped.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getHomeTheaterRequest(
    path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<List<JsonObject>> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // Runs after block, so the global interceptor sees whatever the caller set and may override
    // it.
    NetConfig.requestInterceptor?.interceptor(request)
    // Attach the expected response type to the OkHttp request
    RouteBuilder.setResponseKType(
        JsonObject::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, request.okHttpRequest
    )
    // This call sits outside the try, so errors raised while executing propagate as thrown instead
    // of becoming ConvertException.
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        val converter = response.request.converter()
        return converter.onConvert<BaseResponse<List<JsonObject>>>(
            typeOf<BaseResponse<List<JsonObject>>>().javaType, response
        ) as BaseResponse<List<JsonObject>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Also covers a null or mismatched converter result, since the cast above then throws and
        // ends here with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

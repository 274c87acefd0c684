/*
 * Creates, sends and converts a POST request inside the calling coroutine scope and returns a
 * BaseResponse<List<JsonObject>>. The request first gets its path, method, group and tag. Next the
 * caller's block adjusts it, then the global interceptor runs, and then the response type is
 * registered before execution. The converter attached to the response's request produces the
 * result.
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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.sendPostRequest(
    path: String,
    tag: Any? = null,
    noinline block: ((BodyRequest) -> Unit)? = null
): BaseResponse<List<JsonObject>> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so the interceptor sees the caller's params and cache
    // settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    RouteBuilder.registerType(
        JsonObject::class.java,
        KTypeProjection.Companion,
        List::class.java,
        BaseResponse::class.java,
        request.okHttpRequest
    )
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    // Cancellation and NetException are rethrown unchanged, and any other converter failure is
    // wrapped in a ConvertException that holds the response and the cause.
    try {
        val converter = response.request.converter()
        return converter.onConvert(typeOf<BaseResponse<List<JsonObject>>>().javaType, response) as BaseResponse<List<JsonObject>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

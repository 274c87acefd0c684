/*
 * Sends a GET request for an article path and returns the body converted to
 * BaseResponse<JsonObject>. The also block configures the request and the let block executes it
 * and converts the result. The caller's block runs before the global request interceptor, so the
 * interceptor sees the caller's changes.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import androidx.media3.common.util.RequestCallHelpers
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getArticleDetail(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<JsonObject> = RequestCallHelpers.newGetRequest(this).also { r ->
    r.setPath(path)
    r.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, r, tag)
    // A null block leaves the request as built.
    block?.invoke(r)
    NetConfig.requestInterceptor?.interceptor(r)
}.let { r ->
    val response: Response = RequestCallHelpers.execute(
        r,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, r.okHttpRequest, r)
    )
    try {
        // typeOf keeps the full generic type, so the converter sees BaseResponse<JsonObject>
        // rather than the erased class.
        response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation is rethrown unchanged so it is not reported as a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure becomes a ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

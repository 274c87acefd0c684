/*
 * Sends a POST request for an article path and returns the converted BaseResponse<JsonObject>.
 * Apart from the method and the BodyRequest type given to the caller's block, it follows the GET
 * variant step by step. Configuration ends with the global interceptor, which runs only when one
 * is set.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
suspend inline fun CoroutineScope.postArticleDetail(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> = RequestCallHelpers.newPostRequest(this).also { r ->
    r.setPath(path)
    r.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, r, tag)
    // The caller can add a body or parameters here, before the interceptor runs.
    block?.invoke(r)
    NetConfig.requestInterceptor?.interceptor(r)
}.let { r ->
    val response: Response = RequestCallHelpers.execute(
        r,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, r.okHttpRequest, r)
    )
    try {
        // The reified Java type passed here decides how the JSON body is parsed.
        response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Network errors keep their own type, so callers can tell them apart from parse failures.
        throw e
    } catch (e: Throwable) {
        // Everything else is wrapped, with the response attached for inspection.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

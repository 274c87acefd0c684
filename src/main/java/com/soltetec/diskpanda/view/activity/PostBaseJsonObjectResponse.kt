/*
 * Sends a POST request from a coroutine scope and returns the body converted to
 * BaseResponse<JsonObject>. Setup runs in a fixed order: path and method, group and tag from the
 * coroutine context, the caller's block, then the global NetConfig interceptor. The executed
 * response is handed to the request's converter, and failures there are sorted by type.
 */
package com.soltetec.diskpanda.view.activity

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

/**
 * The block configures the BodyRequest and may be null; when it is null, only the path, method,
 * tag and interceptor shape the call.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postBaseJsonObjectResponse(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<JsonObject>

= RequestCallHelpers.newPostRequest(this).apply { this.path = path; method = Method.POST; RequestCallHelpers.setGroupAndTag(this@postBaseJsonObjectResponse.coroutineContext, CoroutineExceptionHandler.Key, this, tag); block?.invoke(this); NetConfig.requestInterceptor?.interceptor(this) }.let { request ->
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    // A null or non-BaseResponse result fails the cast below and is wrapped as a ConvertException;
    // the JsonObject argument is erased, so it is not checked.
    try {
        val result: Any? = response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response)
        result as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Network errors raised during conversion keep their own type instead of being wrapped.
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so callers only see NetException subtypes
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

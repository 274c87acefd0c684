/*
 * Sends a GET request from a coroutine scope and returns the body converted to
 * BaseResponse<JsonObject>. The request receives its path and method, then a group and tag drawn
 * from the scope's coroutine context, then the caller's block, then the global NetConfig
 * interceptor. It is executed, and the response goes to the request's own converter.
 */
package com.soltetec.diskpanda.view.activity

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

/**
 * The caller's block runs before the interceptor, so the interceptor sees, and can override,
 * anything the block set.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getJsonObjectResponse(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): BaseResponse<JsonObject>

= RequestCallHelpers.newGetRequest(this).apply { this.path = path; method = Method.GET; RequestCallHelpers.setGroupAndTag(this@getJsonObjectResponse.coroutineContext, CoroutineExceptionHandler.Key, this, tag); block?.invoke(this); NetConfig.requestInterceptor?.interceptor(this) }.let { request ->
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        // The full generic type from typeOf keeps the JsonObject argument, which a plain class
        // reference would lose.
        val result: Any? = response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response)
        result as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // This is rethrown unwrapped so that coroutine cancellation is not reported as a
        // conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so callers only see NetException subtypes
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

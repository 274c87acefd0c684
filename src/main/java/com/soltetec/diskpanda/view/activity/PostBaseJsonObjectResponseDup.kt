/*
 * Posts to the given path from a coroutine scope and yields BaseResponse<JsonObject>. A
 * BodyRequest is created, given POST, the path and a group and tag tied to the scope's coroutine
 * context, then adjusted by the optional block and by the global NetConfig interceptor when one is
 * set. Execution precedes conversion, and the converter's errors are either passed on or wrapped.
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
 * The tag defaults to null and is passed with the coroutine context when the group and tag are
 * assigned.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postJsonObjectResponseDup(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<JsonObject>

= RequestCallHelpers.newPostRequest(this).apply { this.path = path; method = Method.POST; RequestCallHelpers.setGroupAndTag(this@postJsonObjectResponseDup.coroutineContext, CoroutineExceptionHandler.Key, this, tag); block?.invoke(this); NetConfig.requestInterceptor?.interceptor(this) }.let { request ->
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        // The converter is taken from the request, so any converter set in the block or the
        // interceptor is the one that runs here.
        val result: Any? = response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response)
        result as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation passes through, so a cancelled scope stops the call rather than producing a
        // ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so callers only see NetException subtypes
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

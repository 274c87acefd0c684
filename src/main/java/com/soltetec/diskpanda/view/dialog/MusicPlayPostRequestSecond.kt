/*
 * Sends a POST request for a path from the calling coroutine scope and converts the reply into a
 * BaseResponse holding a Gson JsonObject. It follows these steps in order: create and tag the
 * request, run the caller's setup, apply the global interceptor, execute, then parse.
 */
package com.soltetec.diskpanda.view.dialog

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
suspend inline fun CoroutineScope.musicPlayPostRequestSecond(path: String, tag: Any? = null, noinline setup: (BodyRequest.() -> Unit)? = null): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    // Setup runs before the interceptor, so any body or headers the caller sets are already
    // present when the interceptor runs.
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val requester = RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, requester)
    try {
        // The reified BaseResponse<JsonObject> type is passed as a Java type, so the converter can
        // build the generic wrapper.
        return response.request.converter().onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

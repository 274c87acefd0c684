/*
 * Sends a suspending POST whose body the caller fills through the BodyRequest block, and returns
 * the decoded BaseResponse<JsonObject>. It follows requestReviewsPost step for step. It creates
 * the request with path and POST method, tags it from the coroutine context, runs the block and
 * then the NetConfig interceptor, executes the typed call, and converts the response.
 */
package com.soltetec.diskpanda.view.fragment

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.requestReviewsPostBody(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        method = Method.POST
    }
    RequestCallHelpers.setGroupAndTag(
        coroutineContext,
        CoroutineExceptionHandler.Key,
        request,
        tag
    )
    // The block runs before the interceptor, so any body set here is visible to, and can be
    // changed by, the global interceptor.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val call = request.okHttpRequest
    val simpleCall = RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, call, request)
    val response = RequestCallHelpers.execute(request, simpleCall)
    // Converter failures other than cancellation and network errors are wrapped in a ConvertException
    try {
        // The converter is given the generic type BaseResponse<JsonObject> built from typeOf, not
        // a raw class. Its Any result is cast unchecked.
        @Suppress("UNCHECKED_CAST")
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so it is not wrapped into a ConvertException below.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

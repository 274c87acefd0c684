/*
 * Sends a GET request for path s in the given coroutine scope and converts the reply into
 * BaseResponse<JsonObject>. The request is configured, handed to the caller's block and then the
 * global interceptor, and only afterwards turned into an OkHttp request, a typed call and an
 * executed response.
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
 * GET counterpart of followingNetRequestPost. It builds a UrlRequest, so the block cannot set a
 * body, and the result is the same BaseResponse<JsonObject>.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun followingNetRequestGet(
    coroutineScope: CoroutineScope,
    s: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(coroutineScope).apply {
        setPath(s)
        method = Method.GET
        RequestCallHelpers.setGroupAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // Runs before the interceptor, so the interceptor sees the caller's changes; a null block
    // leaves the request as built.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    // Taken after the block and interceptor have both run.
    val okHttpRequest = request.okHttpRequest

    val call = RequestParamHelpers.buildTypedRequest(
        JsonObject::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        okHttpRequest,
        request
    )
    val response = RequestCallHelpers.execute(
        request,
        call
    )
    return try {
        response.request
            .converter()
            .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Cancellation passes through unchanged so the coroutine can still stop.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (ex: Throwable) {
        // Any other failure, including a result that is not a BaseResponse, becomes a
        // ConvertException carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", ex)
    }
}

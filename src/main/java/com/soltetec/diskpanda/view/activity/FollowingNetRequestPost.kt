/*
 * Builds a POST for path s in the given coroutine scope, executes it, and converts the response to
 * BaseResponse<JsonObject>. Settings are applied in a fixed order: defaults first, then the caller
 * block, then the global interceptor. The typed call is built from the finished request and
 * executed before the conversion runs.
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
 * The opt-in is needed for typeOf(...).javaType, which keeps the JsonObject type argument in the
 * Type passed to the converter.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun followingNetRequestPost(
    coroutineScope: CoroutineScope,
    s: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(coroutineScope).apply {
        setPath(s)
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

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
        // Rethrown without wrapping, so coroutine cancellation still propagates as cancellation.
        throw e
    } catch (e: NetException) {
        // Net errors raised inside the converter reach the caller unchanged.
        throw e
    } catch (ex: Throwable) {
        // Any other failure is wrapped with the response attached, so the failing response travels
        // with the error.
        throw ConvertException(response, "An unexpected error occurred in the converter", ex)
    }
}

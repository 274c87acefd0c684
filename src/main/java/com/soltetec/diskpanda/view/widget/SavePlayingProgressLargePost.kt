/*
 * Returns a suspend block that, run in a coroutine, sends a POST to path and decodes the reply as
 * BaseResponse<JsonObject>. Setup runs in a fixed order: path and method, then group and tag from
 * the calling coroutine's context, then the caller's block, then the global interceptor when one
 * is set, so the interceptor sees whatever the block added.
 */
package com.soltetec.diskpanda.view.widget

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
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
 * Identical POST flow to savePlayingProgressPost; changes to one should be kept in step with
 * the other.
 */
@OptIn(ExperimentalStdlibApi::class)
fun savePlayingProgressLargePost(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): suspend CoroutineScope.() -> BaseResponse<JsonObject> = {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches the BaseResponse<JsonObject> type to the request and executes it
    val response = RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            JsonObject::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    try {
        // The converter of the executed request decodes the body into the full generic type, which
        // typeOf keeps along with its JsonObject argument.
        response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType,
            response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        // Rethrown untouched, so cancelling the calling coroutine ends the call instead of turning
        // into a conversion error.
        throw e
    } catch (e: NetException) {
        // Network errors raised while converting keep their own type for callers.
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped together with the response, so callers see one library
        // exception type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

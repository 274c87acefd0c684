/*
 * Builds a POST request bound to the calling coroutine scope, lets the caller's block and then the
 * global interceptor adjust it, executes it and converts the reply to BaseResponse of JsonObject.
 * Errors leave as a cancellation, a NetException or a ConvertException that wraps anything else.
 */
package com.soltetec.diskpanda.compose.ui.music.station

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
 * 以 POST 方式发起音频站请求，并将响应转换为 BaseResponse<JsonObject>
 */
class MusicStationRequest(
    private val path: String,
    private val tag: Any? = null,
    private val block: ((BodyRequest) -> Unit)? = null,
) {
    suspend fun CoroutineScope.request(): BaseResponse<JsonObject> {
        val request = RequestCallHelpers.newPostRequest(this)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs before the interceptor, so the interceptor sees the path, tag and
        // parameters the block has set.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // This is read only after the block and the interceptor have run, so the executed call is
        // built from the request after all their changes.
        val okHttpRequest = request.okHttpRequest
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
        )
        return try {
            // A null converter result throws a NullPointerException inside the try, and the last
            // catch turns it into a ConvertException.
            response.request.converter()
                .onConvert<BaseResponse<JsonObject>>(
                    typeOf<BaseResponse<JsonObject>>().javaType,
                    response
                ) ?: throw NullPointerException("null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>")
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so that it is not reported as a conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

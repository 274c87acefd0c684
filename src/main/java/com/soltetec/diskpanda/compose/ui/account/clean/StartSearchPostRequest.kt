/*
 * Performs a POST on the given path and returns the body parsed as BaseResponse<JsonObject>.
 * Inside the apply block the caller's block runs before the global interceptor, so the interceptor
 * acts on the finished configuration; the OkHttp builder is read only afterwards.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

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
 * 开始搜索POST请求
 */
internal suspend fun CoroutineScope.startSearchPostRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<JsonObject> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
        .apply {
            setPath(path)
            this.method = Method.POST
            // CoroutineExceptionHandler here is the companion key, the same value as
            // CoroutineExceptionHandler.Key.
            androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(
                this@startSearchPostRequest.coroutineContext,
                CoroutineExceptionHandler,
                this,
                tag
            )
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }

    // Errors from executing the call are thrown before the try and are not wrapped.
    val rawResponse =
        androidx.media3.common.util.RequestCallHelpers.execute(
            request,
            com.drake.net.RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
        )

    return try {
        // The cast is unchecked for JsonObject; a null or wrong-class result fails inside the try.
        rawResponse.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, rawResponse) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        // Any failure other than cancellation or NetException becomes a ConvertException that
        // keeps the raw response and the cause.
        val message = "An unexpected error occurred in the converter"
        throw ConvertException(rawResponse, message, throwable)
    }
}

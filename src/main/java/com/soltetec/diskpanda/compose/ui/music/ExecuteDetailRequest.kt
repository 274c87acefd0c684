/*
 * Sends one POST request and turns its response into a BaseResponse wrapping a Gson JsonObject.
 * The request is built from the calling scope and given its path, method, group and tag. It is
 * then shaped by the optional caller lambda and the global interceptor, and executed. The
 * response's own converter produces the result, and errors from that step either pass through or
 * are wrapped.
 */
package com.soltetec.diskpanda.compose.ui.music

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
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.executeDetailRequest(
    path: String, tag: Any?, noinline params: ((BodyRequest) -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller lambda runs before the interceptor, so the interceptor sees any cache settings or
    // body the caller added.
    params?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val body: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        val onConvert = body.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, body)
        return onConvert as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure becomes a ConvertException carrying the raw response, so
        // callers handle one error type.
        throw ConvertException(body, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Sends a POST to path in the calling coroutine scope and converts the reply to
 * BaseResponse<JsonObject>. fetchFilesData uses it for both the encoded request and the oversized
 * query request. The request is created and set to POST, then the caller's block and then the
 * global interceptor modify it. After execution, the request's converter parses the body.
 */
package com.soltetec.diskpanda.compose.data.datasource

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
suspend inline fun CoroutineScope.postJsonRequest(
    path: String,
    what: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, what)
    // The caller's block runs before the interceptor, so cache settings and form fields from
    // PostDataConfig are already present when the interceptor sees the request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val type = RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, type)
    return try {
        val okResponse = response.request.converter()
        // The converter's result is cast without a check, so a converter returning another type
        // fails here and is wrapped below.
        okResponse.onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}

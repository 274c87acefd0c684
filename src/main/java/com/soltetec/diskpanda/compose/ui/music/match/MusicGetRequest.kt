/*
 * Builds, sends and decodes a GET request from a coroutine scope, returning the body as
 * BaseResponse<JsonObject>. The request is created for this scope and given its path, method,
 * group and tag. The optional block, such as MusicGetCacheBlock, then configures it, and only
 * after that does the global interceptor run. The response goes through the request's converter:
 * cancellation and network exceptions pass through unchanged, and any other failure is wrapped in
 * ConvertException with the response attached.
 */
package com.soltetec.diskpanda.compose.ui.music.match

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

suspend inline fun CoroutineScope.getMusicRequest(path: String, tag: Any?, noinline block: ((UrlRequest) -> Unit)?): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.path = path
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs before the interceptor and before okHttpRequest is read, so the block's cache settings
    // are part of the built request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    // Execute the request, then convert the body to BaseResponse<JsonObject>
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Runs one POST request and returns its reply parsed as BaseResponse<JsonObject>. Cache settings,
 * body parameters or other tweaks come in through block. The request is configured, executed, then
 * handed to its converter.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds and executes a POST request and converts the response.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.doSearchFileListPostRequest(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        method = Method.POST
        // The caller's block runs after the path, method and tag are set, and the global
        // interceptor runs last, so it sees everything set before it.
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, companion, BaseResponse::class.java, okHttpRequest, request))
    try {
        // Kotlin's CancellationException is this same class, so cancellation and NetException pass
        // through unchanged; any other converter failure is wrapped in a ConvertException that
        // carries the response.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

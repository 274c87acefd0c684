/*
 * Runs a GET that returns BaseResponse<List<JsonObject>>. The request is created, given its path
 * and group tag, configured by the optional block, and then passed to the global interceptor, so
 * the interceptor sees the block's settings. The response type is attached to the OkHttp request
 * before execution. The converter then turns the response into the list-typed wrapper.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse

import java.util.concurrent.CancellationException

import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun getFilesGetRequest(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): BaseResponse<List<JsonObject>> {

    val request = RequestCallHelpers.newGetRequest(scope)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.also { interceptor ->
        interceptor.interceptor(request)
    }
    // The JsonObject, List and BaseResponse classes build the response type tag, matching the
    // typeOf passed to onConvert below.
    RouteBuilder.attachResponseType(JsonObject::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, request.okHttpRequest)
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    // Cancellation and NetException are rethrown unchanged. A null or mistyped result fails the
    // cast and is wrapped in a ConvertException like any other error.
    try {
        val converter = response.request.converter()
        val result: Any? = converter.onConvert(typeOf<BaseResponse<List<JsonObject>>>().javaType, response)
        return result as BaseResponse<List<JsonObject>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Sends a GET request for the music home list and returns the reply converted to
 * BaseResponse<List<MusicHomeData>>. The request gets its path, method, group and tag first, then
 * the caller's block, then the global interceptor, so the interceptor sees the caller's changes.
 * After that the expected response type is registered, and the request is executed before
 * conversion.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import androidx.media3.common.util.RequestCallHelpers

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.model.BaseResponse

import java.util.concurrent.CancellationException

import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.refreshMusicListGet(path: String?, tag: Any?, block: (UrlRequest.() -> Unit)?): BaseResponse<List<MusicHomeData>> {
    val request: UrlRequest = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // 请求拦截
    NetConfig.requestInterceptor?.interceptor(request)

    RouteBuilder.setResponseType(MusicHomeData::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, request.okHttpRequest)

    val response = RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        // The full generic type is rebuilt with typeOf so the converter receives the nested list
        // type, not just the raw class.
        val theType = typeOf<BaseResponse<List<MusicHomeData>>>().javaType
        response.request.converter().onConvert(theType, response) as BaseResponse<List<MusicHomeData>>
    } catch (throwable: Throwable) {
        // Cancellation and network exceptions pass through unchanged; any other conversion failure
        // is wrapped in a ConvertException that carries the response.
        if (throwable is CancellationException) throw throwable
        else if (throwable is NetException) throw throwable
        else throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}

/*
 * Runs one POST inside a coroutine scope and returns a BaseResponse<JsonObject>. It builds a
 * BodyRequest for the path and attaches the scope's exception handler as its group and the tag.
 * The caller's block and then the global interceptor can modify it. It records the expected type,
 * executes the call on the request's OkHttp client and passes the response to the request's
 * converter.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.loadHomeMediasRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    // Aborts before any network work if the scope is already cancelled.
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
    }
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor can overwrite anything the block set.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<JsonObject>>())
    // execute() is synchronous, so the calling thread blocks until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<JsonObject>>(
            typeOf<BaseResponse<JsonObject>>().javaType, response
        ) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    }// 网络框架异常原样抛出
    catch (e: NetException) {
        throw e
    }// 特殊情况抛出ConvertException
    catch (e: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

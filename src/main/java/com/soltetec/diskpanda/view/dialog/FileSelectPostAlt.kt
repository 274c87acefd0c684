/*
 * Sends a POST request built from a BodyRequest to the given path and returns the converted
 * BaseResponse of DownloadUrl entries. The steps follow a set order: the path and method are set,
 * the scope and tag are attached, the caller's block runs, then the global interceptor, and the
 * response type is registered. The request is built and executed only at the end.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.fileSelectPostAlt(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<ArrayList<DownloadUrl>> {
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    // hands the scope's context, the exception handler key and the tag to the request
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // This runs after the defaults are set, so whatever the block assigns wins. A null block does
    // nothing here.
    block?.invoke(request)
    // Placed after the block so the interceptor acts on the caller's configuration. A null
    // interceptor is skipped.
    NetConfig.requestInterceptor?.interceptor(request)
    RouteBuilder.setResponseType(DownloadUrl::class.java, KTypeProjection.Companion, ArrayList::class.java, BaseResponse::class.java, request.okHttpRequest)
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        val converter: NetConverter = response.request.converter()
        // Converting to the javaType of the full generic type lets the converter build DownloadUrl
        // list elements. Any cast failure, including a null result, goes to the last catch.
        converter.onConvert(typeOf<BaseResponse<ArrayList<DownloadUrl>>>().javaType, response) as BaseResponse<ArrayList<DownloadUrl>>
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working instead of turning it into a conversion
        // error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Unexpected converter errors are wrapped with the response attached and the original
        // cause kept.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

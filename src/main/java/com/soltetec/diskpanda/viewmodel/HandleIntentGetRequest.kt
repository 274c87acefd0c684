/*
 * Sends a GET to the given path inside a coroutine scope and decodes the reply as a BaseResponse
 * holding an ArrayList of ComicPreview. The steps run in a fixed order: create and tag the
 * request, apply the optional caller block, run NetConfig's global interceptor, pass the expected
 * response classes to RouteBuilder, then execute and convert. Cancellation and NetException
 * propagate unchanged, and any other conversion failure becomes a ConvertException.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ComicPreview
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun handleIntentGetRequest(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<ArrayList<ComicPreview>> {
    // creates the GET request for this scope
    val get = RequestCallHelpers.newGetRequest(scope)
    get.setPath(path)
    get.method = Method.GET
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, get, tag)
    // The block runs after the method is set, so it can still change the method, and before the
    // interceptor, so the global interceptor sees the caller's settings.
    block?.invoke(get)
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(request=get)
    val request= get.okHttpRequest
    RouteBuilder.tagResponseType(ComicPreview::class.java, KTypeProjection.Companion,
        ArrayList::class.java, BaseResponse::class.java, request)
    // executes the built request
    val response = RequestCallHelpers.execute(get,get.buildRequest())
    return try {
        // The full generic type is passed as a Java Type because ArrayList<ComicPreview> is erased
        // at runtime, and the converter needs it to build the nested list.
        response.request.converter().onConvert<BaseResponse<ArrayList<ComicPreview>>>(typeOf<BaseResponse<ArrayList<ComicPreview>>>().javaType, response) as BaseResponse<ArrayList<ComicPreview>>
    } catch (e: CancellationException) {
        // This is rethrown as is so coroutine cancellation keeps propagating instead of being
        // reported as a conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter", throwable
        )
    }
}

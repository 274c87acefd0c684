/*
 * Sends a POST to the given path in a coroutine scope and turns the reply into a BaseResponse of
 * an ArrayList of ComicPreview. The caller's optional block fills the BodyRequest, and then
 * NetConfig's global interceptor runs. The OkHttp request is handed to
 * RouteBuilder.tagResponseType along with the element, list and wrapper classes, and finally the
 * request is executed and its response decoded by the request's converter.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
suspend inline fun handleIntentPostRequest(
    scope: CoroutineScope,
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<ArrayList<ComicPreview>> {
    // creates the POST request for this scope
    val post = RequestCallHelpers.newPostRequest(scope)
    post.setPath(path)
    post.method = Method.POST
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, post, tag)
    // Caller customizations such as the body are applied before the interceptor, so the
    // interceptor can see them and adjust them.
    block?.invoke(post)
    val requestInterceptor = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(post)
    val request = post.okHttpRequest
    RouteBuilder.tagResponseType(
        ComicPreview::class.java, KTypeProjection.Companion,
        ArrayList::class.java, BaseResponse::class.java, request)
    // executes the built request
    val response = RequestCallHelpers.execute(post, post.buildRequest())
    return try {
        response.request.converter().onConvert<BaseResponse<ArrayList<ComicPreview>>>(
            typeOf<BaseResponse<ArrayList<ComicPreview>>>().javaType, response)
                as BaseResponse<ArrayList<ComicPreview>>
    } catch (e: CancellationException) {
        // Cancellation is not wrapped, so the enclosing coroutine still treats it as a
        // cancellation.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        // Any other failure, such as a decoding error, is reported with the response attached so
        // the caller can inspect what came back.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}

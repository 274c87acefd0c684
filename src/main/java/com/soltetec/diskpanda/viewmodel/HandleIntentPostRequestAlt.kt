/*
 * Performs a POST to path in the given coroutine scope and returns the body decoded as
 * BaseResponse<ArrayList<ComicPreview>>. The order is fixed: create and tag the request, apply the
 * optional block, run NetConfig's global interceptor, register the expected response classes with
 * RouteBuilder, execute, then convert. Errors other than cancellation and NetException leave as a
 * ConvertException carrying the response.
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
suspend inline fun handleIntentPostRequestAlt(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<ArrayList<ComicPreview>>
{
    // creates the POST request for this scope
    val post = RequestCallHelpers.newPostRequest(scope)
    post.setPath(path)
    post.method = Method.POST
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, post, tag)
    // A null block is skipped, and the request then carries only what was set on the lines above.
    block?.invoke(post)
    val requestInterceptor= NetConfig.requestInterceptor
    requestInterceptor?.interceptor(post)
    val request = post.okHttpRequest
    RouteBuilder.tagResponseType(
        ComicPreview::class.java, KTypeProjection.Companion,
        ArrayList::class.java, BaseResponse::class.java, request)
    // executes the built request
    val response= RequestCallHelpers.execute(post,post.buildRequest())
    return try {
        // typeOf keeps the ComicPreview type argument that the erased ArrayList class would lose.
        // The unchecked cast relies on the converter producing that type.
        response.request.converter().onConvert<BaseResponse<ArrayList<ComicPreview>>>(
            typeOf<BaseResponse<ArrayList<ComicPreview>>>().javaType, response)
                as BaseResponse<ArrayList<ComicPreview>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // NetException passes through untouched so callers can tell network errors apart from
        // conversion errors.
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter", throwable
        )
    }


}

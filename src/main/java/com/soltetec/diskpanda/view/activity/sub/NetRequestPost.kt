/*
 * Runs POST requests inside a coroutine scope and converts the reply into a BaseResponse,
 * mirroring the GET helpers. Each function creates a body request tied to the scope and assigns
 * its path, POST method, group and tag. The caller's block configures the body before the global
 * interceptor runs. The request is then executed and its converter builds the result.
 * netRequestPost returns BaseResponse<Any>, while postBlock returns BaseResponse of its reified
 * type. Cancellation and NetException propagate as thrown, and any other conversion error becomes
 * a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.activity.sub

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.netRequestPost(path: String?, tag: Any?,block: (BodyRequest.() -> Unit)?): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.path = path
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block is where callers attach the body, as the encoded-body path does through its
    // NetRequestEncryptedPostBlock.
    block?.invoke(request)
    // Interception happens after the block, so the interceptor works on the fully configured
    // request.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // Conversion targets BaseResponse<Any>, so callers receive untyped data.
        val converter = response.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response)
        return converter as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * Inlining with a reified T lets this helper build and convert a BaseResponse<T> without passing a
 * Class argument.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T : Any> CoroutineScope.postBlock(
    path: String?, tag: Any?, noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // The unchecked cast relies on the converter producing the type requested through typeOf.
        return response.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

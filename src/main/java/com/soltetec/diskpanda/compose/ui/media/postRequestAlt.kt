/*
 * Sends a POST request from a path, tag and optional body block and parses the reply into
 * BaseResponse<Any>. It uses the same steps and error handling as postRequest, but converts
 * through its own private converterAlt helper.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response

suspend fun CoroutineScope.postRequestAlt(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this).also { it.path = path; it.method = Method.POST }
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the final
    // body and settings.
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return response.converterAlt()
}

private inline fun <reified R> Response.converterAlt(): R {
    return try {
        // typeOf<R>().javaType passes the full generic type to the request's converter.
        request.converter().onConvert(typeOf<R>().javaType, this) as R
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown unchanged, so cancellation and network errors
        // keep their own types.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, a bad cast included, becomes a ConvertException holding the response.
        throw ConvertException(this, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Builds and runs a GET request in the calling scope and converts the reply to
 * BaseResponse<AudioDetail>, whatever the URL. Setup runs in this order: method, path, group and
 * tag from the coroutine context, the caller's block, then the global interceptor. Because the
 * interceptor runs last, it sees the caller's settings and can override them.
 */
package com.soltetec.diskpanda.view.vm

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getRequest(
    url: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<AudioDetail> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        method = Method.GET
        setPath(url)
        RequestCallHelpers.setGroupAndTag(this@getRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(AudioDetail::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    // Cancellation and network exceptions pass through unchanged. Kotlin/JVM coroutine
    // cancellation uses java.util.concurrent.CancellationException, so cancelling still
    // propagates. Any other converter failure is wrapped in a ConvertException that carries the
    // response.
    return try {
        val converter = response.request.converter()
        val responseType = typeOf<BaseResponse<AudioDetail>>().javaType
        converter.onConvert(responseType, response) as BaseResponse<AudioDetail>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

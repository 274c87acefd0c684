/*
 * Builds a GET request tied to the calling coroutine scope, lets the caller's block and then the
 * global request interceptor adjust it, executes it and converts the response into
 * BaseResponse<Any>. Conversion failures are split: cancellation and network exceptions pass
 * through unchanged, and any other error is wrapped together with the response.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a GET request and converts the response to [BaseResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getRequest(
    path: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees the block's changes
    // and can override them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        // The unchecked cast to BaseResponse<Any> sits inside the try, so a mismatch is caught
        // below.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A ClassCastException from the cast or any other converter error ends up here and is
        // rethrown as ConvertException with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

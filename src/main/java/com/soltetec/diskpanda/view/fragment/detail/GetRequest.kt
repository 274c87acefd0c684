/*
 * Builds, runs and decodes a GET request from a coroutine scope, returning the body as
 * BaseResponse<Any>. Setup runs in order: path and method, then the scope context and tag, then
 * the caller's block, then the global interceptor, so each later step sees the earlier ones.
 * Cancellation and NetException from conversion pass through unchanged.
 */
package com.soltetec.diskpanda.view.fragment.detail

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
 * Needed because typeOf(...).javaType is experimental API.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request: UrlRequest =
        RequestCallHelpers.newGetRequest(this).apply {
            setPath(path)
            this.method = Method.GET
        }
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Runs after path and method are set, so the block may override them; skipped when null.
    block?.invoke(request)
    // Runs last, so it sees every change the block made; skipped when no interceptor is
    // configured.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped, keeping the response and the original cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

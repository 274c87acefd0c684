/*
 * Builds a POST request bound to the calling coroutine scope, lets the caller's block configure
 * it, executes it and converts the body into BaseResponse<T>. The steps run in a fixed order:
 * path, method and group/tag first, then the caller's block, then the global interceptor, then
 * execution and conversion. Because of this order, the block can override the defaults, and the
 * interceptor sees everything the block added.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a POST request on [url] and converts the body to [BaseResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postShareMediaRequest(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    return androidx.media3.common.util.RequestCallHelpers.newPostRequest(this).apply {
        setPath(url)
        method = Method.POST
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The block runs after the path and method are set, so anything it sets on the request
        // replaces those values.
        block?.invoke(this)
    }.run {
        // Apply the global request interceptor, if one is registered.
        NetConfig.requestInterceptor?.interceptor(this)
        val response = androidx.media3.common.util.RequestCallHelpers.execute(
            this,
            com.drake.net.RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, this)
        )
        try {
            // The converter returns Any?, so the result has to be cast.
            @Suppress("UNCHECKED_CAST")
            response.request.converter().onConvert(
                typeOf<BaseResponse<T>>().javaType,
                response
            ) as BaseResponse<T>
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown unchanged so it keeps propagating to the caller
            // instead of being turned into a conversion error.
            throw e
        } catch (e: NetException) {
            // NetException and its subclasses pass through as they are, so callers still see the
            // original network error type.
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped in ConvertException together with the
            // response, so callers only need to handle net exceptions.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

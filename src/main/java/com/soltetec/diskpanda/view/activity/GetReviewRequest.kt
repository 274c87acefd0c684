/*
 * Issues a GET request to url and parses the response as BaseResponse<ReviewResponse>. The request
 * is tagged from the coroutine context, adjusted by the optional urlRequest block and then passed
 * to the global interceptor before execution, so the interceptor sees the caller's settings.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ReviewResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getReviewRequest(
    url: String, tag: Any? = null, urlRequest: (UrlRequest.() -> Unit)? = null
): BaseResponse<ReviewResponse> =
    androidx.media3.common.util.RequestCallHelpers.newGetRequest(this).run {
        path = url
        method = Method.GET
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this@getReviewRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // This runs after path and method are set, so the block can override them.
        urlRequest?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        val response = androidx.media3.common.util.RequestCallHelpers.execute(
            this,
            com.drake.net.RequestParamHelpers.buildTypedRequest(ReviewResponse::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, this)
        )
        // The CancellationException caught here is the type that coroutine cancellation uses, so
        // it passes through unchanged, as does NetException. Any other converter failure is
        // wrapped in a ConvertException carrying the response.
        try {
            response.request.converter()
                .onConvert<Any>(typeOf<BaseResponse<ReviewResponse>>().javaType, response) as BaseResponse<ReviewResponse>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

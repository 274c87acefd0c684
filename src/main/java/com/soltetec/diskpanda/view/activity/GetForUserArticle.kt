/*
 * Performs a GET for a user-article response inside a coroutine scope and returns the decoded
 * BaseResponse. The request is created and tagged first, then the caller's block configures it,
 * then the global interceptor sees it, and only then is it executed. Conversion errors are sorted:
 * cancellation and network-library exceptions keep their own type, while any other failure becomes
 * a ConvertException.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

// 使用 Drake.Net 进行 GET 请求
suspend fun CoroutineScope.getForUserArticle(
    url: String,
    tag: Any?,
    configGet: (UrlRequest.() -> Unit)?,
): BaseResponse<UserArticleResponse> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        setPath(url)
        // 1. 设置GET方法
        method = Method.GET
        RequestCallHelpers.setGroupAndTag(this@getForUserArticle.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // Runs last in the builder, so whatever it sets is applied after the method, group and
        // tag.
        configGet?.invoke(this)
    }
    // Skipped when no global interceptor is configured, so the request goes out as configured.
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val call = RequestParamHelpers.buildTypedRequest(
        UserArticleResponse::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        okHttpRequest,
        request
    )
    val okHttpResponse = RequestCallHelpers.execute(request, call)
    try {
        @Suppress("UNCHECKED_CAST")
        return okHttpResponse.request.converter().onConvert(
            typeOf<BaseResponse<UserArticleResponse>>().javaType,
            okHttpResponse
        ) as BaseResponse<UserArticleResponse>
    } catch (throwable: Throwable) {
        // Rethrown unchanged so that coroutine cancellation is not reported as a conversion error.
        if (throwable is java.util.concurrent.CancellationException) throw throwable
        // Network-library exceptions raised by the converter pass through without being wrapped
        // again.
        if (throwable is NetException) throw throwable
        // Any other failure is wrapped with the response and the original cause attached.
        throw ConvertException(
            okHttpResponse,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}

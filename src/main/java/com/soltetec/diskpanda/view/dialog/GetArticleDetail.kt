/*
 * Sends a GET request to the given path and returns the response body converted to
 * BaseResponse<ArticleDetail>, all within the calling coroutine. A UrlRequest gets default path,
 * method, group and tag; then the caller's block and the global request interceptor may change it.
 * The request is built, executed synchronously through its OkHttp client, and passed to the
 * request's converter. Converter errors other than cancellation or NetException are rethrown as
 * ConvertException.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getArticleDetail(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<ArticleDetail> {
    // Throws CancellationException if the scope is already cancelled, so no request is built or
    // sent.
    ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler.Key]
    request.tag(tag)
    // Runs after the defaults are set, so the caller's block can override path, method or tag.
    block?.invoke(request)
    return (request as BaseRequest).run {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<BaseResponse<ArticleDetail>>())
        // This local shadows the builder property used on the line above; setKType must come
        // before buildRequest so the built request carries the type.
        val okHttpRequest = buildRequest()
        val call = okHttpClient.newCall(okHttpRequest)
        val okHttpResponse = call.execute()
        try {
            val converter = okHttpResponse.request.converter()
            return converter.onConvert<BaseResponse<ArticleDetail>>(typeOf<BaseResponse<ArticleDetail>>().javaType, okHttpResponse) as BaseResponse<ArticleDetail>
        } catch (t: Throwable) {
            val cause = when (t) {
                is CancellationException -> throw t
                is NetException -> throw t
                else -> ConvertException(
                    okHttpResponse,
                    "An unexpected error occurred in the converter",
                    t
                )
            }
            throw cause
        }
    }
}

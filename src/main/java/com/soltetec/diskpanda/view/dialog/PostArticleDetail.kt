/*
 * Sends a POST request to the given path and returns the body converted to
 * BaseResponse<ArticleDetail>, running inside the caller's coroutine. A BodyRequest is given
 * defaults, handed to the optional block for further setup, and then passed to the global
 * interceptor. The built call executes synchronously, and the request's converter turns the
 * response into the typed result. Conversion errors other than cancellation or NetException are
 * wrapped as ConvertException.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
suspend inline fun CoroutineScope.postArticleDetail(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<ArticleDetail> {
    ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler.Key]
    request.tag(tag)
    block?.invoke(request)
    return (request as BaseRequest).run {
        NetConfig.requestInterceptor?.interceptor(this)
        // Attaches the full generic type to the request builder before it is built.
        okHttpRequest.setKType(typeOf<BaseResponse<ArticleDetail>>())
        val okHttpRequest = buildRequest()
        val call = okHttpClient.newCall(okHttpRequest)
        val okHttpResponse = call.execute()
        try {
            val converter = okHttpResponse.request.converter()
            // The Java Type from typeOf keeps the ArticleDetail type argument, which a plain class
            // reference would erase.
            return converter.onConvert<BaseResponse<ArticleDetail>>(typeOf<BaseResponse<ArticleDetail>>().javaType, okHttpResponse) as BaseResponse<ArticleDetail>
        } catch (t: Throwable) {
            // Cancellation and NetException pass through unchanged; any other throwable is wrapped
            // together with the response in a ConvertException.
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

/*
 * Sends a blocking POST built from a BodyRequest and decodes the reply as a BaseResponse of
 * ArticleDetail through the request's converter. The caller's setup block runs after path, method,
 * group and tag are set but before the global interceptor. This means the interceptor sees, and
 * may change, whatever body or headers the caller added. The target type is stored on the request
 * before it is built.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a POST request to [path] and converts the response into a [BaseResponse] of [ArticleDetail].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.fetchArticleDetailPost(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): BaseResponse<ArticleDetail> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // typeOf keeps the ArticleDetail type argument, which a plain class reference would lose to
    // erasure.
    request.okHttpRequest.setKType(typeOf<BaseResponse<ArticleDetail>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException pass through unchanged, while any other converter failure is
    // wrapped with the response attached.
    try {
        return response.request.converter().onConvert<BaseResponse<ArticleDetail>>(
            typeOf<BaseResponse<ArticleDetail>>().javaType, response
        ) as BaseResponse<ArticleDetail>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

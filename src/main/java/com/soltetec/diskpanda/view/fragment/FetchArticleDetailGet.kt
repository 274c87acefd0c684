/*
 * Builds and runs a blocking GET for a path, then decodes the body as a BaseResponse of
 * ArticleDetail using the converter attached to the request. The steps run in a fixed order: path,
 * method, group and tag are set first. The caller's setup block runs next, then the global
 * interceptor, then the target type is recorded. Only after that is the OkHttp call built and
 * executed.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
 * Sends a GET request to [path] and converts the response into a [BaseResponse] of [ArticleDetail].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.fetchArticleDetailGet(
    path: String,
    tag: Any? = null,
    noinline setup: (UrlRequest.() -> Unit)? = null
): BaseResponse<ArticleDetail> {
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The group is the scope's CoroutineExceptionHandler, or null when the context holds none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<ArticleDetail>>())
    // execute blocks the calling thread and sits outside the try, so transport errors here are not
    // wrapped in ConvertException.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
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

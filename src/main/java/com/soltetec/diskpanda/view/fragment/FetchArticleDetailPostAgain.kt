/*
 * Sends a POST but suspends on the call instead of blocking a thread, then decodes the reply as a
 * BaseResponse of ArticleDetail on the IO dispatcher. The request is assembled in the same order:
 * fixed fields, caller setup, global interceptor, target type, then build. Only decoding sits
 * inside the try, so failures while the call is in flight reach the caller as await throws them.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.drake.net.internal.await

/**
 * Sends a POST request to [path] and converts the response into a [BaseResponse] of [ArticleDetail].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.fetchArticleDetailPostAgain(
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
    request.okHttpRequest.setKType(typeOf<BaseResponse<ArticleDetail>>())
    // await suspends the coroutine until OkHttp delivers a response rather than holding the
    // current thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).await()
    try {
        // Reading and converting the body can block, so that work moves to Dispatchers.IO. If the
        // coroutine is cancelled during the switch, the resulting CancellationException is
        // rethrown as is.
        return withContext(Dispatchers.IO) {
            response.request.converter().onConvert<BaseResponse<ArticleDetail>>(
                typeOf<BaseResponse<ArticleDetail>>().javaType, response
            ) as BaseResponse<ArticleDetail>
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

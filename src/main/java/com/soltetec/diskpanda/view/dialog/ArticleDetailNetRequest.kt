/*
 * Sends a blocking POST to url from a coroutine and converts the response into
 * BaseResponse<ArticleDetail>. The caller's block runs after the defaults are set and before the
 * global request interceptor, so the interceptor sees its changes.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun articleDetailNetRequest(
    url: String, tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<ArticleDetail> {
    // Fails fast if the calling coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = url
    request.method = Method.POST
    // Groups the request under the coroutine's exception handler, which is null when the context
    // has none.
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)

    block?.invoke(request)

    var r = request.also { NetConfig.requestInterceptor?.interceptor(it) }
    val typeOf = typeOf<BaseResponse<ArticleDetail>>()
    r.okHttpRequest.setKType(typeOf)

    val okHttpRequest = r.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val execute = r.okHttpClient.newCall(okHttpRequest).execute()

    // Unexpected converter failures are wrapped, cancellation and net errors pass through
    try {
        return execute.request.converter().onConvert(typeOf.javaType, execute) as BaseResponse<ArticleDetail>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(execute, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Two ways to send a GET and convert the reply into a BaseResponse of UserArticleResponse: one
 * starts it on the IO dispatcher and returns a deferred, the other runs in the calling coroutine.
 * Both apply the caller's block, then the global interceptor, record the target type, execute the
 * call and wrap unexpected converter errors.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.annotation.CheckResult
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.KType

@CheckResult
inline fun CoroutineScope.getArticleRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): NetDeferred<BaseResponse<UserArticleResponse>> {
    // The new SupervisorJob becomes the parent of this async, so its failure does not cancel the
    // calling scope, and cancelling that scope does not cancel it.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        ensureActive()
        val request = UrlRequest().apply {
            this.path = path
            this.method = Method.GET
        }
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tagOf(tag)
        // The caller's block runs before the interceptor, so the interceptor sees the cache mode
        // and key it set.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // The converter reads this type from the OkHttp request, so it is set before buildRequest.
        request.okHttpRequest.setKType(typeOf<BaseResponse<UserArticleResponse>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        return@async try {
            response.request.converter()
                .onConvert<Any>(typeOf<BaseResponse<UserArticleResponse>>().javaType, response) as BaseResponse<UserArticleResponse>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
}

/**
 * Executes a GET request and converts the body into a [BaseResponse] of [UserArticleResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getBaseResponse(
    url: String,
    tag: Any? = null,
    noinline block: ((UrlRequest.() -> Unit))? = null
): BaseResponse<UserArticleResponse> {
    // Unlike getArticleRequest, this switches no dispatcher, so execute blocks whatever thread the
    // caller runs on.
    ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val type = typeOf<BaseResponse<UserArticleResponse>>()
    // The same KType tag that setKType adds in getArticleRequest, set by hand.
    request.okHttpRequest.tag(KType::class.java, type)
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<Any>(type.javaType, response) as BaseResponse<UserArticleResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

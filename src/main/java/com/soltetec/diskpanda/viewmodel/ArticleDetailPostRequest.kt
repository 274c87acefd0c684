/*
 * POST counterparts of the GET helpers: postArticleRequest starts a BodyRequest on the IO
 * dispatcher and returns a deferred, while postBaseResponse sends it in the calling coroutine and
 * returns the converted BaseResponse of UserArticleResponse directly. Each applies the caller's
 * block, then the global interceptor, tags the target type, executes the call and wraps converter
 * failures.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.annotation.CheckResult
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
inline fun CoroutineScope.postArticleRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): NetDeferred<BaseResponse<UserArticleResponse>> {
    // With its own SupervisorJob as parent, the request outlives cancellation of the calling
    // scope, and its failure reaches only whoever awaits the deferred.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        ensureActive()
        val request = BodyRequest().apply {
            this.path = path
            this.method = Method.POST
        }
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tagOf(tag)
        // The block adds the form body and cache settings before the interceptor runs, so the
        // interceptor sees the finished request.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseResponse<UserArticleResponse>>())
        // execute blocks its thread until the response arrives; here that thread comes from
        // Dispatchers.IO.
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
 * Executes a POST request and converts the body into a [BaseResponse] of [UserArticleResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postBaseResponse(
    url: String,
    tag: Any? = null,
    noinline block: ((BodyRequest.() -> Unit))? = null
): BaseResponse<UserArticleResponse> {
    // The request is built and executed on the caller's thread, so a caller on the main thread
    // blocks it for the whole call.
    ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val type = typeOf<BaseResponse<UserArticleResponse>>()
    // Tags the OkHttp request with the KType the converter reads, as setKType does in
    // postArticleRequest.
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

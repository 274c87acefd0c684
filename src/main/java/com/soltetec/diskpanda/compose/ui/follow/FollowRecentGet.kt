/*
 * Builds a GET request with Net's UrlRequest, runs it synchronously on the calling thread through
 * OkHttp, and converts the reply into a BaseResponse of the reified type. Setup runs in a fixed
 * order: path and method, then group, tag, caller config, the global interceptor and the expected
 * type. The request's own converter parses the body. Cancellation and Net errors pass through
 * unchanged, while any other converter failure is wrapped.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun <reified T> CoroutineScope.followRecentGet(
    url: String,
    tag: Any? = null,
    noinline config: (UrlRequest.() -> Unit)? = null
): BaseResponse<T> = UrlRequest()
    .apply {
        setPath(url)
        method = Method.GET
    }.apply {
        // Group the request under the scope's exception handler so it can be cancelled with it
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        config?.invoke(this)
        // The global interceptor runs after the caller's config, so it sees the caller's settings
        // and can override them.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    }.let { request ->
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            response.request.converter()
                .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // The response is attached, so a plain parsing error surfaces as a Net conversion
            // failure.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

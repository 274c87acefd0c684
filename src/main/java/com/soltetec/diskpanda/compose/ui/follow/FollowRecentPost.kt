/*
 * Sends a POST with Net's BodyRequest and returns the converted BaseResponse of the reified type,
 * using the same staged setup and error handling as the GET helper. OkHttp's execute blocks the
 * current thread until the reply arrives. The converter then reads the expected type that was
 * stored on the OkHttp request before the call.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun <reified T> CoroutineScope.followRecentPost(
    url: String,
    tag: Any? = null,
    noinline config: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> = BodyRequest()
    .apply {
        setPath(url)
        method = Method.POST
    }
    .apply {
        // Group the request under the scope's exception handler so it can be cancelled with it
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        config?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // The converter reads this stored type, so it must be set before buildRequest runs.
        okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    }
    .let { request ->
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            response.request.converter()
                .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Other converter exceptions are rethrown as ConvertException, with the response kept
            // for inspection.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

package com.soltetec.diskpanda.compose.ui.media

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
import kotlinx.coroutines.ensureActive

/**
 * Runs a POST request on [path] and converts the response into a [BaseResponse].
 */
private suspend inline fun CoroutineScope.postBaseResponse(
    path: String, tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<Any> {

    // Fails fast if the scope is already cancelled, before any request object is built.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Groups the request under the scope's exception handler, or null when the context has none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // Caller settings run before the global interceptor, so the interceptor sees and may override
    // them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The converter reads this type back from the request to know the target shape.
    request.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    // Blocking execute; callers must run this off the main thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<Any>>(
            typeOf<BaseResponse<Any>>().javaType, response
        ) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

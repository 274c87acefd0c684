/*
 * Performs the same POST-and-convert steps as moveToTopPostRequest: a cancellation check, request
 * setup, the caller block, the global interceptor, a type tag, a synchronous call, then conversion
 * to BaseResponse<Any>.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.moveToTopPostRequestB(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<Any> {
    // Fails fast with CancellationException when the scope is already cancelled, before anything
    // is built.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    // The type is recorded before buildRequest() so that it is present on the built request when
    // the converter runs.
    okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

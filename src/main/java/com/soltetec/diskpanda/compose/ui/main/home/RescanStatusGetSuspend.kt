/*
 * Sends a suspending GET and decodes the reply into a BaseResponse holding a String-to-Int
 * HashMap. The request is created from the calling scope and given its path, method, group and
 * tag. It is then handed to the optional block and after that to the global interceptor. The
 * expected type is recorded before the request is built and executed, and the converter of the
 * response's request produces the result.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.rescanStatusGetSuspend(
    path: String,
    tag: Any? = null,
    noinline block: Function1<UrlRequest, Unit>? = null,
): BaseResponse<HashMap<String, Int>> {
    val request: UrlRequest = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.setMethod(Method.GET)
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) {
        block.invoke(request)
    }

    // This runs after the block, so the interceptor sees the caller's cache settings.
    NetConfig.requestInterceptor?.interceptor(request)

    // This is set before buildRequest below, so the built request carries the expected type.
    request.okHttpRequest.setKType(
        com.drake.net.RequestParamHelpers.mapResponseType(
            Int::class.java,
            KTypeProjection.Companion,
            java.util.HashMap::class.java,
            KTypeProjection.invariant(typeOf<String>()),
            BaseResponse::class.java
        )
    )
    val response: Response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())

    // Cancellation and NetException pass through; any other converter failure becomes a
    // ConvertException holding the response.
    try {
        return response.request.converter().onConvert<BaseResponse<HashMap<String, Int>>>(
            typeOf<BaseResponse<HashMap<String, Int>>>().javaType,
            response
        ) as BaseResponse<HashMap<String, Int>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

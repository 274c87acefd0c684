/*
 * Sends a suspending POST and decodes the reply into a BaseResponse holding a String-to-Int
 * HashMap. A body request is created from the calling scope and given its path, method, group and
 * tag. The optional block then fills in cache settings and parameters, and the global interceptor
 * runs after it. The expected type is recorded before the request is built and executed, and the
 * converter tied to the response's request turns the body into the result.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
public suspend inline fun CoroutineScope.rescanStatusPostSuspend(
    path: String,
    tag: Any? = null,
    noinline block: Function1<BodyRequest, Unit>? = null,
): BaseResponse<HashMap<String, Int>> {
    val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.setMethod(Method.POST)
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) {
        block.invoke(request)
    }

    // Because this runs after the block, the interceptor sees the parameters and cache settings
    // the caller added.
    NetConfig.requestInterceptor?.interceptor(request)

    // This must precede buildRequest below, or the built request would lack the expected type.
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

    // Cancellation and NetException are rethrown as they are; any other failure while converting
    // is wrapped in a ConvertException that keeps the response.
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

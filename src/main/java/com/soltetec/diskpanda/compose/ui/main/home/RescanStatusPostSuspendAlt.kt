/*
 * Sends a suspending POST and decodes the reply into a BaseResponse holding a String-to-Int
 * HashMap. A body request is made from the calling scope and given its path, method, group and
 * tag. The optional block runs next, then the global interceptor, so the interceptor sees what the
 * block added. The expected type is attached before the request is built and executed. The
 * converter of the response's request then turns the body into the result.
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
public suspend inline fun CoroutineScope.rescanStatusPostSuspendAlt(
    path: String,
    tag: Any? = null,
    noinline block: Function1<BodyRequest, Unit>? = null,
): BaseResponse<HashMap<String, Int>> {
    val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.setMethod(Method.POST)
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(
        this.coroutineContext,
        CoroutineExceptionHandler.Key,
        request,
        tag
    )
    if (block != null) {
        block.invoke(request)
    }

    // The interceptor is applied last, after the path, method, tag and block settings are already
    // in place.
    NetConfig.requestInterceptor?.interceptor(request)

    // The type is attached to the builder here, so the request built on the execute line carries
    // it.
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

    // Coroutine cancellation and NetException propagate untouched; every other converter error is
    // wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert<BaseResponse<HashMap<String, Int>>>(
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

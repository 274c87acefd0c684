/*
 * Sends a POST and converts the reply to BaseResponse<HashMap<String, String>>. Setup follows the
 * same order as the subtitle POST: path and method, then group and tag, then the caller's block,
 * then the global interceptor. The expected response type is then stored on the OkHttp request,
 * and the request is built and executed. Cancellation and NetException propagate unchanged, and
 * any other converter error becomes a ConvertException carrying the response.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 返回值为Map对象的POST请求
 */
suspend fun CoroutineScope.mapPostRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val request = RequestCallHelpers.newPostRequest(this).also {
        it.path = path
        it.method = Method.POST
    }
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The response type is attached before buildRequest runs, so the built request carries it when
    // execute is called.
    request.okHttpRequest.setKType(
        RequestParamHelpers.mapResponseType(
            String::class.java,
            KTypeProjection.Companion,
            HashMap::class.java,
            KTypeProjection.invariant(typeOf<String>()),
            BaseResponse::class.java
        )
    )
    // Building happens only after the block, the interceptor and the type step, so all their
    // changes end up in the sent request.
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        // The converter result is cast unchecked. A reply whose values are not strings can still
        // fail later at use.
        return response.request.converter()
            .onConvert<Any>(typeOf<BaseResponse<HashMap<String, String>>>().javaType, response) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

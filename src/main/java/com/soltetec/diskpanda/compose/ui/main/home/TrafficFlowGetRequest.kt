/*
 * Performs a GET to the given path and converts the body into BaseResponse<TrafficFlow>. The
 * request is built, tagged from the calling coroutine's context and adjusted by the optional
 * block. It then passes through the global interceptor before it is executed and converted by the
 * request's own converter.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.TrafficFlow
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.trafficFlowGetRequest(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): BaseResponse<TrafficFlow> {
    val urlRequest = RequestCallHelpers.newGetRequest(this).apply {
        setPath(path)
        method = Method.GET
        RequestCallHelpers.setGroupAndTag(this@trafficFlowGetRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
    }
    // This runs after the block, so the global interceptor sees the caller's settings and can
    // change them.
    NetConfig.requestInterceptor?.interceptor(urlRequest)
    val responseType = RequestParamHelpers.buildTypedRequest(TrafficFlow::class.java, KTypeProjection.Companion, BaseResponse::class.java, urlRequest.okHttpRequest, urlRequest)
    val httpResponse = RequestCallHelpers.execute(urlRequest, responseType)
    // Cancellation and NetException errors pass through unchanged. Any other converter failure is
    // wrapped in a ConvertException that carries the HTTP response.
    val response: BaseResponse<TrafficFlow> = try {
        httpResponse.request.converter().onConvert<BaseResponse<TrafficFlow>>(typeOf<BaseResponse<TrafficFlow>>().javaType, httpResponse) as BaseResponse<TrafficFlow>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(httpResponse, "An unexpected error occurred in the converter", e)
    }
    return response

}

/*
 * Performs a POST to the given path and converts the body into BaseResponse<TrafficFlow>. The body
 * request is built, tagged from the calling coroutine's context and filled in by the optional
 * block. It is then passed to the global interceptor, executed, and converted by the request's own
 * converter.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
public suspend fun CoroutineScope.trafficFlowPostRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BaseResponse<TrafficFlow> {
    val bodyRequest = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(this@trafficFlowPostRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
    }
    // Because this runs after the block, the interceptor sees the parameters and cache settings
    // the block added and can change them.
    NetConfig.requestInterceptor?.interceptor(bodyRequest)
    val responseType = RequestParamHelpers.buildTypedRequest(TrafficFlow::class.java, KTypeProjection.Companion, BaseResponse::class.java, bodyRequest.okHttpRequest, bodyRequest)
    val httpResponse = RequestCallHelpers.execute(bodyRequest, responseType)
    // Cancellation and NetException errors are rethrown as they are. Any other converter failure
    // becomes a ConvertException that keeps the HTTP response and the original cause.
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

/*
 * Performs one POST for a BaseResponse<ChannelSubInfo> in the same way as the GET call, except
 * that the body parameters come only from the caller's block and the global interceptor. Because
 * the block runs before the interceptor, the interceptor can read or override anything the block
 * added. Cancellation and network exceptions pass through unchanged, and any other converter error
 * is wrapped with the response attached.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.core.model.ChannelSubInfo
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.channelSubPost(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): BaseResponse<ChannelSubInfo> {
    // A cancelled scope throws here, so no request is sent.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The expected result type is attached to the OkHttp request before it is built, so the
    // converter can read it.
    request.okHttpRequest.setKType(typeOf<BaseResponse<ChannelSubInfo>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<ChannelSubInfo>>(
            typeOf<BaseResponse<ChannelSubInfo>>().javaType,
            response
        ) as BaseResponse<ChannelSubInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Callers get a single exception type for unexpected converter failures.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

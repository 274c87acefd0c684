/*
 * Performs the same steps as fetchChannelSubPost. A POST is built from the path, tag and caller
 * block, passed through the global interceptor and executed synchronously, and its body is
 * converted to a BaseResponse of ChannelSubResponse. Only exceptions other than cancellation and
 * NetException are rewrapped, as a ConvertException with the response attached.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ChannelSubResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST request to [path] and converts the body to a [BaseResponse] of [ChannelSubResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.fetchChannelSubPostAgain(
    path: String,
    tag: Any? = null,
    initRequest: (BodyRequest.() -> Unit)? = null
): BaseResponse<ChannelSubResponse> {
    // Checked before any work, so a cancelled scope gets a CancellationException rather than a
    // network call.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Looks up the handler in this scope's context; without one the group is null.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    initRequest?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<ChannelSubResponse>>())
    // The call runs synchronously on the current thread; no dispatcher switch happens here.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<BaseResponse<ChannelSubResponse>>(
            typeOf<BaseResponse<ChannelSubResponse>>().javaType,
            response
        ) as BaseResponse<ChannelSubResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

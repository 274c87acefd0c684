/*
 * Sends a POST to a full URL and decodes the reply as BaseResponse<ActorResponse>, blocking the
 * calling thread on OkHttp's synchronous execute. The caller's block and the global request
 * interceptor may change the request before it is built. The decoded type is attached to the
 * OkHttp request so the configured converter knows its target. Cancellation and NetException pass
 * through unchanged, while any other converter failure becomes a ConvertException that carries the
 * response.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.ActorResponse
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.actorListLargeRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): BaseResponse<ActorResponse> {
    // Checks for cancellation first, so a cancelled scope never builds or sends the request.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<ActorResponse>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Any converter failure other than cancellation or a network error is wrapped
    try {
        return response.request.converter().onConvert<BaseResponse<ActorResponse>>(
            typeOf<BaseResponse<ActorResponse>>().javaType,
            response
        ) as BaseResponse<ActorResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Performs a POST to the given path within the receiving scope and converts the reply into
 * BaseResponse<SubtitleResponse>. The caller's block runs before the global interceptor. Both
 * finish before the typed call is built from request.okHttpRequest and executed.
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
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.SubtitleResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postSubtitleRequestCopy(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<SubtitleResponse> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // A missing global interceptor is simply skipped by the safe call.
    NetConfig.requestInterceptor?.interceptor(request)
    val call = RequestParamHelpers.buildTypedRequest(
        SubtitleResponse::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        request.okHttpRequest,
        request
    )
    // executes the request and yields the OkHttp response
    val response = RequestCallHelpers.execute(request, call)
    return try {
        // The reified typeOf preserves SubtitleResponse as the type argument the converter needs
        // to build the generic result.
        val type = typeOf<BaseResponse<SubtitleResponse>>().javaType
        response.request.converter().onConvert<BaseResponse<SubtitleResponse>>(type, response)
                as BaseResponse<SubtitleResponse>
    } catch (e: CancellationException) {
        // Cancellation and NetException propagate unchanged; only other throwables are turned into
        // ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {  // 捕获其他异常
        // The ConvertException keeps the original error as its cause along with the response.
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

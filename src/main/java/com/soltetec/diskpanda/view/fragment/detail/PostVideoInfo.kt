/*
 * Sends one POST request for a path and decodes the reply into BaseResponse<VideoInfo>, in the
 * same order as getVideoInfo. A body request is created on the scope, tagged from the coroutine
 * context, and given to the caller's block and then the global interceptor. It is then executed
 * and converted by the converter found on the response's request.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postVideoInfo(
    path: String,
    tag: Any? = null,
    block: ((@JvmSuppressWildcards BodyRequest)-> Unit)? = null,
): BaseResponse<VideoInfo> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // Configurers such as PostCacheConfig and VideoLangPostConfig run here, before the interceptor
    // and before okHttpRequest is read.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val companion = KTypeProjection.Companion
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(VideoInfo::class.java, companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        // Conversion targets BaseResponse with an invariant VideoInfo argument, built as a runtime
        // type.
        return response.request.converter().onConvert<Any>(
            Reflection.typeOf(
                BaseResponse::class.java,
                companion.invariant(Reflection.typeOf(VideoInfo::class.java))
            ).javaType, response
        ) as BaseResponse<VideoInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Posts to the given path and converts the reply into BaseResponse<VideoInfo> inside the calling
 * coroutine scope. The body request is created and tagged from the scope's context. Next the
 * optional config block fills it in, then the global interceptor, if one is set, gets the final
 * say. After that the typed call is built and executed, and errors raised while converting are
 * classified before they are rethrown.
 */
package com.soltetec.diskpanda.compose.ui.media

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postVideoInfo(
    path: String?,
    tag: Any? = null,
    noinline config: (BodyRequest.() -> Unit)? = null
): BaseResponse<VideoInfo> {
    val post = RequestCallHelpers.newPostRequest(this)
    post.setPath(path)
    post.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, post, tag)
    // Caller settings such as body fields or cache options go in here, before the interceptor
    // runs.
    config?.invoke(post)
    NetConfig.requestInterceptor?.interceptor(post)
    val call =
        RequestParamHelpers.buildTypedRequest(VideoInfo::class.java, KTypeProjection.Companion, BaseResponse::class.java, post.okHttpRequest, post)
    val response = RequestCallHelpers.execute(post, call)
    return try {
        response.request.converter()
            .onConvert<BaseResponse<VideoInfo>>(typeOf<BaseResponse<VideoInfo>>().javaType, response) as BaseResponse<VideoInfo>
    } catch (e: CancellationException) {
        // Rethrown unchanged so coroutine cancellation is not reported as a conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Anything else from the converter becomes a ConvertException carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

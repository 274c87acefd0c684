/*
 * Performs a POST to the given path and returns the reply converted to BaseResponse<VideoInfo>,
 * suspending within the calling coroutine scope. The request is created, tagged with the scope's
 * context and adjusted by the caller's config. The global interceptor then runs, if one is set,
 * before the typed call is built and executed. Converter errors are split so cancellation and
 * network errors surface as-is and all others are wrapped.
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
suspend inline fun CoroutineScope.postVideoInfoSecond(
    path: String?,
    tag: Any? = null,
    noinline config: (BodyRequest.() -> Unit)? = null
): BaseResponse<VideoInfo> {
    val post = RequestCallHelpers.newPostRequest(this)
    post.setPath(path)
    post.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, post, tag)
    config?.invoke(post)
    // Applied last, so it sees both the path and whatever config added or changed.
    NetConfig.requestInterceptor?.interceptor(post)
    val call =
        RequestParamHelpers.buildTypedRequest(VideoInfo::class.java, KTypeProjection.Companion, BaseResponse::class.java, post.okHttpRequest, post)
    val response = RequestCallHelpers.execute(post, call)
    return try {
        response.request.converter()
            .onConvert<BaseResponse<VideoInfo>>(typeOf<BaseResponse<VideoInfo>>().javaType, response) as BaseResponse<VideoInfo>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The wrapped exception keeps the response and the original cause for the caller to
        // inspect.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Sends a POST to path and decodes the reply as BaseResponse<Any>. The steps match the cover
 * upload's executeRequest, except that the type information is passed through buildTypedRequest.
 * Any (BodyRequest) -> Unit, such as SaveMusicInfoBlock, can serve as the block.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.saveMusicInfoRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<Any> {
    val post = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    post.setPath(path)
    post.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, post, tag)
    // The block runs before the global interceptor, so the interceptor sees the parameters and
    // cache settings the block added.
    block?.invoke(post)
    NetConfig.requestInterceptor?.interceptor(post)
    val buildRequest = post.okHttpRequest
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        post,
        com.drake.net.RequestParamHelpers.buildTypedRequest(
            Any::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            buildRequest,
            post
        )
    )
    // CancellationException and NetException are rethrown unchanged; other converter errors become
    // a ConvertException with the response attached.
    return try {
        response.request.converter().onConvert<Any>(
            typeOf<BaseResponse<Any>>().javaType, response
        ) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

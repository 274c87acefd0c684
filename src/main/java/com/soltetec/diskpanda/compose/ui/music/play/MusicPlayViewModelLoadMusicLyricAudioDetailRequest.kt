/*
 * Sends one POST and decodes its body as BaseResponse<AudioDetail>. loadAudioDetailRequest creates
 * the request from the receiver scope and sets its path, method, group and tag. It then lets the
 * optional block add fields and runs the global interceptor. Finally it executes a request built
 * with the AudioDetail and BaseResponse classes and converts the response to that type.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadAudioDetailRequest(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<AudioDetail> {
    val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.setMethod(Method.POST)
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so anything it sets is visible there.
    if (block != null) block.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    val response = androidx.media3.common.util.RequestCallHelpers.execute(
        request,
        com.drake.net.RequestParamHelpers.buildTypedRequest(AudioDetail::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    return try {
        val result = response.request.converter().onConvert<BaseResponse<AudioDetail>>(
            typeOf<BaseResponse<AudioDetail>>().javaType, response
        )
        result as BaseResponse<AudioDetail>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

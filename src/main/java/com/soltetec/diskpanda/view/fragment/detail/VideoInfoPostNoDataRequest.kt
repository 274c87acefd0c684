/*
 * Sends a POST request whose body comes only from the optional caller block and decodes the reply
 * as BaseResponse<VideoInfo>. The request is configured first, with path, method, tag, caller
 * block and global interceptor applied in that order. It is then executed, and the response is
 * converted with a generic type that keeps VideoInfo, so errors either propagate unchanged or are
 * wrapped together with the response.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.NetConfig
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

/**
 * 发起 POST 请求，并将响应转换为 [BaseResponse]<[VideoInfo]>
 */
internal class VideoInfoPostNoDataRequest(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
    /**
     * The opt-in covers the experimental javaType conversion used below.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<VideoInfo> {
        val req = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope).apply {
            setPath(this@VideoInfoPostNoDataRequest.path)
            method = Method.POST
            androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@VideoInfoPostNoDataRequest.tag)
            // Because the caller block runs before the interceptor, any parameters or cache
            // settings it adds are visible to the interceptor.
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = androidx.media3.common.util.RequestCallHelpers.execute(req,
            com.drake.net.RequestParamHelpers.buildTypedRequest(VideoInfo::class.java, KTypeProjection.Companion, BaseResponse::class.java, req.okHttpRequest, req))

        try {
            // typeOf preserves the nested VideoInfo argument that erasure would otherwise drop.
            val result = response.request.converter()
                .onConvert<BaseResponse<VideoInfo>>(typeOf<BaseResponse<VideoInfo>>().javaType, response) as BaseResponse<VideoInfo>

            return result
        } catch (e: CancellationException) {
            // Cancellation is never wrapped, so structured concurrency keeps working.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Only unexpected errors reach this point, and they are wrapped with the response for
            // context.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

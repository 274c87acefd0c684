/*
 * Performs a POST request that the caller block can fill with parameters, then turns the response
 * into BaseResponse<VideoInfo>. Setup runs inside apply in a set order, the global interceptor
 * last. Execution and typed conversion follow. Cancellation and NetException pass through as
 * thrown, and every other failure becomes a ConvertException.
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
internal class VideoInfoPostRequest(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
    /**
     * javaType is experimental, hence the opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<VideoInfo> {
        val req = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope).apply {
            setPath(this@VideoInfoPostRequest.path)
            method = Method.POST
            androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@VideoInfoPostRequest.tag)
            // The caller block comes after path and method are set, and the interceptor runs after
            // the block, so the interceptor can read or replace its settings.
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = androidx.media3.common.util.RequestCallHelpers.execute(req,
            com.drake.net.RequestParamHelpers.buildTypedRequest(VideoInfo::class.java, KTypeProjection.Companion, BaseResponse::class.java, req.okHttpRequest, req))

        try {
            // The reified type keeps the generic argument so the converter builds VideoInfo rather
            // than an untyped body.
            val result = response.request.converter()
                .onConvert<BaseResponse<VideoInfo>>(typeOf<BaseResponse<VideoInfo>>().javaType, response) as BaseResponse<VideoInfo>

            return result
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation intact.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Wraps all remaining failures and attaches the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

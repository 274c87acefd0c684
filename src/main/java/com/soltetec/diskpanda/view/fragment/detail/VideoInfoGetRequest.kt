/*
 * Builds a GET request from a path, a tag and an optional caller block, then executes it and
 * converts the response into BaseResponse<VideoInfo>. Setup inside apply runs in a fixed order,
 * followed by execution and then conversion. Conversion failures are sorted so that only
 * cancellation and the library's own network errors pass through unchanged.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
 * 发起 GET 请求，并将响应转换为 [BaseResponse]<[VideoInfo]>
 */
internal class VideoInfoGetRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (UrlRequest.() -> Unit)?
) {
    /**
     * The opt-in is required because javaType, used below, is experimental.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<VideoInfo> {
        val req = androidx.media3.common.util.RequestCallHelpers.newGetRequest(scope).apply {
            setPath(this@VideoInfoGetRequest.path)
            method = Method.GET
            androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@VideoInfoGetRequest.tag)
            // The caller block runs after path and method are set and before the global
            // interceptor, so the interceptor sees its settings and can override them.
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = androidx.media3.common.util.RequestCallHelpers.execute(req,
            com.drake.net.RequestParamHelpers.buildTypedRequest(VideoInfo::class.java, KTypeProjection.Companion, BaseResponse::class.java, req.okHttpRequest, req))

        try {
            // Reified typeOf keeps the VideoInfo type argument, which a plain class literal would
            // erase, so the converter gets the full generic type.
            val result = response.request.converter()
                .onConvert<BaseResponse<VideoInfo>>(typeOf<BaseResponse<VideoInfo>>().javaType, response) as BaseResponse<VideoInfo>

            return result
        } catch (e: CancellationException) {
            // Rethrown unwrapped so coroutine cancellation still propagates normally.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped with the response attached.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

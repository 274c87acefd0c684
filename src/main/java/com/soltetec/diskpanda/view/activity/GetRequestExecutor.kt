/*
 * Sends a GET to path inside a coroutine scope and converts the response body into
 * BaseResponse<VideoQualityResponse>. The request gets its path, method and tag, then the optional
 * block runs, and only after that does the global NetConfig interceptor see it. The typed request
 * passed to execute is built from the OkHttp request read after interception. Cancellation and
 * NetException pass through unchanged, while any other converter failure is wrapped in a
 * ConvertException that carries the response.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoQualityResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class GetRequestExecutor(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(scope: CoroutineScope): BaseResponse<VideoQualityResponse> {
        val request = androidx.media3.common.util.RequestCallHelpers.newGetRequest(scope).also {
            it.setPath(path)
            it.method = Method.GET
            androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
            // The block runs last in setup, so it can override the path, method or tag set above.
            block?.invoke(it)
        }

        NetConfig.requestInterceptor?.interceptor(request)
        // Read only after the interceptor has run, so its changes to request are already in place.
        val okhttpRequest = request.okHttpRequest
        val response = androidx.media3.common.util.RequestCallHelpers.execute(
            request,
            com.drake.net.RequestParamHelpers.buildTypedRequest(
                VideoQualityResponse::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                okhttpRequest,
                request
            )
        )

        return try {
            val converter = response.request.converter()
            converter.onConvert(typeOf<BaseResponse<VideoQualityResponse>>().javaType, response) as BaseResponse<VideoQualityResponse>
        } catch (e: CancellationException) {
            // Rethrown as is so coroutine cancellation still propagates and is not reported as a
            // conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

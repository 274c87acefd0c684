/*
 * Sends a POST to path within a coroutine scope and turns the reply into
 * BaseResponse<VideoQualityResponse>. Setup runs in a fixed order: path, POST method and tag, then
 * the optional block such as PostRequestSetup, then the global NetConfig interceptor. The OkHttp
 * request is taken after all of that and goes into the typed request that execute runs. Errors
 * from the converter are rethrown as they are for cancellation and NetException, and everything
 * else becomes a ConvertException holding the response.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoQualityResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class PostRequestExecutor(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(scope: CoroutineScope): BaseResponse<VideoQualityResponse> {
        val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope).also {
            it.setPath(path)
            it.method = Method.POST
            androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
            // The caller's block runs after the defaults, so its settings win over path, method
            // and tag.
            block?.invoke(it)
        }

        NetConfig.requestInterceptor?.interceptor(request)
        // Taken after the interceptor so that whatever it changed on request is already applied.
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
            // Kept unwrapped so cancelling the coroutine still ends it normally.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

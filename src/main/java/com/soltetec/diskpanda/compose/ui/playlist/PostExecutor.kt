/*
 * Sends one POST request inside the given coroutine scope and returns its body decoded as a
 * BaseResponse of a string-to-string HashMap. Setup order matters. Path, method, group and tag
 * come first, then the caller's block, then the global interceptor. The expected type is set last,
 * just before execution. Only unexpected conversion failures are turned into ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class PostExecutor(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): BaseResponse<HashMap<String, String>> {
        val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(scope).apply {
            setPath(this@PostExecutor.path)
            method = Method.POST
            androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            // Blocks such as PostDataBlock or PostCacheBlock add their parameters and cache
            // settings at this point.
            block?.invoke(this)
        }
        // The interceptor runs after the block, so it can inspect or change the parameters the
        // block supplied.
        NetConfig.requestInterceptor?.interceptor(request)
        // Response type BaseResponse<HashMap<String, String>>
        request.okHttpRequest.setKType(
            com.drake.net.RequestParamHelpers.mapResponseType(
                String::class.java,
                KTypeProjection.Companion,
                HashMap::class.java,
                KTypeProjection.invariant(Reflection.typeOf(String::class.java)),
                BaseResponse::class.java
            )
        )
        val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
        // CancellationException and NetException pass through as they are. Every other Throwable
        // from the converter becomes a ConvertException, with the response attached for diagnosis.
        return try {
            response.request.converter().onConvert<BaseResponse<HashMap<String, String>>>(
                typeOf<BaseResponse<HashMap<String, String>>>().javaType,
                response
            ) as BaseResponse<HashMap<String, String>>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", cause = e)
        }
    }
}

/*
 * Sends a POST to the given path within the caller's coroutine scope and converts the reply into a
 * BaseResponse holding a string map. The steps run in a fixed order: build the request, set the
 * path, method, group and tag, let the optional block fill the body, run the global interceptor,
 * record the expected type, execute, and convert. A block such as UploadDataBlock or
 * UploadFileBlock supplies the form fields.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class UploadRequestJob(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(coroutineScope: CoroutineScope): BaseResponse<HashMap<String, String>> {
        val request = RequestCallHelpers.newPostRequest(coroutineScope)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // A null block sends the request without any body parameters.
        block?.invoke(request)

        val requestInterceptor = NetConfig.requestInterceptor
        // This runs after the block, so the interceptor sees the filled-in request. When no
        // interceptor is configured, this step is skipped.
        requestInterceptor?.interceptor(request)

        // The response converter reads this recorded type to know its target.
        request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())

        val response = RequestCallHelpers.execute(request, request.buildRequest())
        // Cancellation and NetException pass through unchanged. Any other converter failure,
        // including a failing cast, is wrapped in a ConvertException that carries the response.
        return try {
            response.request.converter().onConvert<Any>(
                typeOf<BaseResponse<HashMap<String, String>>>().javaType, response
            ) as BaseResponse<HashMap<String, String>>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

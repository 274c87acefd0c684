/*
 * Builds a POST request for a caller-given path on the current scope, lets the caller fill it in
 * and runs the global interceptor. It then executes the request and converts the reply into a
 * BaseResponse holding a string-to-string map. Errors leave as cancellations, network exceptions
 * or wrapped converter failures.
 */
package com.soltetec.diskpanda.compose.data.datasource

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

// Sends a POST request on this scope and converts the response into the expected model.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.netUploadAlbumCover(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees whatever body
    // or headers the caller set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        return response.request.converter().onConvert<BaseResponse<HashMap<String, String>>>(
            typeOf<BaseResponse<HashMap<String, String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String, String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, such as a parse error or a failed cast, is wrapped together with the
        // response, so callers get one converter exception type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

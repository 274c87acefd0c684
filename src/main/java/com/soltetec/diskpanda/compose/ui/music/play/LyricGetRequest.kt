/*
 * Builds, sends and decodes a GET request whose body is read as a BaseResponse holding a list of
 * string-keyed maps. The request gets its path, method and group or tag from the calling
 * coroutine, then the caller's optional block, then the global interceptor, and the expected type
 * is recorded before it executes. Converter failures other than cancellation and NetException are
 * wrapped in a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.lyricGetRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<List<HashMap<String, Any>>> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) {
        block(request)
    }
    // Runs after the block, so the interceptor sees whatever the block configured.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<List<HashMap<String, Any>>>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        return response.request.converter().onConvert<BaseResponse<List<HashMap<String, Any>>>>(
            typeOf<BaseResponse<List<HashMap<String, Any>>>>().javaType,
            response
        ) as BaseResponse<List<HashMap<String, Any>>>
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown as they are, so callers can tell them apart
        // from converter faults.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Builds, sends and decodes a POST request whose body is read as a BaseResponse holding a list of
 * string-keyed maps. The path, the method and the group or tag taken from the calling coroutine
 * are set first. The caller's optional block, such as a LyricPostBlock, runs next, followed by the
 * global interceptor. The expected type is then recorded and the call executed. Conversion errors
 * other than cancellation and NetException become a ConvertException carrying the response.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.lyricPostRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<List<HashMap<String, Any>>> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    if (block != null) {
        block(request)
    }
    // Ordered after the block so the interceptor sees its parameters and cache settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<List<HashMap<String, Any>>>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        return response.request.converter().onConvert<BaseResponse<List<HashMap<String, Any>>>>(
            typeOf<BaseResponse<List<HashMap<String, Any>>>>().javaType,
            response
        ) as BaseResponse<List<HashMap<String, Any>>>
    } catch (e: CancellationException) {
        // Cancellation propagates unchanged so the coroutine can stop normally.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

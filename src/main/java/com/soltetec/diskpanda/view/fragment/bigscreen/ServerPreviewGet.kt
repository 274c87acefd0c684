/*
 * Private GET helper that executes a request for the path with the Kotlin type
 * BaseResponse<HashMap<String, String>> attached and converts the response to that type, wrapping
 * unexpected converter failures in ConvertException.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
private suspend inline fun CoroutineScope.serverPreviewGet(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<HashMap<String, String>> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        setPath(path)
        this.method = Method.GET
    }
    // attaches the scope's exception handler and the tag to the request
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block and then the global interceptor run after the tag is attached, so either can
    // change path, method or tag.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Applied after the block and the interceptor, so it is the last type setting made before the
    // request is built.
    request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        val converter = response.request.converter()
        // A null converter result fails the cast and is wrapped along with any other unexpected
        // converter error.
        converter.onConvert(typeOf<BaseResponse<HashMap<String, String>>>().javaType, response) as BaseResponse<HashMap<String,String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

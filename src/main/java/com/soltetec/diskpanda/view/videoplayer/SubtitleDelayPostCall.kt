/*
 * Sends a POST body request for the given path and returns the parsed BaseResponse<Any>. An
 * optional block, such as the config classes here, configures the request first. The global
 * interceptor runs next, and the expected type is recorded before execution.
 */
package com.soltetec.diskpanda.view.videoplayer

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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.subtitleDelayPostCall(path: String, tag: Any?=null, block: Function1<BodyRequest, Unit>?=null): BaseResponse<Any> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The scope's exception handler, possibly null, is used as the request group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The KType must be set before execution so the converter can read the target type from the
    // request.
    request.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    val value = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try { 
        value.request.converter.onConvert(typeOf<BaseResponse<Any>>().javaType,value) as BaseResponse<Any> 
     } catch (cause: Throwable) { 
        // Only cancellation and NetException escape as they are. Anything else becomes a
        // ConvertException carrying the response.
        if (cause is CancellationException) { throw cause }; 
        if (cause is NetException) { throw cause }; 
        throw ConvertException(value, "An unexpected error occurred in the converter", cause) 
     } 
}

/*
 * Sends a blocking POST through the Net library's OkHttp client and converts the body into a
 * BaseResponse<Any>. The body request gets the path, is grouped under the scope's exception
 * handler and is tagged with param. The optional block, such as RemoveMissingFilesPostData, then
 * adds parameters and cache settings, followed by the global interceptor.
 */
package com.soltetec.diskpanda.compose.ui.music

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
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBaseResponse(
    api: String,
    param: Any?,
    block: (BodyRequest.() -> Unit)? = null,
): BaseResponse<Any> {
    // Throws CancellationException at once if the scope is already cancelled, so no network work
    // starts.
    ensureActive()
    val request = BodyRequest()
    request.path = api
    request.method = Method.POST

    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(param)

    // Body parameters must be added here, because this is the only caller hook before the request
    // is built and executed.
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    // Lets the converter know the expected response type
    request.okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    // execute() blocks the calling thread, and I/O failures escape directly because this call sits
    // outside the try.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Cancellation and NetException are rethrown as they are, while any other converter error
    // becomes a ConvertException holding the response.
    return try {
        response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

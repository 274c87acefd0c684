/*
 * Sends a synchronous POST through the Net library and converts the reply to BaseResponse<String>.
 * A BodyRequest is given its path, method, group and tag, and the optional block may then adjust
 * it. The global interceptor runs last, and then OkHttp executes the call on the calling thread.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

internal suspend inline fun CoroutineScope.PostNoticeFirst(
    path: String,
    tag: Any?,
    noinline block: Function1<BodyRequest, Unit>?
): BaseResponse<String> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    if (block != null) {
        block.invoke(request)
    }
    // Running the interceptor after the block lets it see and override whatever the caller
    // configured.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseResponse<String>>())
    val response: Response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        val type = typeOf<BaseResponse<String>>().javaType
        return (response.request.converter().onConvert<BaseResponse<String>>(type, response) as BaseResponse<String>)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        val convertException = ConvertException(response, "An unexpected error occurred in the converter", throwable)
        throw convertException
    }

}

/*
 * Sends a POST built by the caller's setup lambda and returns the reply as
 * BaseResponse<ShareFileUpdateResponse>. Path, method, group and tag are set first, then setup
 * runs, then the global interceptor. The target type is recorded on the builder so the converter
 * that reads response.request knows what to produce. The call blocks the current thread, and only
 * cancellation and NetException escape without being wrapped.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postShareFileUpdate(path: String, tag: Any? = null, setup: (BodyRequest.() -> Unit)? = null): BaseResponse<ShareFileUpdateResponse> {
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The builder carries the expected response type for the converter
    val type = typeOf<BaseResponse<ShareFileUpdateResponse>>()
    request.okHttpRequest.setKType(type)
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<BaseResponse<ShareFileUpdateResponse>>(type.javaType, response) as BaseResponse<ShareFileUpdateResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other throwable, such as a parse error, becomes ConvertException, and the original
        // is kept as its cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

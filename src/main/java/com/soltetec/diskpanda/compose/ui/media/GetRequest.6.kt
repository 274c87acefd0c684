package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
fun getRequest(scope: CoroutineScope,
               path: String? = null,
               tag: Any? = null,
               block: ((UrlRequest) -> Unit)? = null): BaseResponse<Any> {
    val urlRequest = androidx.media3.common.util.c.e(scope)
    urlRequest.setPath(path)
    // The method is fixed to GET before the block, so the block sees it but should not change it.
    urlRequest.method = Method.GET
    com.drake.net.a_2.w(scope.coroutineContext, CoroutineExceptionHandler.Key, urlRequest, tag)
    block?.invoke(urlRequest)
    // The interceptor runs last, so its changes override the caller's block.
    NetConfig.requestInterceptor?.interceptor(urlRequest)
    val okHttpRequest = urlRequest.okHttpRequest
    val companion = KTypeProjection.Companion
    val response = androidx.media3.common.util.c.s(urlRequest,
        com.drake.net.a_2.p(Any::class.java, companion, BaseResponse::class.java, okHttpRequest, urlRequest))
    // 使用请求的转换器解析响应
    try {
        // The cast assumes the converter returns a BaseResponse; any other result throws here and
        // is wrapped below.
        return response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

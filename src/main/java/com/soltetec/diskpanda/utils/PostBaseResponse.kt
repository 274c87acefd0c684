/*
 * Sends a POST request and decodes the reply into a BaseResponse<T> through the converter tied to
 * the request. Setup runs in a fixed order: path, method, and group and tag first, then the
 * caller's block, then the global interceptor. Because of this order, the interceptor sees
 * whatever the block changed.
 */
package com.soltetec.diskpanda.utils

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
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 一个高阶的请求函数，用于发送 POST 请求并期望获得 BaseResponse<T> 包装的响应。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postBaseResponse(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {

    // 1. & 2. 基本设置...
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // 3. 执行可选的自定义 lambda 配置
    block?.invoke(request)

    // 4. & 5. 拦截器和设置 KType...
    NetConfig.requestInterceptor?.interceptor(request)
    // This is set after the block and the interceptor, and the reified T makes it the full generic
    // type, for example BaseResponse<List<String>> rather than a bare BaseResponse.
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())

    val response: Response = RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        // The cast only checks BaseResponse because T is erased, so a null result or another class
        // fails here and is wrapped below.
        response.request.converter()
            .onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Sends a POST request and converts the reply into a BaseResponse<T>, holding the converter in a
 * named variable. The request gets its path, method, group and tag, then the caller's block and
 * the global interceptor, then the KType, and is executed. Only the conversion step sits inside
 * the try, so errors from building or executing the request reach the caller unwrapped.
 */
package com.soltetec.diskpanda.utils

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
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
 * 发送 POST 请求并将响应转换为 BaseResponse<T>。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postBaseResponseInvokeSuspend(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {

    // 1. & 2. 基本设置...
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(url)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // 3. & 4. & 5. ...
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This is set after the interceptor, so this value is the one left on the request, and it
    // matches the type passed to onConvert below.
    request.okHttpRequest.setKType(typeOf<BaseResponse<T>>())

    // 6. 执行网络请求
    val response: Response = RequestCallHelpers.execute(request, request.buildRequest())
    return try {
        // 7. 从响应对应的请求中获取转换器
        val converter: NetConverter = response.request.converter()

        // 8. 调用转换器的 onConvert 方法进行转换
        converter.onConvert(
            typeOf<BaseResponse<T>>().javaType, // 目标类型
            response, // rawResponse
        ) as BaseResponse<T> // 进行最终的类型转换

    } catch (ce: CancellationException) {
        throw ce
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other throwable, including a ClassCastException from the cast above, is wrapped in a
        // ConvertException that carries the response and the original cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

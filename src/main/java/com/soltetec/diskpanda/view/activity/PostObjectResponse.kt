package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 发送 POST 请求并将响应体转换为 [BaseResponse]  对象。
 * @param path 路径
 * @param tag 与请求关联的标签
 * @param block 配置请求详细信息的可选 lambda
 */
suspend inline fun <reified T> CoroutineScope.postObjectResponse(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
) : BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this).also {
        it.setPath(path)
        it.method = Method.POST
    }
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs after the path and POST method are set, so it can add a body or override
    // either value.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // T::class.java passes only the erased class of T. The full generic type is supplied
    // separately to the converter below.
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    // 将响应体转换为 BaseResponse<T>
    try {
        // For T = List<Item>, typeOf yields BaseResponse<List<Item>> with the element type kept,
        // which a plain class token would lose.
        return response.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

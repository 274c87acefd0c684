/*
 * Runs one GET request within the calling coroutine scope and converts the response into
 * BaseResponse<Any>. The request gets its url, method and tag and group first. Then the caller's
 * block and any global interceptor adjust it, and a typed call is built from its OkHttp request.
 * The call is executed, and the converter runs on the response.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sendGetRequest(
    url: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?,
): BaseResponse<Any> {
    var request = RequestCallHelpers.newGetRequest(this)
    request.path = url
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the final
    // configuration.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val call = RequestParamHelpers.buildTypedRequest(
        Any::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        request.okHttpRequest,
        request
    )
    val response = RequestCallHelpers.execute(request, call)
    // 如果转换失败直接将response封装到异常内
    val result = try {
        response.request.converter()
            .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e  // 协程取消异常需要向外抛出， 不能在此处处理
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        // Any other converter error is wrapped in a ConvertException that carries the response and
        // the original cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", t)
    }
    return result
}

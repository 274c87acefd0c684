/*
 * Sends a POST request tied to the calling coroutine scope and converts the response into
 * BaseResponse<T>. The request gets its path and method, and the scope's context supplies its
 * group and tag. The caller's block runs next, then the global interceptor, and only then is the
 * OkHttp request read and executed. Cancellation and NetException pass through unchanged; any
 * other converter failure is wrapped in a ConvertException that keeps the response.
 */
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
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 发起POST请求, 返回转换后的BaseResponse
 * @param path Url路径
 * @param tag  请求标签
 * @param block 配置请求, 如: 添加请求头, 超时, 重试等
 */
@OptIn(ExperimentalStdlibApi::class)
inline suspend fun <reified T> CoroutineScope.transcodeJumpQueueLargeRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block runs before the interceptor, so the interceptor sees the caller's cache settings
    // and parameters.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This is read after both configuration steps, so their changes are included in what is
    // executed.
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
    )
    try {
        // The reified T lets typeOf supply the full generic type to the converter, not just the
        // raw BaseResponse class.
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

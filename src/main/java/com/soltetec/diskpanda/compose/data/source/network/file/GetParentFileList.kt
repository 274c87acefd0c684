/*
 * Configures a GET request in the calling scope with its path, method, group and tag. The caller's
 * block adjusts it next, and the global interceptor runs last. A typed call is then built and
 * executed, and its response is decoded as BaseResponse<T>. Only errors raised while decoding are
 * wrapped; failures from building or executing the call propagate unchanged.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 通过 GET 请求获取父文件列表
 *
 * 该函数构建并执行一个 GET 请求到指定路径，并转换响应。
 *
 * @param [path] 请求的路径。
 * @param [tag] 请求的标记。
 * @param [block] 可选的 lambda 表达式，用于在请求发送之前，进一步配置 [UrlRequest]。
 *
 * @return 转换后的 [BaseResponse]。
 *
 * @throws ConvertException 当转换器抛出意外错误时抛出。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.getParentFileList(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<T> {
    val request = RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // This runs before the interceptor, so global interception sees, and may override, any
    // per-call settings made here.
    block?.invoke(request)
    // RequestInterceptor
    NetConfig.requestInterceptor?.interceptor(request)

    val call = RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, call)
    try {
        // Because T is reified, typeOf hands the converter the full generic type. The cast checks
        // only BaseResponse, since T is erased at runtime.
        return response.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so coroutine cancellation is not reported as a
        // conversion failure.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter error becomes a ConvertException that carries the response.
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

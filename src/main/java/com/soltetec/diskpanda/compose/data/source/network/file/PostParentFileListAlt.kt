/*
 * Performs a POST identical in effect to postParentFileList, but it gathers every configuration
 * step into one apply block on the new request. Path, method, group, tag, the caller's block and
 * the interceptor run in that order. Then the typed call is executed and decoded into
 * BaseResponse<T>.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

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
 * 通过 POST 请求获取父文件列表
 *
 * 该函数构建并执行一个 POST 请求到指定路径，并转换响应。
 *
 * @param [path] 请求的路径。
 * @param [tag] 请求的标记。
 * @param [block] 可选的 lambda 表达式，用于在请求发送之前，进一步配置 [BodyRequest]。
 *
 * @return 转换后的 [BaseResponse]。
 *
 * @throws ConvertException 当转换器抛出意外错误时抛出。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postParentFileListAlt(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        method = Method.POST
        // Inside apply, a bare this is the request, so the scope's context must be reached through
        // the labeled receiver.
        RequestCallHelpers.setGroupAndTag(this@postParentFileListAlt.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // Runs after path and method are set, so the block can overwrite them, and before the
        // interceptor.
        block?.invoke(this)
        // RequestInterceptor
        NetConfig.requestInterceptor?.interceptor(this)
    }

    val call = RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, call)
    try {
        // The generic type from typeOf lets the converter build the nested T.
        return response.request.converter().onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException are already rethrown above; any remaining error is wrapped
        // here with the response.
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

package com.soltetec.diskpanda.viewmodel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ComicPreview
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 在当前协程作用域中执行 POST 请求，并将响应解析为 BaseResponse<ArrayList<ComicPreview>>
 *
 * @param path 请求的URL或相对链接
 * @param tag 请求标签
 * @param block 请求配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.imageViewerPostRequest(
    path: String? = null,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<ArrayList<ComicPreview>> {
    // Order matters. Path and POST are set first, then RequestCallHelpers.setGroupAndTag, then
    // block, so block can change them.
    // The global interceptor runs last and sees every earlier change.
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // 标注响应类型，供转换器解析
    RouteBuilder.setResponseKType(
        ComicPreview::class.javaObjectType,
        KTypeProjection.Companion,
        ArrayList::class.javaObjectType,
        BaseResponse::class.javaObjectType,
        request.okHttpRequest
    )
    // 同步执行请求
    val result = RequestCallHelpers.execute(request, request.buildRequest())
    // 解析响应，转换器中的其它异常包装为 ConvertException
    try {
        // Only CancellationException and NetException pass through unchanged. Any other converter
        // failure is wrapped in a ConvertException that carries the result.
        return result.request.converter()
            .onConvert<BaseResponse<ArrayList<ComicPreview>>>(
                typeOf<BaseResponse<ArrayList<ComicPreview>>>().javaType, result
            ) as BaseResponse<ArrayList<ComicPreview>>
    } catch (e: Throwable) {
        when (e) {
            is CancellationException, is NetException -> throw e
            else -> throw ConvertException(
                result,
                "An unexpected error occurred in the converter", e
            )
        }
    }
}

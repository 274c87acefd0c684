/*
 * Builds a POST request from a CoroutineScope, executes it, and converts the response to
 * BaseResponse<ArrayList<ComicPreview>>. The request is created and given its path and method,
 * then tagged from the scope's context and adjusted by the optional block. After that it goes
 * through the global request interceptor, has its response type recorded, and runs. Converter
 * failures other than cancellation and NetException are wrapped in ConvertException.
 */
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
suspend fun CoroutineScope.imageViewerNetRequestAlt(
    path: String? = null,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<ArrayList<ComicPreview>> {
    // Same steps and order as imageViewerPostRequest, written as a chain. Each let hands the
    // request to the next.
    return RequestCallHelpers.newPostRequest(this).apply{
            setPath(path)
            this.method=Method.POST
        }.let {
            // Group and tag are read from the calling coroutine's context, so this relies on being
            // called inside the scope it extends.
            RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
            // The block runs after tagging and before the interceptor, so the interceptor sees the
            // caller's settings; a null block leaves the request unchanged.
            block?.invoke(it)
            // When NetConfig has no request interceptor, this step does nothing.
            NetConfig.requestInterceptor?.interceptor(it)
            it
        }.let {
            // 标注响应类型，供转换器解析
            RouteBuilder.setResponseKType(
                ComicPreview::class.javaObjectType,
                KTypeProjection.Companion,
                ArrayList::class.javaObjectType,
                BaseResponse::class.javaObjectType,
                it.okHttpRequest
                )
            // 同步执行请求
            val result = RequestCallHelpers.execute(
                it,it.buildRequest()
            )
            // 解析响应，转换器中的其它异常包装为 ConvertException
            try {
                // The converter is taken from the executed request, and the target type comes from
                // typeOf, matching the cast; a converter result of another type fails the cast and
                // is wrapped below.
                result.request.converter()
                    .onConvert<BaseResponse<ArrayList<ComicPreview>>>(
                        typeOf<BaseResponse<ArrayList<ComicPreview>>>().javaType, result
                    ) as BaseResponse<ArrayList<ComicPreview>>
            } catch (e: Throwable) {
                // java.util.concurrent.CancellationException is the type behind coroutine
                // cancellation on the JVM, so cancellation passes through unwrapped, as do network
                // errors.
                when (e) {
                    is CancellationException, is NetException -> throw e
                    else -> throw ConvertException(result, "An unexpected error occurred in the converter", e)
                }
            }
    }

    }

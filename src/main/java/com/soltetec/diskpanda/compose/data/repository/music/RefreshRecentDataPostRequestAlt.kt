/*
 * Builds a POST request, sends it, and converts the reply into BaseResponse<List<MusicHomeData>>.
 * Setup runs in a fixed order: path, method and tag, then the optional configBlock, then the
 * global interceptor. The interceptor therefore has the last word on headers, body or cache.
 * Decoding uses the converter attached to the response's request.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 用于发送一个POST请求并以 `BaseResponse<List<MusicHomeData>>` 类型的泛型解析返回参数
 *
 * @param path 请求路径
 * @param tag 请求的唯一标识
 * @param configBlock 配置[BodyRequest]对象
 *
 * @return BaseResponse<List<MusicHomeData>>
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.refreshRecentDataPostRequestAlt(
    path: String,
    tag: Any? = null,
    noinline configBlock: ((BodyRequest) -> Unit)? = null
): BaseResponse<List<MusicHomeData>> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)

    request.method = Method.POST
    // Group and tag are applied before configBlock, so the block and the interceptor work on an
    // already tagged request.
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    configBlock?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    // The response type is registered as its component classes, innermost first, on the OkHttp
    // request before buildRequest and execute.
    RouteBuilder.tagResponseType(
        MusicHomeData::class.java,
        KTypeProjection.Companion,
        List::class.java,
        BaseResponse::class.java,
        request.okHttpRequest
    )
    // Only the conversion below is guarded, so failures from execute propagate as thrown.
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        val converter: NetConverter = response.request.converter()
        // The full generic type from typeOf lets the converter deserialize the list elements as
        // MusicHomeData instead of untyped objects.
        val result: Any? = converter.onConvert(typeOf<BaseResponse<List<MusicHomeData>>>().javaType, response)
        // A null or mismatched result makes this cast throw inside the try, and that is reported
        // as ConvertException.
        @Suppress("UNCHECKED_CAST")
        return result as BaseResponse<List<MusicHomeData>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other error from the converter is wrapped with the response attached, so callers can
        // inspect what was received.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

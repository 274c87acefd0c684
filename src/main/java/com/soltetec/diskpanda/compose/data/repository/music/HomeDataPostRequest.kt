/*
 * Builds a POST BodyRequest for a URL, runs it and converts the response to the reified type T.
 * The steps run in a fixed order: group and tag from the coroutine context, then the caller's
 * block, the global request interceptor and the response-type record. Because of this order, the
 * interceptor sees the cache settings and params the caller set.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.homeDataPostRequest(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
        // 1. 创建 BodyRequest
        val req = RequestCallHelpers.newPostRequest(this@homeDataPostRequest).apply {
            setPath(url)
            method = Method.POST
        }
        // 2. 设置 tag
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, req, tag)
        // 3. 执行用户自定义 block（cacheMode/cacheKey 在此生效）
        block?.invoke(req)
        // 4. 执行全局请求拦截器
        NetConfig.requestInterceptor?.interceptor(req)
        // 5. 记录响应类型
        RouteBuilder.setResponseType(MusicHomeData::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, req.okHttpRequest)
        // 6. 执行请求
        val okResponse = RequestCallHelpers.execute(req, req.buildRequest())
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that carries okResponse.
        try {
            // 7. 使用 converter 转换响应
            val converter = okResponse.request.converter()
            // T must be reified because typeOf<T>() supplies the Java type, generic arguments
            // included, that the converter decodes into.
            val responseType = typeOf<T>().javaType
            return converter.onConvert(responseType, okResponse) as T
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
        }
    }

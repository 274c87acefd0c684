/*
 * Posts a body request to path and returns the converted BaseResponse<T>, naming BaseResponse by
 * its full package instead of importing it. Setup runs in a fixed order: path and method first,
 * then coroutine context and tag, then the caller's block, then the global interceptor. Only then
 * is the request executed. A failed conversion is rethrown unchanged for cancellation and
 * NetException, and otherwise as ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 *  @Description: 演艺家详情
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T: Any> CoroutineScope.detailPostRequestTwo(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null) : com.soltetec.diskpanda.model.BaseResponse<T>{
    // This variant builds the same POST request as detailPostRequestOne.
    val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        this.method = Method.POST
        // 传入协程上下文与请求标签
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this@detailPostRequestTwo.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The block runs last inside apply, so it can override the path or method set above.
        if (block != null) block(this)
    }

    // The interceptor sees the request after the caller's block; a null interceptor skips this
    // step.
    NetConfig.requestInterceptor?.interceptor(request)


    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, com.drake.net.RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, com.soltetec.diskpanda.model.BaseResponse::class.java, request.okHttpRequest, request))
    return try {
        // typeOf needs the reified T to build BaseResponse<T> as a Java type; the cast to
        // BaseResponse<T> is unchecked.
        response.request.converter().onConvert<Any>(typeOf<com.soltetec.diskpanda.model.BaseResponse<T>>().javaType, response) as com.soltetec.diskpanda.model.BaseResponse<T>
    } catch (e: CancellationException) {
        // 直接重新抛出 CancellationException，表示协程被取消
        throw e
    } catch (e: NetException) {
        // 捕获 NetException，并直接重新抛出
        throw e
    } catch (e: Throwable) {
        // 捕获其他 Throwable，并抛出一个转换异常
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

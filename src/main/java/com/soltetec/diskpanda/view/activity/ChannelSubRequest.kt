/*
 * Builds a POST request bound to the given coroutine scope, lets the caller's block and then the
 * global request interceptor adjust it, executes it, and converts the response into
 * BaseResponse<ChannelSubResponse> with the converter attached to the request. Conversion failures
 * other than cancellation and network exceptions are wrapped, so callers get one exception type
 * that carries the response.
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
import com.soltetec.diskpanda.model.ChannelSubResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * 通道订阅请求
 * @param block 请求对象回调
 */
suspend fun requestChannelSub(
    scope: CoroutineScope,
    url: String? = null,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): BaseResponse<ChannelSubResponse> {
  var request = RequestCallHelpers.newPostRequest(scope)
    request.apply {
        setPath(url)
        method = Method.POST
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
    }
    // Runs after the defaults above, so the block can override the path, method, group or tag.
    block?.invoke(request)
    // The interceptor runs last, after the caller's block, so its changes take precedence.
    NetConfig.requestInterceptor?.interceptor(request)
    val call = RequestParamHelpers.buildTypedRequest(ChannelSubResponse::class.java, KTypeProjection, BaseResponse::class.java, request.okHttpRequest, request)
    val response = RequestCallHelpers.execute(request, call)//执行当前请求
    //结果转换
    return try {
        response.request.converter().onConvert<BaseResponse<ChannelSubResponse>>(typeOf<BaseResponse<ChannelSubResponse>>().javaType, response) as BaseResponse<ChannelSubResponse>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

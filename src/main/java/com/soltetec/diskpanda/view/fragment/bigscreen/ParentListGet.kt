/*
 * Builds and runs a GET request from a coroutine scope and converts the reply into
 * BaseResponse<T>, where T comes from the reified type argument at the call site. The steps run in
 * a fixed order: defaults (path, GET method, group and tag), then the caller's setup block, then
 * the global request interceptor, then execution and conversion. Because of this order, setup can
 * adjust the defaults, and the interceptor sees the request after setup.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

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
 * 发送一个URL请求, 将会根据 [T] 返回一个的类型
 */
suspend inline fun <reified T> CoroutineScope.ParentListGet(
    path: String,
    tag: Any? = null,
    noinline setup: (UrlRequest.() -> Unit)? = null
): BaseResponse<T> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        setPath(path)
        this.method = Method.GET
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // The setup block runs after the defaults, so it can change the path, parameters or headers
    // set above.
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    // Execution is given T's class, BaseResponse's class and the OkHttp request. The full generic
    // type BaseResponse<T> is supplied separately at conversion below.
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java,
        request.okHttpRequest, request)) // GET的核心执行逻辑
    // Cancellation and NetException are rethrown unchanged so they keep their type. Any other
    // converter failure is wrapped in a ConvertException that carries the response and the
    // original cause.
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

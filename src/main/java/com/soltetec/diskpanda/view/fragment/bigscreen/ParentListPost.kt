/*
 * Generic POST helper that builds a request for the path on this scope, applies the caller's setup
 * and the global interceptor, executes it typed by T inside BaseResponse, and converts the
 * response, rethrowing cancellation and NetException and wrapping other failures in
 * ConvertException.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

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
 * 发送一个BODY请求, 将会根据 [T] 返回一个的类型
 */
suspend inline fun <reified T> CoroutineScope.ParentListPost(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        this.method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    // T is reified, so its runtime class is passed here and to typeOf below; the body is inlined
    // at every call site.
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java,
        request.okHttpRequest, request))

    return try {
        // The cast is unchecked against T; a null converter result fails it inside the try and
        // ends as a ConvertException.
        response.request.converter().onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

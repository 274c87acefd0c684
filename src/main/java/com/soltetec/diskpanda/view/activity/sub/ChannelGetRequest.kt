/*
 * Builds, sends and decodes GET requests whose response is converted to BaseResponse<Any>, either
 * through an inline CoroutineScope extension or through a class that holds the path, tag and block
 * until execute is called. Both run the same fixed order: create the request from the scope, set
 * the path and GET, attach group and tag, run the caller's block, run the global interceptor,
 * build the typed request, execute it, then convert the response.
 */
package com.soltetec.diskpanda.view.activity.sub

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * Perform an HTTP Get request.
 * @param path The request path.
 * @param tag Bound to the request together with the scope's context.
 * @param block Configure other parameters.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.ChannelGetRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this).apply {
        this.path = path
        method = Method.GET
    }
    // CoroutineExceptionHandler here is its companion Key, the same value the class version passes
    // as CoroutineExceptionHandler.Key.
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, request, tag)
    // The caller's block runs after the path, method and tag are set, so it can override them, and
    // before the interceptor, so the global interceptor sees the caller's settings.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val get = RequestParamHelpers.buildTypedRequest(
        Any::class.java,
        KTypeProjection.Companion, BaseResponse::class.java,
        request.okHttpRequest, request
    )
    val response = RequestCallHelpers.execute(request, get)
    try {
        val converted: Any? = response.request.converter()
            .onConvert(typeOf<BaseResponse<Any>>().javaType, response)
        // The cast checks only the BaseResponse class; a null or other type fails here and is
        // wrapped as a ConvertException below.
        @Suppress("UNCHECKED_CAST")
        return converted as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Coroutine cancellation and NetException are rethrown unchanged, so they are not hidden
        // inside a ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * 套餐列表 GET 请求，响应转换为 BaseResponse<Any>。
 */
internal class ChannelGetRequest(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) {
    /**
     * execute is a member extension, so it can only be called on a CoroutineScope within the scope
     * of a ChannelGetRequest instance, for example with(request) { scope.execute() }; it repeats
     * the top-level function's steps using the stored fields.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.execute(): BaseResponse<Any> {
        val baseRequest = RequestCallHelpers.newGetRequest(this)
        baseRequest.setPath(path)
        baseRequest.method = Method.GET
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, baseRequest, tag)
        block?.invoke(baseRequest)
        NetConfig.requestInterceptor?.interceptor(baseRequest)
        val okRequest = baseRequest.okHttpRequest
        val response = RequestCallHelpers.execute(
            baseRequest,
            RequestParamHelpers.buildTypedRequest(
                Any::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                okRequest,
                baseRequest
            )
        )
        return try {
            response.request.converter().onConvert(
                typeOf<BaseResponse<Any>>().javaType,
                response
            ) as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

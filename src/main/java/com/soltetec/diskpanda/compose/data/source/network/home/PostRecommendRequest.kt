/*
 * Builds a POST request inside the given coroutine scope, runs it synchronously and converts the
 * body to BaseResponse<List<T>>. Tagging and the caller's block come first, then the global
 * interceptor and response-type tagging. Conversion errors are normalised.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend inline fun <reified T : Any> postRecommendRequest(scope: CoroutineScope, path: String, tag: Any? = null,
                                                          noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<List<T>> {
    val request = RequestCallHelpers.newPostRequest(scope).apply {
        setPath(path)
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs after path, method and tag are set, so it can override them.
        block?.invoke(this)
    }

    // The interceptor runs after the block, so it sees the final request configuration.
    NetConfig.requestInterceptor?.interceptor(request)
    RouteBuilder.tagResponseType(T::class.java, KTypeProjection.Companion, List::class.java, BaseResponse::class.java, request.okHttpRequest)
    val response = RequestCallHelpers.execute(request, request.buildRequest())
    try {
        val converter = response.request.converter()
        // The reified T builds the full generic type that the converter deserialises into.
        return converter.onConvert<Any>(typeOf<BaseResponse<List<T>>>().javaType, response) as BaseResponse<List<T>>
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }
}

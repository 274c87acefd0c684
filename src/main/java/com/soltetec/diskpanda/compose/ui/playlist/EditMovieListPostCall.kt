/*
 * Runs one POST call as a suspend function of a CoroutineScope. It creates a body request bound to
 * the scope, sets the path and tag, then lets the optional caller block and the global interceptor
 * adjust it, in that order. It then executes the request and converts the response into a
 * BaseResponse. Cancellation and NetException pass through unchanged, and other converter errors
 * become ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Builds and executes the POST request, then converts the response to a [BaseResponse].
 */
class EditMovieListPostCall(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) : suspend (CoroutineScope) -> BaseResponse<Any> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        // Tagging happens before the block and the interceptor, so both see the tag.
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // Running after the caller block lets the interceptor see the final parameters. A null
        // interceptor is skipped.
        NetConfig.requestInterceptor?.interceptor(request)
        val dataClass = Any::class.java
        val okHttpRequest = request.okHttpRequest
        val companion = KTypeProjection.Companion
        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(dataClass, companion, BaseResponse::class.java, okHttpRequest, request))
        try {
            // The reified generic type tells the converter to build BaseResponse<Any>. The cast
            // itself is unchecked.
            val type = typeOf<BaseResponse<Any>>().javaType
            return response.request.converter().onConvert<Any>(type, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into a
            // conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Wrapping keeps the response available to whoever handles the ConvertException.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

/*
 * Builds, runs and converts a POST for a given path and returns the parsed BaseResponse<Any>. The
 * request is created from the scope and given its path, method and tag, then configured by the
 * optional block and the global NetConfig interceptor before it is executed. After execution the
 * request's own converter turns the response into BaseResponse<Any>.
 */
package com.soltetec.diskpanda.compose.data.datasource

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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * tag and block default to null, so a bare path gives a POST with no configuration beyond path,
 * method and tag.
 */
class UpdateCustomPostRequest(private val path: String,
                                           private val tag: Any? = null,
                                           private val block: ((@JvmSuppressWildcards BodyRequest) -> Unit)? = null) {
    suspend operator fun invoke(scope: CoroutineScope):BaseResponse<Any>{
        val request = RequestCallHelpers.newPostRequest(scope)
        request.path = path
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs before the interceptor, so the interceptor and the execution both see the
        // block's cache and body settings.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
        // CancellationException and NetException pass through unchanged, so callers can still tell
        // cancellation and network errors apart; anything else the converter throws is wrapped in
        // a ConvertException that keeps the response.
        try {
            return response.request.converter().onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

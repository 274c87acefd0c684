/*
 * Builds a POST request in the calling coroutine scope, executes it and converts the response to
 * BaseResponse<Any>. The request is set up in a fixed order: path and method, then group and tag
 * from the coroutine context, then the caller's block, and last the global request interceptor.
 * Because the interceptor runs last, it sees whatever the block configured, such as cache
 * settings.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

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

@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.resendEmailPostCall(
    path: String?,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse<Any> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        method = Method.POST
        RequestCallHelpers.setGroupAndTag(this@resendEmailPostCall.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException are rethrown unchanged. Any other failure in the converter is
    // wrapped in a ConvertException that carries the response.
    try {
        return response.request.converter()
            .onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

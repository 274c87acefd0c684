/*
 * Runs the same POST steps as deleteLinkPostRequest: it builds the request in the calling scope
 * and executes it, parsing the body as BaseResponse<T>. The caller's block and then the global
 * interceptor adjust the request before it is sent. Cancellation and NetException pass through
 * unchanged; every other conversion failure becomes ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.drake.net.RequestParamHelpers
import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.deleteLinkPostRequestAlt(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?,
): BaseResponse<T> {
    val request =
        RequestCallHelpers.newPostRequest(this).also {
            it.setPath(path)
            it.setMethod(Method.POST)
            // The coroutine context and the tag are attached to the request here, before any
            // caller configuration runs.
            RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, it, tag)
            // The caller's block runs before the interceptor, so the interceptor sees, and may
            // override, whatever the block set.
            block?.invoke(it)
            NetConfig.requestInterceptor?.interceptor(it)
        }
    val response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    try {
        // Because T is reified, typeOf keeps the full BaseResponse<T> generic type for the
        // converter instead of an erased class.
        return response.request.converter().onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (cause: CancellationException) {
        // Rethrowing these first keeps cancellation and network errors from being reported as
        // converter faults.
        throw cause
    } catch (cause: NetException) {
        throw cause
    } catch (cause: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", cause)
    }
}

package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

// Runs a POST on the IO dispatcher and converts the body into BaseResponse<T>
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postRequest(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<T> {
    // withContext keeps the request a child of the caller, so cancelling the caller stops it, and
    // a failure here is thrown to the caller instead of cancelling the calling scope.
    return withContext(Dispatchers.IO) {
        val request = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
        request.setPath(path)
        request.method = Method.POST
        androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs after path, method and tag are set, so it can override them; the
        // interceptor runs after it and sees its changes.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = androidx.media3.common.util.RequestCallHelpers.execute(
            request,
            com.drake.net.RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
        )
        // Cancellation and NetException pass through unchanged; any other converter error is
        // wrapped in a ConvertException that carries the response.
        try {
            response.request.converter()
                .onConvert<Any>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

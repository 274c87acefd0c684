package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.c
import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * This is the POST twin of tvShowDetailGetRequest. The same full path is set, and configBlock runs
 * before the global interceptor.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.tvShowDetailPostRequest(path: String, tag: Any? = null, configBlock: (BodyRequest.() -> Unit)? = null): BaseResponse<Any> {
    val request = c.d(this)
    request.setPath(path)
    request.method = Method.POST
    c.B(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    configBlock?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = c.r(
        request,
        a_2.o(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    // Cancellation and NetException are rethrown as they are. Every other failure becomes a
    // ConvertException that carries the response.
    return try {
        response.request.converter()
            .onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

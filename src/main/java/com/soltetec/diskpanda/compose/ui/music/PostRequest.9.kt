package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.util.c
import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.postRequest(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<T> {

    val request = c.d(this)
    request.setPath(path)
    request.method = Method.POST
    c.B(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // The caller's block runs before the global interceptor, so the interceptor sees and may
    // override the caller's settings.
    block?.let { request.it() }

    NetConfig.requestInterceptor?.interceptor(request)

    // The request is executed with a type built from T wrapped in BaseResponse, so the reified T
    // decides the decoded body type.
    val response = c.r(
        request,
        a_2.o(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )

    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter().onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

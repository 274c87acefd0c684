package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.util.c
import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.getRequest(path: String, tag: Any?, noinline block: (UrlRequest.() -> Unit)? = null): BaseResponse<T> {

    val request = c.e(this)
    request.setPath(path)
    request.method = Method.GET
    a_2.w(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // The caller's block runs before the global interceptor, which therefore has the final say
    // over request settings.
    block?.let { request.it() }

    NetConfig.requestInterceptor?.interceptor(request)

    val response = c.s(
        request,
        a_2.p(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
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

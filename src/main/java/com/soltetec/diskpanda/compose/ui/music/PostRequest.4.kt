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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): BaseResponse<Any> {
    val request = c.d(this)
    request.setPath(path)
    request.method = Method.POST
    // Done before the caller's block so the block can still override what this sets.
    c.B(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // The global interceptor runs after the caller's block, so it sees the final request.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = c.r(request, a_2.o(Any::class.java, KTypeProjection, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

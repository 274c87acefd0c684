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
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a POST request for path, executes it, and converts the response into BaseResponse<R>.
 */
suspend inline fun <reified R> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: ((BodyRequest) -> Unit)? = null
)
        : BaseResponse<R> {
    val request = c.d(this).apply {
        setPath(path)
        method = Method.POST
        c.B(this@postRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs before the global interceptor, so the interceptor sees the
        // block's settings and can override them.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = c.r(
        request,
        a_2.o(R::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    var onConvert: Any? = null
    try {
        onConvert = response.request.converter().onConvert(
            typeOf<BaseResponse<R>>().javaType,
            response
        )
        @Suppress("UNCHECKED_CAST")
        return onConvert as BaseResponse<R>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

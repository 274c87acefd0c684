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
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a GET request for path, executes it, and converts the response into BaseResponse<R>.
 */
suspend inline fun <reified R> CoroutineScope.getRequest(
    path: String,
    tag: Any? = null,
    noinline block: ((UrlRequest) -> Unit)? = null
)
        : BaseResponse<R> {
    val request = c.e(this).apply {
        setPath(path)
        method = Method.GET
        a_2.w(this@getRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs before the global interceptor, so the interceptor sees the cache
        // settings and can override them.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = c.s(
        request,
        a_2.p(R::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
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

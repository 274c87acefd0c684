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
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Caller must supply the reified body type T; the result is always parsed as BaseResponse<T>.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.TvShowDetailPostRequest2(
    path: String, tag: Any? = null, noinline setup: (BodyRequest.() -> Unit)? = null,
): BaseResponse<T> {
    val request = c.d(this).apply {
        this.path = path
        method = Method.POST
        c.B(this@TvShowDetailPostRequest2.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // Caller setup runs after path, method and tag are set, so it can override them; the
        // global interceptor runs last and sees the final request.
        setup?.invoke(this@apply)
        NetConfig.requestInterceptor?.interceptor(this@apply)
    }
    val response = c.r(
        request,
        a_2.o(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request),
    )
    // converter failures other than cancellation and network errors are wrapped
    return try {
        // The full generic type is passed so the converter can build BaseResponse<T> rather than a
        // raw type.
        response.request.converter().onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        // Cancellation and network errors are rethrown unchanged so callers can tell them apart
        // from parse failures.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

package com.soltetec.diskpanda.view.fragment.detail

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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * GET 请求，[block] 用于配置 [UrlRequest]
 */
suspend fun CoroutineScope.getRequest(
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = null
): BaseResponse<Any> {
    val request = c.e(this).apply {
        setPath(path)
        this.method = Method.GET
        // The block runs after path and method are set, so it can override them. The interceptor
        // runs last and sees the final request.
        a_2.w(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = c.s(
        request,
        a_2.p(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        response.request.converter().onConvert<BaseResponse<Any>>(
            typeOf<BaseResponse<Any>>().javaType,
            response
        ) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation passes through unwrapped so structured cancellation still works.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

package com.soltetec.diskpanda.view.fragment.detail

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
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * POST 请求，[block] 用于配置 [BodyRequest]
 */
suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): BaseResponse<Any> {
    val request = c.d(this).apply {
        setPath(path)
        this.method = Method.POST
        // The block runs after path and method are set. The global interceptor runs last.
        c.B(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = c.r(
        request,
        a_2.o(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        response.request.converter().onConvert<BaseResponse<Any>>(
            typeOf<BaseResponse<Any>>().javaType,
            response
        ) as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation and NetException are rethrown unchanged. Anything else becomes a
        // ConvertException carrying the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

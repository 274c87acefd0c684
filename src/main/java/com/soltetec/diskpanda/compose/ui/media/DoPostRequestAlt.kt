/*
 * Sends a POST request to the given path from a coroutine scope and returns its body converted to
 * BaseResponse<Any>. The request is built in a fixed order: path and method, then group and tag
 * from the scope's context, then the caller's optional block, then the global request interceptor.
 * After execution, the response goes through the request's own converter.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 自定义Post请求方法
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.doPostRequestAlt(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<Any> {
    return RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        this.method = Method.POST
        RequestCallHelpers.setGroupAndTag(this@doPostRequestAlt.coroutineContext, CoroutineExceptionHandler, this, tag)
        // Runs after path, method and tag are set, so the block may override them, and before the
        // interceptor, which sees its changes.
        block?.invoke(this)
        // Skipped when no interceptor is configured.
        NetConfig.requestInterceptor?.interceptor(this)
    }.let {
        // Builds the call for BaseResponse<Any> and executes it synchronously
        RequestCallHelpers.execute(it, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, it.okHttpRequest, it))
    }.let {
        // CancellationException and NetException pass through unchanged; only other failures are
        // wrapped in a ConvertException that carries the response.
        try {
            with(it.request.converter()) {
                onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, it) as BaseResponse<Any>
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(it, "An unexpected error occurred in the converter", e)
        }
    }
}

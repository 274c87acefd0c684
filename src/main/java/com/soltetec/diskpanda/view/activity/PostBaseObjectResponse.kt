/*
 * Posts to the given path and returns the body converted to BaseResponse<T> for a caller-chosen T.
 * The request is built as a POST with path, group and tag from the coroutine context, then shaped
 * by the block and the global NetConfig interceptor. After execution, the request's converter
 * builds the result from the full BaseResponse<T> type.
 */
package com.soltetec.diskpanda.view.activity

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * T is reified, so each call site supplies its concrete class both to the request setup and to
 * typeOf.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postBaseObjectResponse(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): BaseResponse<T>

= RequestCallHelpers.newPostRequest(this).apply { this.path = path; method = Method.POST; RequestCallHelpers.setGroupAndTag(this@postBaseObjectResponse.coroutineContext, CoroutineExceptionHandler.Key, this, tag); block?.invoke(this); NetConfig.requestInterceptor?.interceptor(this) }.let { request ->
    val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(T::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        // typeOf<BaseResponse<T>> resolves per call, so a BaseResponse<String> call asks the
        // converter for exactly that parameterized type.
        val result: Any? = response.request.converter().onConvert(typeOf<BaseResponse<T>>().javaType, response)
        result as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // A NetException from the converter propagates as-is; only other throwables become
        // ConvertException.
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped so callers only see NetException subtypes
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

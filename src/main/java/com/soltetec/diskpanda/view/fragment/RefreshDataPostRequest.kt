/*
 * POST counterpart of the GET helper. It takes the same steps in the same order, but builds a
 * BodyRequest, so the caller's block can also set a request body.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
inline fun CoroutineScope.refreshDataPostRequest(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    return with(RequestCallHelpers.newPostRequest(this)) {
        setPath(path)
        method = Method.POST
        // The tag comes from this scope's coroutine context plus the optional tag argument.
        RequestCallHelpers.setGroupAndTag(this@refreshDataPostRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The caller's block runs after the defaults are set, so the values it sets win.
        block?.invoke(this)
        // When NetConfig has an interceptor, it runs after the block and can still adjust the
        // request.
        NetConfig.requestInterceptor?.interceptor(this)
        val response = RequestCallHelpers.execute(this, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, this))
        try {
            // Response conversion
            response.request.converter().onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            // Rethrown as is, so cancelling the coroutine is not mistaken for a bad response.
            throw e
        } catch (e: NetException) {
            // Library network failures keep their original type.
            throw e
        } catch (e: Throwable) {
            // Unexpected converter errors become a ConvertException that carries the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

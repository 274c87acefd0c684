/*
 * Sends a POST request within the calling coroutine scope and converts the response into
 * BaseResponse<JsonObject>. The request gets its path, method and tag first. The optional block
 * customises it next, and the global interceptor runs last, so the interceptor sees the block's
 * changes.
 */
package com.soltetec.diskpanda.compose.ui.main.user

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
internal suspend inline fun CoroutineScope.postUidStateRequest(
    api: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<JsonObject> {
    val newRequest = RequestCallHelpers.newPostRequest(this)
    newRequest.setPath(api)
    newRequest.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler, newRequest, tag)
    // Runs after path, method and tag are set, so the block can override any of them.
    block?.invoke(newRequest)
    NetConfig.requestInterceptor?.interceptor(newRequest)
    val response = RequestCallHelpers.execute(
        newRequest,
        RequestParamHelpers.buildTypedRequest(
            JsonObject::class.java, KTypeProjection, BaseResponse::class.java,
            newRequest.okHttpRequest, newRequest
        )
    )

    // Cancellation and network exceptions are rethrown unchanged so callers can handle them
    // separately. Any other converter failure is wrapped in ConvertException together with the
    // response.
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response)
                as BaseResponse<JsonObject>
    } catch (ce: CancellationException) {
        throw ce
    } catch (ne: NetException) {
        throw ne
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

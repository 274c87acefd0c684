/*
 * Sends one POST through the Net library inside the given coroutine scope and returns the body
 * parsed as BaseResponse<JsonObject>. The setup, the caller block and the global interceptor all
 * edit the same request object before its OkHttp form is read, so each step sees the changes made
 * by the steps before it.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Same steps as followingNetRequestPost: POST to path s, with an optional caller block, then the
 * global interceptor and conversion to BaseResponse<JsonObject>.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun followingNetRequestLargePost(
    coroutineScope: CoroutineScope,
    s: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(coroutineScope).apply {
        setPath(s)
        method = `com`.drake.net.request.Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    // Runs after the path, method and tag are set, so the caller can override any of them.
    block?.invoke(request)
    // Runs after the caller block, so the interceptor sees the caller's edits and can change them.
    NetConfig.requestInterceptor?.interceptor(request)

    // Read only after both hooks have run, so the built call carries every edit they made.
    val okHttpRequest = request.okHttpRequest
    val call = RequestParamHelpers.buildTypedRequest(
        JsonObject::class.java,
        KTypeProjection.Companion,
        BaseResponse::class.java,
        okHttpRequest,
        request
    )
    val response = RequestCallHelpers.execute(
        request,
        call
    )
    // The cast is inside the try, so a null result or a result of the wrong class becomes a
    // ConvertException. Generics are erased at runtime, so the cast checks only the BaseResponse
    // class and not its JsonObject argument.
    return try {
        response.request
            .converter()
            .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (ex: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", ex)
    }
}

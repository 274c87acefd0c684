/*
 * Builds, sends and decodes a POST call into a BaseResponse that wraps a Gson JsonObject,
 * mirroring the GET variant step for step. The request is created in the given scope and given its
 * path, the POST method and its tag. The caller's block then adds cache settings and any form
 * parameters. After that the global interceptor sees the finished request. The response goes to
 * the request's converter. Cancellation and network exceptions are rethrown as they are, and any
 * other throwable becomes a ConvertException that carries the response.
 */
package com.soltetec.diskpanda.compose.data.repository.music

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

suspend inline fun musicRecommendPostRequest(
    scope: CoroutineScope,
    path: String?,
    tag: Any?,
    noinline block: ((BodyRequest) -> Unit)? = null
): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(scope).apply {
        this.path = path
        this.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // Form fields such as data only exist if the block adds them, and a null block sends no
        // form fields.
        block?.invoke(this)
    }

    NetConfig.requestInterceptor?.interceptor(request)

    with(
        RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(
                JsonObject::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                request.okHttpRequest,
                request
            )
        )
    ) {
        try {
            // The reified type hands the converter the full parameterised type, and the cast stays
            // unchecked because of erasure.
            @Suppress("UNCHECKED_CAST")
            return this.request.converter().onConvert<BaseResponse<JsonObject>>(
                typeOf<BaseResponse<JsonObject>>().javaType, this
            ) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            // Rethrown unchanged so that cancelling the coroutine still cancels it rather than
            // surfacing as a conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(this, "An unexpected error occurred in the converter", e)
        }
    }
}

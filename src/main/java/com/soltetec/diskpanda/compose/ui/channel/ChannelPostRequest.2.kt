package com.soltetec.diskpanda.compose.ui.channel

import androidx.media3.common.util.ListUtils
import com.drake.net.NetConfig
import com.drake.net.ParamHelper
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/**
 * Builds a POST request, lets the block and the global interceptor adjust it, executes it, and
 * converts the body to BaseResponse<JsonObject>.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.channelPostRequest(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null,
): BaseResponse<JsonObject> {
    var request = ListUtils.newBodyRequest(this)
    request.apply {
        this.path = path
        this.method = Method.POST
        ListUtils.applyGroupAndTag(
            this@channelPostRequest.coroutineContext,
            CoroutineExceptionHandler.Key,
            this,
            tag
        )
        // The block runs after path, method and tag are set, so it can override them.
        block?.invoke(this)
    }
    // The interceptor runs after the block and sees the caller's cache settings.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = ListUtils.executeBody(
        request,
        ParamHelper.bodyResponseType(
            JsonObject::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Cancellation and NetException are rethrown unchanged, so cancellation still propagates. Any
    // other converter failure is wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter()
            .onConvert(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

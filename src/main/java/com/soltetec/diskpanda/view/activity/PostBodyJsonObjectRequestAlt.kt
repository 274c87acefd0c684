/*
 * Sends a POST built from the scope and returns the response converted into
 * BaseResponse<JsonObject>; a caller can pass a plain (BodyRequest) -> Unit or nothing. The
 * request object is created first and configured step by step. It is then executed into a response
 * holder, and the holder's own request supplies the converter.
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
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.postBodyJsonObjectRequestAlt(path: String, tag: Any?, block: ((BodyRequest) -> Unit)? = null): BaseResponse<JsonObject> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val type = RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    // The holder is kept outside the try so that the ConvertException below can carry it.
    val holder = RequestCallHelpers.execute(request, type)
    try {
        val baseResponse = holder.request.converter().onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, holder) as BaseResponse<JsonObject>
        return baseResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Library network errors keep their own type. Only unexpected failures, such as a failed
        // cast on a null result, become a ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(holder, "An unexpected error occurred in the converter", e)
    }
}

/*
 * POST counterpart of the GET helper: it builds a body request for the URL, lets the caller's
 * block and then the global interceptor configure it, executes it and converts the reply to
 * BaseResponse<JsonObject>. It serves both the encrypted-body path and the oversized-query path of
 * getFilesDoRequest.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend fun CoroutineScope.getFilesPostRequest(uri : String, tag : Any? , blocks:((BodyRequest)->Unit)? = null) : BaseResponse<JsonObject> {
    val url = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    url.setPath(uri)
    url.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(
        coroutineContext,
        CoroutineExceptionHandler.Key,
        url,
        tag
    )
    // The block sets body or cache fields first, so the interceptor runs on the already configured
    // request.
    blocks?.let { it(url) }
    NetConfig.requestInterceptor?.interceptor(url)

    val okHttpRequest = url.okHttpRequest
    val response = androidx.media3.common.util.RequestCallHelpers.execute(url,
        com.drake.net.RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, url))
    try {
        return response.request.converter()
            .onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

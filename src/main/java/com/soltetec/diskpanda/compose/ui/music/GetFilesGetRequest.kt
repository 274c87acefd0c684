/*
 * Performs a GET request for a URL and converts the reply into BaseResponse<JsonObject>. The
 * request is created and given its path, method, group and tag. It is then passed to the caller's
 * block and the global interceptor, executed, and finally handed to the configured converter.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend fun CoroutineScope.getFilesGetRequest(uri : String, tag : Any? , blocks:((UrlRequest)->Unit)? = null) : BaseResponse<JsonObject> {
    val url = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    url.setPath(uri)
    url.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(
        coroutineContext,
        CoroutineExceptionHandler.Key,
        url,
        tag
    )
    // The caller's block runs before the global interceptor, so the interceptor sees whatever the
    // block set, such as cache mode and key.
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

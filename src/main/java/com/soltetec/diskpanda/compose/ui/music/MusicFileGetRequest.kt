/*
 * Sends a GET request and turns its reply into a BaseResponse<JsonObject>. invoke builds the
 * request from the scope, then sets path, method and tag. It lets block and then the global
 * NetConfig interceptor adjust the request before executing it. The reply goes through the
 * request's converter: CancellationException and NetException pass through unchanged, and any
 * other failure is wrapped in ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
 * 執行 GET 請求[path] 地址
 * [block] 對請求配置的回調
 */
internal class MusicFileGetRequest(
    private val path: String? = null,
    private val tag: Any? = null,
    private val block: ((UrlRequest) -> Unit)? = null
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<JsonObject> {
        val request = RequestCallHelpers.newGetRequest(scope)
        request.setPath(path)
        request.method = Method.GET
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // Runs after path, method and tag are set, so block can replace them, and before the
        // interceptor, which therefore sees block's changes.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
        try {
            // typeOf keeps the JsonObject type argument, so the converter gets the full generic
            // target type rather than a raw BaseResponse.
            return response.request.converter().onConvert<BaseResponse<JsonObject>>(typeOf<BaseResponse<JsonObject>>().javaType, response) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

/*
 * Sends one GET request with the net library's UrlRequest and converts the reply into a
 * BaseResponse holding a JsonObject. The caller's configuration block runs before the global
 * request interceptor, and the OkHttp call blocks its thread, so VoiceMapDoRequest runs it on
 * Dispatchers.IO.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class VoiceMapGetRequest(
    private val path: String,
    private val tag: Any? = null,
    private val block: (UrlRequest.() -> Unit)? = null
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(
        scope: CoroutineScope
    ): BaseResponse<JsonObject> {
        // Fails fast if the scope is already cancelled, before any request is built.
        scope.ensureActive()
        val request = UrlRequest()
        request.setPath(path)
        request.method = Method.GET
        // Groups the request under the scope's exception handler, or null when the scope has none.
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val okHttpRequest = request.okHttpRequest
        // Tags the OkHttp request with the expected result type so the converter can read it.
        okHttpRequest.tag(KType::class.java, typeOf<BaseResponse<JsonObject>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // Cancellation and net errors pass through unchanged; any other converter failure is
        // wrapped in a ConvertException carrying the response.
        return try {
            response.request.converter().onConvert(
                typeOf<BaseResponse<JsonObject>>().javaType, response
            ) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

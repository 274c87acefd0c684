/*
 * Runs a POST request for a path on the IO dispatcher and returns it as a deferred result. The
 * response is converted into a BaseResponse holding a string map. The request gets its tag, then
 * the caller's block, then the global request interceptor. Converter failures other than
 * cancellation or NetException are wrapped in ConvertException.
 */
package com.soltetec.diskpanda.view.activity

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The opt-in covers the experimental javaType conversion used below.
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.netRequestApi(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): NetDeferred<BaseResponse<HashMap<String, String>>> {
    // The SupervisorJob in the context replaces the scope's job as the parent, so a failed request
    // does not cancel the calling scope.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val request = RequestCallHelpers.newPostRequest(this).apply {
            setPath(path)
            method = Method.POST
            RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            block?.invoke(this)
            // The interceptor runs after the caller's block, so it sees the caller's final
            // settings.
            NetConfig.requestInterceptor?.interceptor(this)
        }
        // The expected response type is stored on the request, where the converter can read it.
        request.okHttpRequest.setKType(typeOf<BaseResponse<HashMap<String, String>>>())
        val response = RequestCallHelpers.execute(request, request.buildRequest())
        try {
            response.request.converter().onConvert(
                typeOf<BaseResponse<HashMap<String, String>>>().javaType,
                response
            ) as BaseResponse<HashMap<String, String>>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    })
}

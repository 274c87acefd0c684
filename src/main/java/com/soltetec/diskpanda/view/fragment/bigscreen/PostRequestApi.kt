/*
 * Runs one blocking POST with the Net library on the calling thread, with the same steps as
 * getRequestApi but on a BodyRequest, whose block can set a body. deleteReview passes either a
 * block that sets an encrypted JSON body or an empty block, which leaves the parameters in the URL
 * query.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

/** Sends a POST request to [path] and converts the answer to a [BaseResponse]. */
@OptIn(ExperimentalStdlibApi::class)
internal fun postRequestApi(scope: CoroutineScope, path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): BaseResponse<Any> {
    scope.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the scope's CoroutineExceptionHandler, which may be null.
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    val interceptor = NetConfig.requestInterceptor
    interceptor?.interceptor(request)
    val okHttpRequest = request.okHttpRequest
    // The target type is recorded on the request's OkHttp builder before buildRequest, so the
    // converter can read it.
    okHttpRequest.setKType(typeOf<BaseResponse<Any>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        val type = typeOf<BaseResponse<Any>>()
        // The cast checks only the raw class; a failure there is wrapped in ConvertException like
        // any other converter error except cancellation and NetException.
        return response.request.converter().onConvert<Any>(type.javaType, response) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

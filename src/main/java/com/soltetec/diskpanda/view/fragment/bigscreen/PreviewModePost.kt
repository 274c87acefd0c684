/*
 * Sends a POST request from a coroutine scope and converts the reply into
 * BaseResponse<HashMap<String, String>>, a fixed response type rather than one chosen by the
 * caller. The steps run in order: defaults (path, POST method, group and tag), then the caller's
 * body setup, then the global request interceptor. After that, the expected response type is
 * attached to the OkHttp request, the request is executed, and the body is converted. Errors are
 * handled as in a typed GET: cancellation and network exceptions pass through, and anything else
 * is wrapped.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.PreviewModePost(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): BaseResponse<HashMap<String,String>> {
    val request = RequestCallHelpers.newPostRequest(this).apply {
        setPath(path)
        this.method = Method.POST
        RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    }
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)

    // The attached type describes a BaseResponse wrapping a HashMap with invariant String keys and
    // values. This matches the generic type used in the cast at conversion.
    request.okHttpRequest.setKType (RequestParamHelpers.mapResponseType(String::class.java, KTypeProjection.Companion, HashMap::class.java,
        KTypeProjection.Companion.invariant(typeOf<String>()), BaseResponse::class.java))

    // The request is executed from the body request's own buildRequest result, which is taken
    // after the response type has been set.
    val response = RequestCallHelpers.execute(request, request.buildRequest())

    // CancellationException and NetException are rethrown as they are. Any other Throwable from
    // the converter becomes a ConvertException holding the response, a message and the cause.
    return try {
        response.request.converter().onConvert(typeOf<BaseResponse<HashMap<String, String>>>().javaType, response) as BaseResponse<HashMap<String,String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

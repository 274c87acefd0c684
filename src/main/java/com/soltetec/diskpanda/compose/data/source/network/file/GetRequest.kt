/*
 * Suspend helper that runs a GET request and returns the parsed BaseResponse. It creates a request
 * tied to the scope and sets its path, method and tag. The optional block then customises it, and
 * the global request interceptor runs on it. The request is executed, and the body is converted
 * with the request's converter. Failures other than cancellation and network errors are rethrown
 * as conversion errors.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun getRequest(scope: CoroutineScope,path:String,tag: Any?, noinline  block: (UrlRequest.() -> Unit)?):BaseResponse<Any>{
    val request = RequestCallHelpers.newGetRequest(scope)
    request.setPath(path)
    request.setMethod(Method.GET)
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs before the interceptor, so the interceptor sees its settings.
    block?.invoke(request)
    //请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    val okResponse = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
    try {
        return okResponse.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, okResponse) as BaseResponse<Any>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}

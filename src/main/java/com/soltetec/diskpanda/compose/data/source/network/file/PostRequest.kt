/*
 * Suspend helper that performs a POST request and returns its parsed BaseResponse. It builds a
 * body request bound to the scope and sets its path, method and tag. The optional block can then
 * add parameters or caching, and the global request interceptor runs. The request is executed and
 * the response converted. Any error other than cancellation or a network failure surfaces as a
 * ConvertException.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun postRequest(scope: CoroutineScope, path:String,tag: Any?, noinline  block: (BodyRequest.() -> Unit)?):BaseResponse<Any>{
    val request = RequestCallHelpers.newPostRequest(scope)
    request.setPath(path)
    request.setMethod(Method.POST)
    RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The block is applied before the interceptor, so interceptor code sees the parameters the
    // block added.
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

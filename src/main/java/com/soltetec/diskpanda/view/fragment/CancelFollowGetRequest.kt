/*
 * Runs one GET request in a coroutine scope and turns the reply into a BaseResponse of String.
 * invoke builds the request with its path, method, group and tag, lets the caller's block and then
 * the global interceptor adjust it, executes it, and hands the response to the request's own
 * converter.
 */
package com.soltetec.diskpanda.view.fragment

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class CancelFollowGetRequest(val path:String,val tag:Any?,val block: (UrlRequest.() -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope): BaseResponse<String> {
        val request = RequestCallHelpers.newGetRequest(scope)
        request.setPath(path)
        request.method = Method.GET
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext,CoroutineExceptionHandler.Key,request,tag)
        // The caller's block runs before the global interceptor, so the interceptor sees whatever
        // the block changed.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(String::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
        return try {
            (response.request.converter().onConvert<BaseResponse<String>>(typeOf<BaseResponse<String>>().javaType, response))!!

        } catch (cause: Throwable) {
            // Cancellation and network errors are rethrown unchanged. Any other failure, including
            // the exception from !! on a null result, is wrapped in a ConvertException that
            // carries the response.
            throw if (cause is CancellationException || cause is NetException) cause
            else ConvertException(response, "An unexpected error occurred in the converter", cause)
        }
    }
}

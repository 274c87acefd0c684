/*
 * Runs one POST request in a coroutine scope and converts the reply into a BaseResponse of String.
 * The steps match the GET variant: build the request, set path, method, group and tag, apply the
 * caller's block and then the global interceptor, execute, and convert with the request's
 * converter.
 */
package com.soltetec.diskpanda.view.fragment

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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class CancelFollowPostRequest(val path:String, val tag:Any?, val block: (BodyRequest.() -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope): BaseResponse<String> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block is where a caller attaches the body, before the interceptor sees the request.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(String::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
        return try {
            response.request.converter().onConvert<BaseResponse<String>>(typeOf<BaseResponse<String>>().javaType, response)!!
        } catch (cause: Throwable) {
            // CancellationException and NetException pass through as they are. Everything else,
            // such as a converter error or !! hitting null, becomes a ConvertException holding the
            // response.
            throw if (cause is CancellationException || cause is NetException) cause                else ConvertException(response, "An unexpected error occurred in the converter", cause)
        }

    }


}

/*
 * Executes one POST request in a coroutine scope and returns its body converted to a BaseResponse
 * of String. invoke builds the request from path and tag, then runs the caller's block, where
 * FollowUserAction attaches the encrypted JSON body. The global interceptor runs next, then the
 * request executes. Its response goes through the request's converter, and unexpected failures are
 * rethrown as ConvertException.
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

class SearchUserPostRequest(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(scope: CoroutineScope): BaseResponse<String> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs before the interceptor, so the interceptor sees the body the caller set.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(String::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
        return try {
            response.request.converter().onConvert<BaseResponse<String>>(typeOf<BaseResponse<String>>().javaType, response)!!
        } catch (cause: Throwable) {
            // Cancellation and network exceptions keep their type. Other errors, including the
            // exception from !! on a null conversion, are wrapped together with the response.
            throw  if (cause is CancellationException || cause is NetException) cause
            else ConvertException(response, "An unexpected error occurred in the converter", cause)
        }
    }
}

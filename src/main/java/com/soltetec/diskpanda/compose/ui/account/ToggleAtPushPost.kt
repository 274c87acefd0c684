/*
 * Issues a POST tied to the calling coroutine scope and hands back the converted body as
 * BaseResponse<Any>. The caller's block runs before the global NetConfig interceptor, and the
 * OkHttp builder is read only after both, so both have configured the request before it is
 * executed.
 */
package com.soltetec.diskpanda.compose.ui.account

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

// Builds a POST request on this scope, executes it and converts the body into a BaseResponse.
suspend fun CoroutineScope.toggleAtPushPost(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)? = null): BaseResponse<Any> {
	val request = RequestCallHelpers.newPostRequest(this).apply {
		setPath(path)
		method = Method.POST
		RequestCallHelpers.setGroupAndTag(this@toggleAtPushPost.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
		block?.invoke(this)
	}
	NetConfig.requestInterceptor?.interceptor(request)
	val okHttpRequest = request.okHttpRequest
	// Anything thrown by execute is not caught here and propagates as is.
	val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
	try {
		// An unchecked cast: a null result or a non-BaseResponse value fails inside the try and
		// ends as a ConvertException.
		val converted = response.request.converter().onConvert<Any>(typeOf<BaseResponse<Any>>().javaType, response)
		@Suppress("UNCHECKED_CAST")
		return converted as BaseResponse<Any>
	} catch (e: CancellationException) {
		// Cancellation is rethrown so the coroutine still ends as cancelled rather than failed.
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}

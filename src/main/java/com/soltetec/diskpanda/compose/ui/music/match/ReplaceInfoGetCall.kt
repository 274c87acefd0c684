/*
 * Performs one GET request for a path inside the caller's coroutine scope and turns the body into
 * BaseResponse<Any>. It creates the request, fixes path and method, and takes group and tag from
 * the scope's context. Then it runs the optional caller block and the global interceptor, executes
 * the request and converts the response. Cancellation and network errors pass through as they are;
 * any other converter failure comes back as ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.music.match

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

internal class ReplaceInfoGetCall(
	private val path: String,
	private val tag: Any? = null,
	private val block: (UrlRequest.() -> Unit)? = null
) : suspend (CoroutineScope) -> BaseResponse<Any> {
	@OptIn(ExperimentalStdlibApi::class)
	override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
		val request = RequestCallHelpers.newGetRequest(scope)
		request.setPath(path)
		request.method = Method.GET
		RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
		// The caller's block runs before the global interceptor, so the interceptor sees the
		// request as the caller left it.
		block?.invoke(request)
		NetConfig.requestInterceptor?.interceptor(request)
		val response =
			RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
		try {
			// The converter attached to the response's request decodes the body; the cast expects
			// it to return a BaseResponse.
			return response.request.converter()
				.onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
		} catch (e: CancellationException) {
			// Cancellation is rethrown untouched so the coroutine still ends as cancelled.
			throw e
		} catch (e: NetException) {
			throw e
		} catch (e: Throwable) {
			// Any other error is wrapped with the response attached, so callers handle one
			// exception type.
			throw ConvertException(response, "An unexpected error occurred in the converter", e)
		}
	}
}

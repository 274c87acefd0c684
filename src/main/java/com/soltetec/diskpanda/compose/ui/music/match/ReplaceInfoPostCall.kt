/*
 * Sends one POST request for a path in the caller's coroutine scope and decodes the reply as
 * BaseResponse<Any>. Group and tag are taken from the scope's context before the caller's block
 * and then the global interceptor adjust the request. After the request runs, the response's
 * converter builds the result. Cancellation and NetException escape unchanged, while other
 * converter errors are rethrown as ConvertException.
 */
package com.soltetec.diskpanda.compose.ui.music.match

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

internal class ReplaceInfoPostCall(
	private val path: String,
	private val tag: Any? = null,
	private val block: (BodyRequest.() -> Unit)? = null
) : suspend (CoroutineScope) -> BaseResponse<Any> {
	@OptIn(ExperimentalStdlibApi::class)
	override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
		val request = RequestCallHelpers.newPostRequest(scope)
		request.setPath(path)
		request.method = Method.POST
		RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
		// The block adds body params and cache settings before the interceptor runs, so the
		// interceptor sees the complete request.
		block?.invoke(request)
		NetConfig.requestInterceptor?.interceptor(request)
		val response =
			RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
		try {
			return response.request.converter()
				.onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
		} catch (e: CancellationException) {
			// Kept as is, so structured cancellation is not turned into a conversion error.
			throw e
		} catch (e: NetException) {
			throw e
		} catch (e: Throwable) {
			// Wrapping keeps the response available to whoever catches the error.
			throw ConvertException(response, "An unexpected error occurred in the converter", e)
		}
	}
}

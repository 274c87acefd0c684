/*
 * Sends a POST request from a coroutine scope and returns the body converted to BaseResponse<T>. A
 * new BodyRequest gets its path, POST method, group and tag. The optional caller block then adds
 * parameters or cache settings, and the global interceptor runs before execution. Because T is
 * reified, typeOf can hand the converter the complete BaseResponse<T> type.
 */
package com.soltetec.diskpanda.compose.data.repository.music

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
import okhttp3.Response

// POST请求实现
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T> CoroutineScope.doPostRequest(
	path: String?,
	tag: Any?,
	noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<T> {
	val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
	request.setPath(path)
	request.method = Method.POST
	RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
	block?.invoke(request)
	// This comes after the block, so the interceptor works on the request as the caller set it up.
	NetConfig.requestInterceptor?.interceptor(request)
	val companion = KTypeProjection.Companion
	val response: Response = RequestCallHelpers.execute(
		request,
		RequestParamHelpers.buildTypedRequest(T::class.java, companion, BaseResponse::class.java, request.okHttpRequest, request)
	)
	try {
		return response.request.converter()
			.onConvert(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
	} catch (e: CancellationException) {
		// Rethrown untouched so that cancelling the scope is not turned into a ConvertException.
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// Other converter errors become a ConvertException that carries the response. NetException
		// subclasses pass through, so their own types reach the caller.
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}

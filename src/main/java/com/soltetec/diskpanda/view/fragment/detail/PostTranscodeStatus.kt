/*
 * Sends a POST BodyRequest on the calling scope and converts the reply into a
 * BaseResponse<TranscodeStatus>. The optional block runs before the global interceptor, so body
 * fields or parameters added there are visible to it. The typed request is built from the final
 * okHttpRequest.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.TranscodeStatus
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postTranscodeStatus(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): BaseResponse<TranscodeStatus> {
	val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
	request.setPath(path)
	request.method = Method.POST
	androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
	block?.invoke(request)
	NetConfig.requestInterceptor?.interceptor(request)
	val okHttpRequest = request.okHttpRequest
	val response: Response = androidx.media3.common.util.RequestCallHelpers.execute(
		request,
		com.drake.net.RequestParamHelpers.buildTypedRequest(TranscodeStatus::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
	)
	try {
		return response.request.converter()
			.onConvert<BaseResponse<TranscodeStatus>>(typeOf<BaseResponse<TranscodeStatus>>().javaType, response) as BaseResponse<TranscodeStatus>
	} catch (e: CancellationException) {
		// Cancellation is rethrown untouched so that coroutine cancellation is not reported as a
		// conversion failure.
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// Any other converter failure, such as a malformed body, is wrapped in a ConvertException
		// that carries the response.
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}

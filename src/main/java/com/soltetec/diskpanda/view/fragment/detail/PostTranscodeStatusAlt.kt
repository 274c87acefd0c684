/*
 * Performs the same POST-and-convert sequence as postTranscodeStatus, step for step. A BodyRequest
 * is configured with path, method, group and tag, then adjusted by the caller's block and the
 * global interceptor, and finally executed. Its body is converted into
 * BaseResponse<TranscodeStatus>.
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
suspend fun CoroutineScope.postTranscodeStatusAlt(
	path: String,
	tag: Any?,
	block: (BodyRequest.() -> Unit)?
): BaseResponse<TranscodeStatus> {
	val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
	request.setPath(path)
	request.method = Method.POST
	androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
	block?.invoke(request)
	// The global interceptor runs after the caller's block, so it can override values set by that
	// block.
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
		// Cancellation and NetException keep their own types, so only unexpected converter errors
		// become ConvertException.
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}

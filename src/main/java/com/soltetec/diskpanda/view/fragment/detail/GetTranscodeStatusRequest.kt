/*
 * Builds a GET request on the calling scope, sends it and turns the raw OkHttp response into a
 * BaseResponse<TranscodeStatus>. Setup runs in a fixed order: path, method, group and tag, then
 * the caller's optional block, then the global request interceptor, so the interceptor sees
 * whatever the block changed. Errors thrown while converting are split three ways: cancellation
 * and NetException pass through unchanged, and anything else becomes a ConvertException.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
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
suspend fun CoroutineScope.getTranscodeStatusRequest(
	path: String,
	tag: Any?,
	block: (UrlRequest.() -> Unit)?
): BaseResponse<TranscodeStatus> {
	val request: UrlRequest = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
	request.setPath(path)
	request.method = Method.GET
	androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
	block?.invoke(request)
	NetConfig.requestInterceptor?.interceptor(request)
	// Read only after the block and interceptor have run, so the typed request passed to execute
	// reflects all of their changes.
	val okHttpRequest = request.okHttpRequest
	val response: Response = androidx.media3.common.util.RequestCallHelpers.execute(
		request,
		com.drake.net.RequestParamHelpers.buildTypedRequest(TranscodeStatus::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request)
	)
	try {
		return response.request.converter()
			.onConvert<BaseResponse<TranscodeStatus>>(typeOf<BaseResponse<TranscodeStatus>>().javaType, response) as BaseResponse<TranscodeStatus>
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// The failed response is kept in the ConvertException, so callers can still inspect status
		// and headers when the body could not be converted.
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}

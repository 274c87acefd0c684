package com.soltetec.diskpanda.viewmodel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.getArticleDetailJson(
	path: String?,
	tag: Any?,
	block: (UrlRequest.() -> Unit)?
): BaseResponse<JsonObject> {
	// Same flow as the POST variant but with a URL request and GET; the caller block runs before
	// the global interceptor.
	val request: UrlRequest = RequestCallHelpers.newGetRequest(this)
	request.setPath(path)
	request.method = Method.GET
	RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
	// Applied after the defaults so the caller can override them.
	block?.invoke(request)
	NetConfig.requestInterceptor?.interceptor(request)
	val response = RequestCallHelpers.execute(
		request,
		RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
	)
	// failures raised by the converter itself pass through, anything else is wrapped
	try {
		// The converter output is cast to BaseResponse<JsonObject>; a mismatch throws inside the
		// try and is wrapped.
		return response.request.converter().onConvert<BaseResponse<JsonObject>>(
			typeOf<BaseResponse<JsonObject>>().javaType,
			response
		) as BaseResponse<JsonObject>
	} catch (e: CancellationException) {
		// Cancellation passes through so the coroutine still stops normally.
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// Unexpected converter failures are wrapped with the response for context.
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}

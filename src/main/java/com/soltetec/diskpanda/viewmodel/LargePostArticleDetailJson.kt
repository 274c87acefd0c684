package com.soltetec.diskpanda.viewmodel

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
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
public suspend fun CoroutineScope.largePostArticleDetailJson(
	path: String?,
	tag: Any?,
	block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
	// Builds a body request from this scope, then applies path, POST, tag, the caller block and
	// finally the global interceptor.
	val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
	request.setPath(path)
	request.method = Method.POST
	RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
	// Runs after the defaults, so settings made here override them and are seen by the
	// interceptor.
	block?.invoke(request)
	NetConfig.requestInterceptor?.interceptor(request)
	val response = RequestCallHelpers.execute(
		request,
		RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
	)
	// failures raised by the converter itself pass through, anything else is wrapped
	try {
		// The result is cast to BaseResponse<JsonObject>; a wrong type throws here and is wrapped
		// below.
		return response.request.converter().onConvert<BaseResponse<JsonObject>>(
			typeOf<BaseResponse<JsonObject>>().javaType,
			response
		) as BaseResponse<JsonObject>
	} catch (e: CancellationException) {
		// Rethrown unchanged so cancellation is not turned into a conversion error.
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// Other failures are wrapped in ConvertException with the response attached.
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}

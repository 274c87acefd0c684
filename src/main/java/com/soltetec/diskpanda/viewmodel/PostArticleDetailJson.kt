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
public suspend fun CoroutineScope.postArticleDetailJson(
	path: String?,
	tag: Any?,
	block: (BodyRequest.() -> Unit)?
): BaseResponse<JsonObject> {
	// Builds the request from this scope; the path, method, tag, caller block and global
	// interceptor are then applied in that order, so the interceptor sees the caller's settings.
	val request: BodyRequest = RequestCallHelpers.newPostRequest(this)
	request.setPath(path)
	request.method = Method.POST
	RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
	// Runs after the defaults, so the caller block can override path, method or tag.
	block?.invoke(request)
	NetConfig.requestInterceptor?.interceptor(request)
	val response = RequestCallHelpers.execute(
		request,
		RequestParamHelpers.buildTypedRequest(JsonObject::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
	)
	// failures raised by the converter itself pass through, anything else is wrapped
	try {
		// The converter is asked for BaseResponse<JsonObject>; its result is cast, so a converter
		// returning another type fails here and gets wrapped below.
		return response.request.converter().onConvert<BaseResponse<JsonObject>>(
			typeOf<BaseResponse<JsonObject>>().javaType,
			response
		) as BaseResponse<JsonObject>
	} catch (e: CancellationException) {
		// Cancellation is rethrown unchanged so coroutine cancellation is not reported as a
		// conversion error.
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// Any other failure becomes a ConvertException carrying the response.
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}

package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified R> CoroutineScope.postRequest(
	path: String,
	tag: Any? = null,
	noinline block: (BodyRequest.() -> Unit)? = null
): R {
	val request = newBodyRequest(this).apply {
		setPath(path)
		method = Method.POST
		error(coroutineContext, CoroutineExceptionHandler, tag)
	}.also {
		// The caller's block runs before the global interceptor, so the interceptor sees its
		// settings and can override them.
		block?.invoke(it)
		NetConfig.requestInterceptor?.interceptor(it)
	}
	val response = request.executeCall(request.buildTypedCall(request.okHttpRequest, typeOf<R>()))
	try {
		return response.request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}

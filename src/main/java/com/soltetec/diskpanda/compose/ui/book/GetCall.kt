/*
 * Builds a GET request on the given path, tags it, lets the caller's block and then the global
 * request interceptor adjust it, runs it, and converts the response into
 * BaseResponse<HashMap<String,String>>. The block runs first, so the interceptor sees its cache or
 * parameter settings. Conversion errors other than cancellation and NetException are wrapped in
 * ConvertException, which carries the response.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getCall(path:String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)? = null):BaseResponse<HashMap<String,String>> {
    val request: UrlRequest = androidx.media3.common.util.RequestCallHelpers.newGetRequest(this)
    request.setPath(path)
    request.method = Method.GET
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    // 调用 NetConfig 的请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // 在发送请求前设置正确的类型信息
    request.okHttpRequest.setKType(
        typeOf<BaseResponse<HashMap<String,String>>>()
    )
    // This runs only after setKType, so the built request already carries the expected result
    // type.
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    try {
        val converter = response.request.converter()
        return converter.onConvert<BaseResponse<HashMap<String,String>>>(
            typeOf<BaseResponse<HashMap<String,String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String,String>>
    } catch (e: CancellationException) {
        // Rethrown untouched so that coroutine cancellation is not turned into a conversion error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

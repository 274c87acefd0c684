/*
 * Sends a POST request on the given path and converts the reply into
 * BaseResponse<HashMap<String,String>>. After tagging, the caller's block configures the request
 * (for example PostCacheConfig or PostDataConfig). The global interceptor from NetConfig then
 * runs, so it sees and can override those settings. The expected type is attached before the
 * request is built and executed.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postCall(
    path:String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)? = null):BaseResponse<HashMap<String,String>>{
    val request: BodyRequest = androidx.media3.common.util.RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST
    androidx.media3.common.util.RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // A null block leaves the request with only its path, method and tag before interception.
    block?.invoke(request)
    // 调用 NetConfig 的请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // 在发送请求前设置正确的类型信息
    request.okHttpRequest.setKType(
        typeOf<BaseResponse<HashMap<String,String>>>()
    )
    val response = androidx.media3.common.util.RequestCallHelpers.execute(request, request.buildRequest())
    try {
        val converter = response.request.converter()
        return converter.onConvert<BaseResponse<HashMap<String,String>>>(
            typeOf<BaseResponse<HashMap<String,String>>>().javaType,
            response
        ) as BaseResponse<HashMap<String,String>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        // Network failures keep their own type; any other converter error becomes a
        // ConvertException with this response attached.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

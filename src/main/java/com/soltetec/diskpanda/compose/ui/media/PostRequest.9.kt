package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.soltetec.diskpanda.model.BaseResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified T : Any> CoroutineScope.postRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): BaseResponse<T> {
    // A cancelled scope throws here before any network work starts.
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
    }

    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)

    // The global interceptor runs after the caller's block, so it sees and can override those
    // settings.
    NetConfig.requestInterceptor?.interceptor(request)

    val okHttpRequest = request.okHttpRequest

    okHttpRequest.setKType(typeOf<BaseResponse<T>>())
    // execute blocks the calling thread, so call this from an IO dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // 请求成功解析指定的数据类型
        val s = typeOf<BaseResponse<T>>().javaType
        return response.request.converter().onConvert<BaseResponse<T>>(s, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            e
        )
    }
}

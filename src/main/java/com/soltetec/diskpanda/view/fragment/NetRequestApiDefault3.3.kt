package com.soltetec.diskpanda.view.fragment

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

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.netRequestApiDefault3(
    dataSource: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): BaseResponse<T> {
    // The scope's exception handler becomes the request group, so requests can be grouped by the
    // handler that reports their errors.
    val scopeContext = coroutineContext
    val response = with(BodyRequest()) {
        setPath(dataSource)
        method = Method.POST
        setGroup(scopeContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(this)
        // The global interceptor runs after the caller's block, so it sees, and can override,
        // whatever the block set.
        NetConfig.requestInterceptor?.interceptor(this)
        // Records the full generic type so the converter parses `data` as T.
        okHttpRequest.setKType(typeOf<BaseResponse<T>>())
        // execute() blocks the calling thread; callers here run this on Dispatchers.IO.
        okHttpClient.newCall(okHttpRequest.build()).execute()
    }
    return try {
        response.request.converter()
            .onConvert<BaseResponse<T>>(typeOf<BaseResponse<T>>().javaType, response) as BaseResponse<T>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/*
 * Issues a GET to path and decodes the reply as BaseResponse<Any>, both as a CoroutineScope
 * extension and as a class whose invoke takes the scope later. Both run the same steps in order:
 * create the request, set path and GET, attach group and tag from the scope's context, apply the
 * caller's block, then the global interceptor, execute, and convert.
 */
package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

// Second Custom Request Function
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.updateCustomGetRequest(
    path: String, tag: Any?, noinline block: (UrlRequest.() -> Unit)?
): BaseResponse<Any> {
    val request = RequestCallHelpers.newGetRequest(this) // 'this' refers to the CoroutineScope
    request.setPath(path)
    request.method = Method.GET
    RequestCallHelpers.setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)

    // Apply the additional block
    block?.invoke(request)

    // Apply the global request interceptor, if any
    NetConfig.requestInterceptor?.interceptor(request)

    // By now both the caller's block and the global interceptor have edited the request, the
    // interceptor last, so its settings win over the block's.
    val response: Response = RequestCallHelpers.execute(
        request,
        RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
    )
    return try {
        val converter = response.request.converter() // Get the actual response converter
        // typeOf keeps the full generic type, so the converter taken from the response's request
        // gets BaseResponse<Any> rather than a raw class.
        val converted: Any? = converter.onConvert(typeOf<BaseResponse<Any>>().javaType, response)
        converted as BaseResponse<Any>
    } catch (e: CancellationException) {
        // Cancellation is rethrown first so it is not wrapped as a conversion failure.
        throw e  // don't intercept
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, such as a null result failing the cast, becomes a ConvertException
        // that keeps the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/**
 * Stores path, tag and block so the same GET can run later in any scope; tag and block default to
 * null.
 */
class UpdateCustomGetRequest(private val path: String,
                                          private val tag: Any? = null,
                                          private val block: ((@JvmSuppressWildcards UrlRequest) -> Unit)? = null)  {

    suspend operator fun invoke(scope: CoroutineScope):BaseResponse<Any>{
        val request = RequestCallHelpers.newGetRequest(scope)
        request.path = path
        request.method = Method.GET
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
        try {
            return response.request.converter().onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

package com.soltetec.diskpanda.compose.data.datasource

import androidx.media3.common.util.c
import com.drake.net.NetConfig
import com.drake.net.a_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a GET to path, which already holds the query, and converts the reply into
 * BaseResponse<Any>.
 */
class UpdateCustomGetRequest(private val path: String,
                                          private val tag: Any? = null,
                                          private val block: ((@JvmSuppressWildcards UrlRequest) -> Unit)? = null)  {

    suspend operator fun invoke(scope: CoroutineScope):BaseResponse<Any>{
        val request = c.e(scope)
        request.path = path
        request.method = Method.GET
        a_2.w(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs after path and method are set and before the global interceptor, so the
        // interceptor sees its cache settings.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = c.s(request, a_2.p(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request))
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

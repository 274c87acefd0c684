/*
 * Runs a POST through the Net library and returns the response converted to
 * BaseResponse<JsonObject>. UidDoRequest uses it for encoded bodies and for oversized URLs.
 */
package com.soltetec.diskpanda.compose.ui.main.user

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

class UidPostRequest(
    private val path: String,
    private val tag: Any? = null,
    private val block: (BodyRequest.() -> Unit)? = null
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<JsonObject> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.path = path
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block, such as UidPostCacheBlock or the body block, is applied before the
        // global interceptor, so the interceptor can see or change what it set.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(
                JsonObject::class.java,
                KTypeProjection.Companion,
                BaseResponse::class.java,
                request.okHttpRequest,
                request
            )
        )
        try {
            // Only the BaseResponse class is checked by this cast; the JsonObject type argument is
            // not.
            return response.request.converter.onConvert<Any>(
                typeOf<BaseResponse<JsonObject>>().javaType,
                response
            ) as BaseResponse<JsonObject>
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps coroutine cancellation from being reported as a
            // conversion error.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

/*
 * Runs the same POST steps as PlanLargeRequest: create, set path and method, attach group and tag,
 * apply the block, intercept, execute and convert. The reply is converted to BaseResponse<Any>, so
 * the payload type is left open.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.media3.common.util.RequestCallHelpers
import com.drake.net.NetConfig
import com.drake.net.RequestParamHelpers
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.soltetec.diskpanda.model.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class RescanRequest(private val path: String?, private val tag: Any?, private val block: ((BodyRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)

        // The global interceptor, when one is set, runs after the block and before okHttpRequest
        // is read, so its changes are part of what gets executed.
        NetConfig.requestInterceptor?.interceptor(request)

        val okHttpRequest = request.okHttpRequest

        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
        return try {
            // With Any as the payload type, the converter decides the data's runtime shape, and
            // the cast checks only the outer BaseResponse type.
            response.request.converter().onConvert(typeOf<BaseResponse<Any>>().javaType, response) as BaseResponse<Any>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Cancellation and NetException are rethrown as they are; any other failure is wrapped
            // in a ConvertException together with the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

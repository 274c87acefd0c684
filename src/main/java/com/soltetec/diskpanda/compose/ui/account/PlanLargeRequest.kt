/*
 * Sends a POST from a path, a tag and an optional configuration block, and converts the reply into
 * BaseResponse<CurrentPlan>. The steps run in a fixed order: create the request for the scope, set
 * path and method, attach group and tag, let the block adjust the request, run the global
 * interceptor, then execute and convert.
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
import com.soltetec.diskpanda.model.CurrentPlan
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class PlanLargeRequest(private val path: String?, private val tag: Any?, private val block: ((BodyRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<CurrentPlan> {
        val request = RequestCallHelpers.newPostRequest(scope)
        request.setPath(path)
        request.method = Method.POST
        RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The block runs after the defaults, so it can override the path or method, and before the
        // interceptor, which then sees its settings.
        block?.invoke(request)

        NetConfig.requestInterceptor?.interceptor(request)

        val okHttpRequest = request.okHttpRequest

        val response = RequestCallHelpers.execute(request, RequestParamHelpers.buildTypedRequest(CurrentPlan::class.java, KTypeProjection.Companion, BaseResponse::class.java, okHttpRequest, request))
        return try {
            response.request.converter().onConvert(typeOf<BaseResponse<CurrentPlan>>().javaType, response) as BaseResponse<CurrentPlan>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Cancellation and NetException pass through unchanged; any other error, including a
            // failed cast of the converter result, becomes a ConvertException that carries the
            // response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

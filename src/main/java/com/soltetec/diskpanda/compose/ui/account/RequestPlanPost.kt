/*
 * Performs a suspending POST to path and converts the reply to BaseResponse<CurrentPlan>. A
 * request is made for this scope and given its path, method, group and tag. The caller's block,
 * such as PlanPostBlock, and then NetConfig.requestInterceptor run, so the interceptor sees the
 * body parameters. RequestCallHelpers.execute then runs it with a request typed for
 * BaseResponse<CurrentPlan>.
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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestPlanPost(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BaseResponse<CurrentPlan> {
    val request = RequestCallHelpers.newPostRequest(this)
    request.setPath(path)
    request.method = Method.POST //Post
    RequestCallHelpers.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Read only after the block and interceptor, so the executed request holds their changes.
    val okHttpRequest = request.okHttpRequest
    val response = RequestCallHelpers.execute(request,
        RequestParamHelpers.buildTypedRequest(
            CurrentPlan::class.java,
            KTypeProjection.Companion,
            BaseResponse::class.java,
            okHttpRequest,
            request
        )
    )
    // Cancellation and NetException pass through unchanged, while any other converter failure
    // becomes a ConvertException carrying the response.
    try {
        return response.request.converter()
            .onConvert<BaseResponse<CurrentPlan>>(typeOf<BaseResponse<CurrentPlan>>().javaType, response) as BaseResponse<CurrentPlan>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

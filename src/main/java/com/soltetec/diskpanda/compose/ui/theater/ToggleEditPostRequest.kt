/*
 * Builds and sends a POST request for a path within a coroutine scope and converts the reply to
 * BaseResponse<Any>. invoke creates the body request from the scope and sets the path, method and
 * tag. It then applies the optional block, which can add a body or cache settings, and passes the
 * request to the configured interceptor, if one exists. Finally it executes the request and runs
 * the request's converter.
 */
package com.soltetec.diskpanda.compose.ui.theater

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

class `ToggleEditPostRequest`(
    val path:String,
    val tag: Any?,
    val block: (BodyRequest.() -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(
        scope: CoroutineScope
    ): BaseResponse<Any> {
        val request = RequestCallHelpers.newPostRequest(scope).apply {
            setPath(this@ToggleEditPostRequest.path)
            this.method = Method.POST
            // Attaches the scope's exception handler and the tag to the request
            RequestCallHelpers.setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@ToggleEditPostRequest.tag)
            // The block runs last during setup, so anything it sets overrides the path, method or
            // tag assigned above.
            block?.invoke(this)
        }
        // The interceptor runs after the caller's block and before execution, so its changes take
        // effect on top of the block's.
        NetConfig.requestInterceptor?.interceptor(request)
        val response = RequestCallHelpers.execute(
            request,
            RequestParamHelpers.buildTypedRequest(Any::class.java, KTypeProjection.Companion, BaseResponse::class.java, request.okHttpRequest, request)
        )
        try {
            // A null converter result is thrown as a NullPointerException within this try, and the
            // Throwable branch then wraps it as a ConvertException.
            return response.request.converter()
                .onConvert<BaseResponse<Any>>(typeOf<BaseResponse<Any>>().javaType, response)
                ?: throw NullPointerException(
                    "null cannot be cast to non-null type com.soltetec.diskpanda.model.BaseResponse<T>"
                )
        } catch (e: CancellationException) {
            // Handled before the general branch so that a cancelled coroutine is not misreported
            // as a conversion failure.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped together with the response, so callers can
            // inspect what failed to convert.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

}

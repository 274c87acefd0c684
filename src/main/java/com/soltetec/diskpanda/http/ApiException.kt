package com.soltetec.diskpanda.http

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Failure of a request as shown to the user: [code] is the server's business code for a
 * [ServerException], the HTTP status for an HTTP failure, and one of the codes below otherwise.
 * The message is the one of the wrapped cause.
 */
class ApiException(
    cause: Throwable,
    val code: Int,
) : Exception(cause.message, cause) {

    companion object {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val TIMEOUT_ERROR = 1003

        /** Wraps any failure of a request; an [ApiException] is returned as it is. */
        @JvmStatic
        fun handleException(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is ServerException -> ApiException(e, e.errCode)
            is HttpException -> ApiException(e, e.code())
            is SocketTimeoutException -> ApiException(e, TIMEOUT_ERROR)
            is ConnectException, is UnknownHostException -> ApiException(e, NETWORK_ERROR)
            is JsonParseException, is com.alibaba.fastjson.JSONException -> ApiException(e, PARSE_ERROR)
            is IOException -> ApiException(e, NETWORK_ERROR)
            else -> ApiException(e, UNKNOWN)
        }
    }
}

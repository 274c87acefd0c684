/*
 * Writes debug logs for FebBox API calls, and only when the build is a debug build or
 * FebBoxLogGate is enabled; each public method checks this first. A request logs its rebuilt
 * encrypted-post URL and a masked parameter payload. A response logs a code/msg summary and then
 * the body. A failure logs the elapsed time, the exception, and the URL when one is given.
 */
package com.soltetec.diskpanda.core.network.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.FebBoxLogGate
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo
import com.soltetec.diskpanda.core.network.v2.FebBoxV2CryptoMode
import javax.inject.Inject

/**
 * 网络接口调用日志：统一管理请求/响应日志字段。
 */
internal class FebBoxApiCallLogger @Inject constructor(
    private val gson: Gson,
    private val urlBuilder: FebBoxUrlBuilder,
    private val buildInfo: FebBoxBuildInfo
) {

    data class ResponseSummary(
        val code: Int?,
        val msg: String?
    )

    /**
     * Any parse or cast failure, such as a non-JSON body or a top-level array, gives a summary of
     * two nulls, so logging never throws here.
     */
    private fun peekSummary(body: String): ResponseSummary =
        runCatching {
            val map = gson.fromJson(body, Map::class.java) as Map<String, Any?>
            /**
             * Gson reads untyped JSON numbers as Double, so a code of 0 arrives as 0.0 and toInt()
             * turns it back into 0. A string code such as "0" gives null.
             */
            ResponseSummary(
                code = (map["code"] as? Number)?.toInt(),
                msg = map["msg"] as? String
            )
        }.getOrElse { ResponseSummary(code = null, msg = null) }

    /**
     * The match is case-insensitive and by substring, on top-level keys only: access_token and
     * SKEY are both masked to ***, whatever their value type.
     */
    private fun sanitizeInnerParams(params: Map<String, Any?>): Map<String, Any?> =
        buildMap {
            params.forEach { (key, value) ->
                put(
                    key,
                    if (SENSITIVE_KEY_REGEX.containsMatchIn(key)) REDACTED else value
                )
            }
        }

    /**
     * 构建请求日志内容：`module` 加脱敏后的业务参数，
     * 公共字段（[COMMON_LOG_KEYS]）不输出。
     */
    fun requestLogPayload(
        module: String,
        params: Map<String, Any?>
    ): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>("module" to module)
        // The module argument is put first and any module entry in params is skipped. For example,
        // module "file_list" with params {uid: 5, user_token: "abc", page: 2} gives {module:
        // "file_list", user_token: "***", page: 2}, because uid is a common key.
        sanitizeInnerParams(params).forEach { (key, value) ->
            if (key == "module" || key in COMMON_LOG_KEYS) return@forEach
            result[key] = value
        }
        return result
    }

    fun logFailure(
        module: String,
        costMs: Long,
        throwable: Throwable,
        requestUrl: String? = null,
        outerFields: Map<String, String> = emptyMap()
    ) {
        if (!shouldLog()) return
        // The URL is rebuilt only when requestUrl is given, and the blank check below also skips
        // an empty builder result.
        val loggedUrl = requestUrl?.let { urlBuilder.buildV2EncryptedPostUrl(it, outerFields) }
        LogUtils.logD(
            TAG,
            buildString {
                append("<-- module=").append(module)
                append(" ").append(costMs).append("ms")
                append(" error=").append(throwable.javaClass.simpleName)
                append(": ").append(throwable.message.orEmpty())
            }
        )
        if (!loggedUrl.isNullOrBlank()) {
            LogUtils.logD(TAG, "request_url=$loggedUrl")
        }
    }

    fun logRequest(
        module: String,
        arguments: Map<String, Any?>,
        cryptoMode: FebBoxV2CryptoMode,
        requestUrl: String,
        outerFields: Map<String, String> = emptyMap(),
        wireInner: Map<String, Any?>? = null
    ) {
        if (!shouldLog()) return
        val loggedUrl = urlBuilder.buildV2EncryptedPostUrl(requestUrl, outerFields)
        // The logged URL is rebuilt from requestUrl and outerFields; wireInner is not logged.
        LogUtils.logNormal(TAG, "[$module] $loggedUrl")
        LogUtils.logInterfaceParamJson(
            gson.toJson(requestLogPayload(module, arguments))
        )
    }

    fun logResponse(
        module: String,
        costMs: Long,
        responseBody: String
    ) {
        if (!shouldLog()) return
        val summary = peekSummary(responseBody)
        LogUtils.logD(
            TAG,
            "<-- module=$module ${costMs}ms code=${summary.code} msg=${summary.msg.orEmpty()}"
        )
        LogUtils.logInterfaceJson(responseBody)
    }

    /**
     * Read on every call, so a change in the gate's result applies from the next log call on.
     */
    private fun shouldLog(): Boolean = buildInfo.isDebug || FebBoxLogGate.isEnabled()

    private companion object {
        const val TAG = "FebBoxApi"
        const val REDACTED = "***"

        val SENSITIVE_KEY_REGEX = Regex(
            pattern = "password|passwd|token|session_key|skey|secret",
            option = RegexOption.IGNORE_CASE
        )

        // These are common fields that FebBoxHttpCommonParams fills in; requestLogPayload drops
        // them so the log shows only the call's own parameters.
        val COMMON_LOG_KEYS = setOf(
            "app_version",
            "channel",
            "platform",
            "lang",
            "open_udid",
            "device_model",
            "device_name",
            "platform_version",
            "appid",
            "childmode",
            "env",
            "timezone",
            "uid",
            "uid_org",
            "medium",
            "expired_date"
        )
    }
}

/*
 * Builds the JSON text sent to legacy endpoints by merging caller values with client fields taken
 * from the network environment, and encrypts that text with keys picked by URL. Both builders drop
 * null values and fill uid last, only when it is missing or blank, but they differ in which side
 * wins on a shared key.
 */
package com.soltetec.diskpanda.core.network.client

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import com.soltetec.diskpanda.http.HttpUtils

internal object FebBoxLegacyFormEncoder {
    private const val UPLOAD_LOG_TAG = "FebBoxUpload"

    /** uid 缺失或为空白时补上旧版请求 uid。 */
    private fun JSONObject.ensureLegacyUid(environment: FebBoxNetworkEnvironment) {
        val uid = getString("uid")
        if (uid.isNullOrBlank()) {
            put("uid", FebBoxHttpCommonParams.legacyRequestUid(environment))
        }
    }

    fun processLegacyJsonBody(
        body: Map<String, Any?>,
        environment: FebBoxNetworkEnvironment,
    ): String =
        JSONObject().apply {
            body.forEach { (key, value) ->
                if (value != null) {
                    // Caller values go in first, so the client fields below overwrite any caller
                    // key of the same name, such as platform or lang.
                    put(key, value)
                }
            }
            // Expiry is the current Unix time in seconds plus 43200 seconds (12 hours): at
            // 1,000,000 it becomes 1,043,200.
            put("expired_date", System.currentTimeMillis() / 1000 + 43200)
            put("appid", environment.applicationId)
            put("app_version", environment.versionName)
            put("medium", environment.channel)
            put("platform", "android")
            put("channel", environment.channel)
            put("lang", environment.deviceLanguage)
            put("env", environment.requestEnvironment)
            ensureLegacyUid(environment)
        }.toJSONString()

    fun mergeFormFields(
        fields: Map<String, Any?>,
        environment: FebBoxNetworkEnvironment,
    ): String =
        JSONObject().apply {
            put("expired_date", System.currentTimeMillis() / 1000 + 43200)
            put("platform", "android")
            put("app_version", environment.versionName)
            put("channel", environment.channel)
            put("lang", environment.deviceLanguage)
            put("appid", environment.applicationId)
            put("env", environment.requestEnvironment)
            // Here caller fields come after the defaults and win, so a caller lang replaces the
            // environment language; no medium field is added.
            fields.forEach { (key, value) ->
                if (value != null) {
                    put(key, value)
                }
            }
            ensureLegacyUid(environment)
        }.also { json ->
            Log.d(
                UPLOAD_LOG_TAG,
                "mergeFormFields uid=${json.getString("uid")} uid_org=${environment.uidOrg()} uid_v2=${environment.currentUid()} fields=$json",
            )
        }.toJSONString()

    /**
     * The keys depend on the URL, so the same JSON can encode differently per endpoint.
     */
    fun encodeEncryptedFormBody(
        json: String,
        url: String,
        endpoints: FebBoxLegacyEndpoints,
    ): String = HttpUtils.encodeBody(json, FebBoxLegacyCipherResolver.resolve(url, endpoints).keys)
}

/*
 * Fills the shared fields for each request style into the caller's mutable map, in place. The
 * legacy JSON, modern and OSS upload variants overwrite most fields with environment values. The
 * V2 variant only adds keys that are absent, so caller values win there. The legacy styles fall
 * back from the current uid to uid_org.
 */
package com.soltetec.diskpanda.core.network.client

/**
 * FebBox HTTP 公共参数分型入口。
 */
internal object FebBoxHttpCommonParams {

    /**
     * 43200 seconds is 12 hours after the moment the params are filled.
     */
    private const val V2_PAYLOAD_EXPIRY_SECONDS: Long = 43200L

    fun applyToLegacyJsonBody(
        target: MutableMap<String, Any?>,
        module: String,
        environment: FebBoxNetworkEnvironment
    ) {
        target["platform"] = "android"
        target["app_version"] = environment.versionName
        target["open_udid"] = environment.openUdid()
        target["uid_org"] = environment.uidOrg()
        if (module.isNotBlank()) {
            target["module"] = module
        }
        // uid is filled only when the key is absent or its string form is blank; a non-blank uid
        // from the caller is kept.
        if (!target.containsKey("uid")) {
            target["uid"] = legacyRequestUid(environment)
        } else if (target["uid"].toString().isBlank()) {
            target["uid"] = legacyRequestUid(environment)
        }
        target["env"] = environment.requestEnvironment
    }

    fun applyToModernRequest(
        target: MutableMap<String, Any?>,
        module: String,
        environment: FebBoxNetworkEnvironment
    ) {
        target["env"] = environment.requestEnvironment
        // lang alone is putIfMissing here, so a caller's language survives while the other fields
        // up to uid_org are overwritten.
        target.putIfMissing("lang", environment.deviceLanguage)
        target["app_version"] = environment.versionName
        target["platform"] = "android"
        target["appid"] = environment.applicationId
        target["channel"] = environment.channel
        target["medium"] = environment.channel
        target["open_udid"] = environment.openUdid()
        target["device_model"] = environment.deviceModel()
        target["device_name"] = environment.deviceName()
        target["platform_version"] = environment.platformVersion()
        // childmode keeps childMode()'s raw value here, while the V2 path maps it to "1" or "0".
        target["childmode"] = environment.childMode()
        target["timezone"] = environment.timezone()
        target["uid_org"] = environment.uidOrg()
        // The safe call makes a null uid count as blank, so a null uid is replaced too.
        if (target["uid"]?.toString().isNullOrBlank()) {
            target["uid"] = legacyRequestUid(environment)
        }
    }

    fun applyToV2EncryptedRequest(
        target: MutableMap<String, Any?>,
        module: String,
        environment: FebBoxNetworkEnvironment
    ) {
        target.putIfMissing("app_version", environment.versionName)
        target.putIfMissing("channel", environment.channel)
        target.putIfMissing("platform", "android")
        target.putIfMissing("lang", environment.deviceLanguage)
        target.putIfMissing("open_udid", environment.openUdid())
        target.putIfMissing("device_model", environment.deviceModel())
        target.putIfMissing("device_name", environment.deviceName())
        target.putIfMissing("platform_version", environment.platformVersion())
        target.putIfMissing("appid", environment.applicationId)
        target.putIfMissing("childmode", if (environment.childMode() != 0) "1" else "0")
        target.putIfMissing("env", environment.requestEnvironment)
        target.putIfMissing("timezone", environment.timezone())
        // There is no uid_org fallback here: with a blank current uid, uid is left out unless the
        // caller supplied one.
        if (environment.currentUid().isNotBlank()) {
            target.putIfMissing("uid", environment.currentUid())
        }
        // Stored as a Long in epoch seconds, so at now = 1000 s it becomes 44200.
        target.putIfMissing(
            "expired_date",
            System.currentTimeMillis() / 1000L + V2_PAYLOAD_EXPIRY_SECONDS
        )
    }

    /** `uid_org`, falling back to [legacyRequestUid] when blank. */
    fun legacyOwnerUid(environment: FebBoxNetworkEnvironment): String {
        // If both ids are blank, the blank uid_org comes back through legacyRequestUid; the two
        // helpers never call each other in a loop.
        val uidOrg = environment.uidOrg()
        return uidOrg.ifBlank { legacyRequestUid(environment) }
    }

    /** Current uid, falling back to `uid_org` when blank. */
    fun legacyRequestUid(environment: FebBoxNetworkEnvironment): String {
        val currentUid = environment.currentUid()
        return currentUid.ifBlank { environment.uidOrg() }
    }

    fun applyToLegacyOssMultipartUpload(
        target: MutableMap<String, Any?>,
        module: String,
        environment: FebBoxNetworkEnvironment
    ) {
        if (module.isNotBlank()) {
            target["module"] = module
        }
        target["env"] = environment.requestEnvironment
        target["lang"] = environment.deviceLanguage
        target["app_version"] = environment.versionName
        target["platform"] = "android"
        target["medium"] = environment.channel
        target["open_udid"] = environment.openUdid()
        // Unlike the V2 path, expired_date is always overwritten here and stored as a String.
        target["expired_date"] =
            (System.currentTimeMillis() / 1000L + V2_PAYLOAD_EXPIRY_SECONDS).toString()
        target["uid_org"] = environment.uidOrg()
        if (target["uid"]?.toString().isNullOrBlank()) {
            target["uid"] = legacyRequestUid(environment)
        }
    }

    /**
     * Because the check is containsKey, a key mapped to null counts as present and is not filled.
     */
    private fun MutableMap<String, Any?>.putIfMissing(key: String, value: Any?) {
        if (!containsKey(key)) {
            put(key, value)
        }
    }
}

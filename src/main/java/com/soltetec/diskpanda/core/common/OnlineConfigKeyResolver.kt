/*
 * Builds an ordered list of lookup keys from a config name, channel and version, then asks a
 * caller-supplied lookup function key by key and stops at the first hit. It also turns the raw
 * text values into booleans and integers, with fallbacks. The object holds no state; all storage
 * access comes in through the function arguments.
 */
package com.soltetec.diskpanda.core.common

/**
 * 在线配置 key 解析。
 * 策略：对 [candidateKeys] 顺序查询，返回首个命中的 key 上保存的值。
 */
object OnlineConfigKeyResolver {

    /**
     * 候选 key，按查询优先级从高到低排列。
     */
    fun candidateKeys(configName: String, channel: String, versionName: String): List<String> {
        // Example: configName "ad", channel "gp", version "1.2" gives "ad_gp_1.2", "ad_gp",
        // "ad_1.2", "1.2_ad", "ad".
        return buildList {
            add("${configName}_${channel}_${versionName}")
            add("${configName}_${channel}")
            add("${configName}_${versionName}")
            add("${versionName}_${configName}")
            add(configName)
        }
    }

    /**
     * 读取布尔值：支持 "0"/"1"，否则回退到 [defaultVal]。
     */
    fun parseBoolean(value: String?, defaultVal: Boolean = false): Boolean {
        val regex = "[01]".toRegex()
        // Only the exact strings "0" and "1" match, so "true", " 1" or "01" fall back to
        // defaultVal.
        if (value != null && regex matches value) {
            return value.toInt() == 1
        }
        return defaultVal
    }

    /**
     * 读取整型开关：支持 "0"/"1"，否则按 [defaultVal] 是否大于 0 回退。
     */
    fun parseIntBool(value: String?, defaultVal: Int = 0): Int {
        val regex = "[01]".toRegex()
        if (value != null && regex matches value) {
            return value.toInt()
        }
        // The default is reduced to 0 or 1, so 5 becomes 1 and -1 becomes 0.
        return if (defaultVal > 0) 1 else 0
    }

    /**
     * 读取整型：全部为数字时解析，否则回退 [defaultVal]。
     */
    fun parseInteger(value: String?, defaultVal: Int = -1): Int {
        val regex = "\\d+".toRegex()
        // The pattern has no sign, so "-3" falls back, and a digit string beyond Int range such as
        // "9999999999" makes toInt throw NumberFormatException.
        if (value != null && regex matches value) {
            return value.toInt()
        }
        return defaultVal
    }

    /**
     * 按候选 key 顺序检查是否包含可用配置。
     */
    fun resolveContains(
        configName: String,
        channel: String,
        versionName: String,
        hasKey: (String) -> Boolean,
    ): Boolean = candidateKeys(configName, channel, versionName).any { hasKey(it) }

    /**
     * 按候选 key 顺序读取第一个非空文本配置，未命中返回空串。
     */
    fun resolveString(
        configName: String,
        channel: String,
        versionName: String,
        lookup: (String) -> String?,
    ): String {
        for (mKey in candidateKeys(configName, channel, versionName)) {
            // Whitespace-only values count as misses, and the value returned is trimmed.
            val value = lookup(mKey)?.trim()
            if (!value.isNullOrEmpty()) return value
        }
        return ""
    }
}

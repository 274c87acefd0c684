/*
 * Writes and reads a SystemUiPolicyConfig in NavEntry metadata, keyed by the string form of
 * SystemUiPolicyKey. The writer and the reader must use that same key string.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.navigation3.runtime.NavEntry

object SystemUiPolicyMetadata {
    fun systemUiPolicy(
        policy: SystemUiPolicy,
        lightStatusBarContent: Boolean = false,
    ): Map<String, Any> =
        mutableMapOf<String, Any>().apply {
            put(
                SystemUiPolicyKey.toString(),
                SystemUiPolicyConfig(
                    policy = policy,
                    lightStatusBarContent = lightStatusBarContent,
                ),
            )
        }

    /**
     * The safe cast returns null when the key is missing or holds a value of another type.
     */
    fun readConfig(entry: NavEntry<*>): SystemUiPolicyConfig? =
        entry.metadata[SystemUiPolicyKey.toString()] as? SystemUiPolicyConfig
}

/*
 * Pairs a system-bar policy with a light-status-content flag; Default uses the Default policy with
 * the flag false.
 */
package com.soltetec.diskpanda.core.navigation

data class SystemUiPolicyConfig(
    val policy: SystemUiPolicy,
    val lightStatusBarContent: Boolean = false,
) {
    companion object {
        val Default = SystemUiPolicyConfig(SystemUiPolicy.Default)
    }
}

/*
 * Immutable account summary for the settings page. Every field defaults to an empty string, zero
 * or false, so SettingsAccountSummary() gives an all-empty value.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting

data class SettingsAccountSummary(
    val avatar: String = "",
    val username: String = "",
    val vip: Int = 0,
    val family: Int = 0,
    val planDesc: String = "",
    val timezone: String = "",
    val usedSpaceText: String = "",
    val totalSpaceText: String = "",
    val usedSubSpaceText: String = "",
    val originTotalSpaceText: String = "",
    val spacePercent: String = "",
    val spaceOver: Boolean = false,
)

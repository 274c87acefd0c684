/*
 * Maps the account feature's UI state into the settings page's own summary model by copying twelve
 * fields one-to-one by name, with no conversion. The settings code can then hold a
 * SettingsAccountSummary instead of a MyAccountUiState.
 */
@file:JvmName("SettingScreenModelsKt")
package com.soltetec.diskpanda.feature.settings.impl.pages.setting

import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountUiState

/**
 * A field added to either type must be copied here by hand, because the summary's constructor
 * defaults would quietly leave it empty.
 */
fun MyAccountUiState.toSettingsAccountSummary(): SettingsAccountSummary {
    return SettingsAccountSummary(
        avatar = avatar,
        username = username,
        vip = vip,
        family = family,
        planDesc = planDesc,
        timezone = timezone,
        usedSpaceText = usedSpaceText,
        totalSpaceText = totalSpaceText,
        usedSubSpaceText = usedSubSpaceText,
        originTotalSpaceText = originTotalSpaceText,
        spacePercent = spacePercent,
        spaceOver = spaceOver,
    )
}

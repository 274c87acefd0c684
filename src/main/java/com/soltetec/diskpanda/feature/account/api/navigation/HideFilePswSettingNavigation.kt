/*
 * Adds a Navigator extension that navigates to the HideFilePswSettingNavKey object.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateHideFilePswSetting() {
    navigate(HideFilePswSettingNavKey)
}

/*
 * Navigates to download-language selection; JvmName sets the compiled Java class to
 * ChooseDownloadLanguageNavKeyKt.
 */
@file:JvmName("ChooseDownloadLanguageNavKeyKt")

package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

public fun Navigator.navigateChooseDownloadLanguage(): Unit {
  navigate(ChooseDownloadLanguageNavKey)
}

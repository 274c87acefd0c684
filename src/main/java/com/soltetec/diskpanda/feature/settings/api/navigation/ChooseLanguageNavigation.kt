/*
 * Opens language selection, forwarding selectedCode; omitting it yields empty string; JvmName sets
 * ChooseLanguageNavKeyKt.
 */
@file:JvmName("ChooseLanguageNavKeyKt")

package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

public fun Navigator.navigateChooseLanguage(selectedCode: String = ""): Unit {
  navigate(ChooseLanguageNavKey(selectedCode = selectedCode))
}

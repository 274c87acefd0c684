/*
 * Opens the download-path screen by pushing its argument-free key onto the navigator.
 */
@file:JvmName("ChooseDownloadPathNavKeyKt")
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateChooseDownloadPath() {
    navigate(ChooseDownloadPathNavKey)
}

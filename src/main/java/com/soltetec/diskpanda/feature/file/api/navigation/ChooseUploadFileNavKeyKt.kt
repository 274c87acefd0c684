/*
 * Opens the upload-file picker by navigating to the supplied key unchanged.
 */
@file:JvmName("ChooseUploadFileNavKeyKt")
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateChooseUploadFile(key: ChooseUploadFileNavKey) {
    navigate(key)
}

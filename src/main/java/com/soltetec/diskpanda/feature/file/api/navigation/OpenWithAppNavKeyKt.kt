/*
 * Turns a FilePreviewModel into an OpenWithAppNavKey by Gson-encoding it through FebBoxGsonHolder,
 * so the route carries one JSON string, then navigates there.
 */
@file:JvmName("OpenWithAppNavKeyKt")
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel

/** 导航到使用其他应用打开文件页 */
fun Navigator.navigateOpenWithApp(file: FilePreviewModel) {
    navigate(openWithAppNavKey(file))
}

fun openWithAppNavKey(file: FilePreviewModel): OpenWithAppNavKey {
    val json: String = FebBoxGsonHolder.instance.toJson(file)
    return OpenWithAppNavKey(json)
}

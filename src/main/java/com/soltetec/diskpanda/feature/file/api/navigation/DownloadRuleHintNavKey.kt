/*
 * Serializable key for the download-rule hint screen, where the caller must supply requestId;
 * navigateDownloadRuleHint passes it straight to the Navigator.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import kotlinx.serialization.Serializable

/** 下载规则提示页面入口。 */
@Serializable
data class DownloadRuleHintNavKey(
    val requestId: String
) : DiskPandaNavKey

fun Navigator.navigateDownloadRuleHint(
    key: DownloadRuleHintNavKey
) = navigate(key)

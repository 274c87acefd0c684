/*
 * Settings tab hooks: download rules load as DTOs and are reported back as a serialized string
 * through onDownloadRulesPersisted; the other calls open FAQ, privacy, terms or a URL, or show a
 * toast.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import android.content.Context

interface SettingTabNavPlatformPort {

    fun loadInitialDownloadRules(): List<DownloadRuleItemDto>

    fun onDownloadRulesPersisted(serialized: String)

    fun onFaqClick(context: Context)

    fun onPrivacyClick(context: Context)

    fun onTermsClick(context: Context)

    fun onOpenBrowser(context: Context, url: String)

    fun onShowToast(message: String)
}

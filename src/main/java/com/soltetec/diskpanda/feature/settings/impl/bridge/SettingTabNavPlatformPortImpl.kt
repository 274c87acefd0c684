/*
 * Backs the settings tab's platform actions. Download rules are stored in
 * DownloadPreferencesRepository as one comma-separated string, which is read back as DTOs and
 * written back verbatim. Saving a rule also calls DownloadSettingsRefreshState.notifyRuleChanged.
 * The FAQ, privacy and terms links are built by appending a fixed path to the deployment base URL
 * and opened in a browser. Toasts use the injected application context.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import android.widget.Toast
import com.soltetec.diskpanda.core.common.DownloadSettingsRefreshState
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.feature.settings.api.bridge.DownloadRuleItemDto
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingTabNavPlatformPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * SettingTabNavPlatformPort 的实现类。
 *
 * 依赖关系：
 * - DeploymentEnvironmentReader：读取站点基础 URL（隐私政策、FAQ、服务条款）
 * - DownloadPreferencesRepository：读写本地存储的下载规则
 * - Context：用于 Toast 展示
 */
class SettingTabNavPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deploymentEnvironmentReader: DeploymentEnvironmentReader,
    private val downloadPreferencesRepository: DownloadPreferencesRepository,
) : SettingTabNavPlatformPort {

    override fun loadInitialDownloadRules(): List<DownloadRuleItemDto> {
        // Splits on commas and drops blank pieces, so "a,,b" gives two items and an empty string
        // gives none; pieces are not trimmed, so " a" keeps its space. Each quality also serves as
        // its own display name.
        return downloadPreferencesRepository.downloadRule
            .split(",")
            .filter { it.isNotBlank() }
            .map { quality -> DownloadRuleItemDto(quality, quality) }
    }

    override fun onDownloadRulesPersisted(serialized: String) {
        // The save comes before the notification, so anything reacting to the change already sees
        // the new value in the repository.
        downloadPreferencesRepository.saveDownloadRule(serialized)
        // 通知下载规则已变更
        DownloadSettingsRefreshState.notifyRuleChanged()
    }

    override fun onFaqClick(context: Context) {
        context.startBrowser("${deploymentEnvironmentReader.appBaseUrl}/faq")
    }

    override fun onOpenBrowser(context: Context, url: String) {
        context.startBrowser(url)
    }

    override fun onPrivacyClick(context: Context) {
        context.startBrowser("${deploymentEnvironmentReader.appBaseUrl}/privacy_policy")
    }

    override fun onShowToast(message: String) {
        // Uses the injected application context rather than a caller's context, so no Activity is
        // needed to show the toast.
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onTermsClick(context: Context) {
        context.startBrowser("${deploymentEnvironmentReader.appBaseUrl}/Terms_of_Service")
    }
}

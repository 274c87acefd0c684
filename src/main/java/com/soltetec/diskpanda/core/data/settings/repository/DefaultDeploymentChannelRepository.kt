/*
 * Picks the deployment channel: a non-blank saved id that fromId recognises wins, otherwise the
 * device language decides; save stores any id without checking it.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import com.soltetec.diskpanda.core.model.DeploymentChannel
import javax.inject.Inject

class DefaultDeploymentChannelRepository @Inject constructor(
  private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource
) : DeploymentChannelRepository {
  override fun getChannelId(): String = appSettingPreferencesDataSource.getDeploymentChannel()

  /**
   * Example: a blank saved id with tag "zh-CN" gives INTERNAL; a saved id for which fromId returns
   * null also falls back to the language rule.
   */
  override fun loadOrInfer(deviceLanguageTag: String): DeploymentChannel {
    val saved = getChannelId()
    return if (saved.isNotBlank()) {
      DeploymentChannel.fromId(saved) ?: inferFromDeviceLanguage(deviceLanguageTag)
    } else {
      inferFromDeviceLanguage(deviceLanguageTag)
    }
  }

  override fun save(channelId: String) {
    appSettingPreferencesDataSource.setDeploymentChannel(channelId)
  }

  private fun inferFromDeviceLanguage(deviceLanguageTag: String): DeploymentChannel {
    // The prefix check is case-sensitive, so "zh-TW" gives INTERNAL but "ZH" gives INTERNATIONAL.
    return if (deviceLanguageTag.startsWith("zh")) {
      DeploymentChannel.INTERNAL
    } else {
      DeploymentChannel.INTERNATIONAL
    }
  }
}

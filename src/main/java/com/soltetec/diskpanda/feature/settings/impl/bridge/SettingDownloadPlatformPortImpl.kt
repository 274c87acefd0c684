/*
 * Builds the texts the download settings screen shows and passes change signals through. The
 * location and rule texts are getters, so storage space and preferences are read anew on each
 * access. The mobile-data flag is read and written through the legacy prefs port.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.DownloadSettingsRefreshState
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.MemoryUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingDownloadLegacyPrefsPort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingDownloadPlatformPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class SettingDownloadPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadLegacyPrefsPort: SettingDownloadLegacyPrefsPort,
    private val downloadPreferencesRepository: DownloadPreferencesRepository
) : SettingDownloadPlatformPort {

    /**
     * All three flows come straight from the shared DownloadSettingsRefreshState, so every
     * subscriber sees the same signals.
     */
    override val downloadPathChanges: Flow<Unit> = DownloadSettingsRefreshState.pathChanges
    override val downloadRuleChanges: Flow<Unit> = DownloadSettingsRefreshState.ruleChanges
    override val downloadAudioLanguageChanges: Flow<Unit> =
        DownloadSettingsRefreshState.audioLanguageChanges

    /**
     * First is the storage label, second the free-space text, "Free:" followed by the formatted
     * available bytes.
     */
    override val downloadLocationDisplay: Pair<String, String> get() {
        val name: String
        val availableText: String
        if (downloadLegacyPrefsPort.isInternalStorageSelected) {
            name = context.getString(R.string.internal_storage)
            availableText = byte2FitMemorySize(MemoryUtils.getAvailSpaceSize(context))
        } else {
            name = context.getString(R.string.sd_card)
            // The custom-directory branch reports the free space of the filesystem holding it, as
            // internal storage does.
            availableText =
                byte2FitMemorySize(FileIoUtils.getFsAvailableSize(downloadLegacyPrefsPort.customDownloadDir))
        }
        return Pair(
            name,
            String.format("Free:%s", availableText)
        )
    }

    override val downloadRuleDisplay: String get() {
        val rawRule = downloadPreferencesRepository.downloadRule
        // Turns a comma list into an arrow chain: "a,b,c" becomes "a>b>c". An empty rule splits to
        // one empty item, giving ">", which the trim reduces to an empty string.
        return buildString {
            rawRule.split(",").forEach { append(it).append(">") }
            if (isNotEmpty()) {
                // Removes the trailing separator added after the last item.
                deleteCharAt(length - 1)
            }
        }
    }

    override var isLimitMobileDataEnabled: Boolean
        get() = downloadLegacyPrefsPort.isLimitMobileDataEnabled
        set(enabled) {
            downloadLegacyPrefsPort.isLimitMobileDataEnabled = enabled
        }
}

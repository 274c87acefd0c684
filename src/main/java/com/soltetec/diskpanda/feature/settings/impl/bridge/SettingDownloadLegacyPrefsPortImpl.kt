/*
 * Exposes download settings held in two repositories through a single port, reading and writing
 * through on each access with no caching.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingDownloadLegacyPrefsPort
import javax.inject.Inject

internal class SettingDownloadLegacyPrefsPortImpl @Inject constructor(
    private val transferPreferencesRepository: TransferPreferencesRepository,
    private val downloadPreferencesRepository: DownloadPreferencesRepository
) : SettingDownloadLegacyPrefsPort {

    override val customDownloadDir: String
        get() = downloadPreferencesRepository.customDownloadDir

    override val isInternalStorageSelected: Boolean
        get() = downloadPreferencesRepository.isInternalStorageSelected

    /**
     * The only writable value; the setter writes straight to the transfer repository, so a later
     * read returns that repository's current value.
     */
    override var isLimitMobileDataEnabled: Boolean
        get() = transferPreferencesRepository.isLimitMobileDataEnabled
        set(enabled) {
            transferPreferencesRepository.isLimitMobileDataEnabled = enabled
        }
}

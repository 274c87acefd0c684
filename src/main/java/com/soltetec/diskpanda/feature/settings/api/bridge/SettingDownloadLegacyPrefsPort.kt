/*
 * Download preferences; only the mobile data limit is writable, and the rest are read-only.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

interface SettingDownloadLegacyPrefsPort {
    var isLimitMobileDataEnabled: Boolean

    val customDownloadDir: String

    val isInternalStorageSelected: Boolean
}

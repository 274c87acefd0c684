/*
 * Download settings: current values are read as properties, while each change stream is a
 * Flow<Unit> that carries no value, so the new state has to be read from the matching property.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import kotlinx.coroutines.flow.Flow

interface SettingDownloadPlatformPort {

    var isLimitMobileDataEnabled: Boolean

    val downloadLocationDisplay: Pair<String, String>

    val downloadPathChanges: Flow<Unit>

    val downloadRuleDisplay: String

    val downloadRuleChanges: Flow<Unit>

    val downloadAudioLanguageChanges: Flow<Unit>
}

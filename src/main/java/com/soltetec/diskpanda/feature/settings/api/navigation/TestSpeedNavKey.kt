/*
 * Serializable navigation key for the speed test destination, with one flag that defaults to
 * false.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class TestSpeedNavKey(val showSendAction: Boolean = false) : DiskPandaNavKey

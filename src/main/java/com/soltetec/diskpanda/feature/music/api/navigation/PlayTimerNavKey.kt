package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Carries no arguments, so every navigation to the play timer uses this one key.
 */
@Serializable
data object PlayTimerNavKey : DiskPandaNavKey

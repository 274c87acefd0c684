/*
 * Serializable navigation key for the timer dialog, carrying the close time in minutes.
 */
package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ReadChooseTimerDialogNavKey(val closeTimeMinutes: Int = 0) : DiskPandaNavKey

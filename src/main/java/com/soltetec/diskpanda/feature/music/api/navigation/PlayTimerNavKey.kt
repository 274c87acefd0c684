/*
 * Declares the play timer key with no arguments, plus a Navigator shortcut that navigates to it.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable
import com.soltetec.diskpanda.core.navigation.Navigator

@Serializable
data object PlayTimerNavKey : DiskPandaNavKey

fun Navigator.navigatePlayTimer() =
    navigate(PlayTimerNavKey)
